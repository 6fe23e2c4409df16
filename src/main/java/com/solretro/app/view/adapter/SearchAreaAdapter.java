/*
 * Lists search-result areas with only each area's name filled in; the adapter adds no click
 * handling, so tap behaviour comes from listeners set on it from outside.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SearchAreaBean;

import java.util.List;

public class SearchAreaAdapter extends BaseQuickAdapter<SearchAreaBean.DataBean.ListBean,BaseViewHolder> {

    public SearchAreaAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchAreaBean.DataBean.ListBean item) {
        bindAreaItem(helper, item);
    }

    protected void bindAreaItem(@NonNull BaseViewHolder helper, SearchAreaBean.DataBean.ListBean item) {
        helper.setText(R.id.name_tv, item.getName());
    }

}
