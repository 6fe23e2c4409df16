/*
 * Fills each grid cell inside a category group with the entry's cover image and name; SortAdapter
 * creates one of these per group row and handles the clicks itself.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SortBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SortChildAdapter extends BaseQuickAdapter<SortBean.DataBean.ListBeanX.ListBean, BaseViewHolder> {

    public SortChildAdapter(int layoutResId, @Nullable List<SortBean.DataBean.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean.DataBean.ListBeanX.ListBean item) {
        bindSortItem(helper, item);
    }

    protected void bindSortItem(BaseViewHolder helper, SortBean.DataBean.ListBeanX.ListBean bean) {
        ImageView logoIv = helper.getView(R.id.logo_iv);
        TextView nameTv = helper.getView(R.id.name_tv);

        // The placeholder is gray_f6f6f6, not the gray_f3f3f3 used by the goods lists.
        ImageLoader.load(bean.getCover(), logoIv, R.color.gray_f6f6f6);
        nameTv.setText(bean.getName());
    }
}
