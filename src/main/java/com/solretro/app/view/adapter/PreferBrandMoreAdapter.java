/*
 * Shows one shop from the full brand list as a logo-and-name cell, loading the logo through
 * ImageLoader with a gray colour resource.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.PreferBrandMoreBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class PreferBrandMoreAdapter extends BaseQuickAdapter<PreferBrandMoreBean.DataBean.ShopListBean, BaseViewHolder> {
    public PreferBrandMoreAdapter(int layoutResId, @Nullable List<PreferBrandMoreBean.DataBean.ShopListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferBrandMoreBean.DataBean.ShopListBean item) {
        ImageView logoIv = helper.getView(R.id.logo_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        ImageLoader.loadImage(item.getLogo(), logoIv, R.color.gray_f6f6f6);
        // The label comes from the bean's getName; no child-click ids are registered in this
        // binding.
        nameTv.setText(item.getName());
    }
}
