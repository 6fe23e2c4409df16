/*
 * Shows one row per area entry from the nested ListBeanX.ListBean level of SelectAreaBean and sets
 * only its name text. The adapter adds no click or selection handling, so any tap behaviour comes
 * from listeners set on it from outside.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SelectAreaBean;

import java.util.List;

public class SelectAreaAdapter extends BaseQuickAdapter<SelectAreaBean.DataBean.ListBeanX.ListBean,BaseViewHolder> {

    public SelectAreaAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectAreaBean.DataBean.ListBeanX.ListBean item) {
        bindAreaItem(helper, item);
    }

    protected void bindAreaItem(@NonNull BaseViewHolder helper, SelectAreaBean.DataBean.ListBeanX.ListBean item) {
        helper.setText(R.id.name_tv, item.getName());
    }

}
