/*
 * Shows a featured shop's logo and name in one list cell, loading the logo through ImageLoader.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 精选品牌
 */
public class PreferBrandAdapter extends BaseQuickAdapter<HomeHeadBean.DataBean.HotShopBean, BaseViewHolder> {

    public PreferBrandAdapter(int layoutResId, @Nullable List<HomeHeadBean.DataBean.HotShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHeadBean.DataBean.HotShopBean item) {
        ImageView logoIv = helper.getView(R.id.logo_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        ImageLoader.loadImage(item.getLogo(), logoIv, R.color.gray_f6f6f6);
        // The label comes from getShopName, whereas PreferBrandMoreAdapter reads getName from its
        // own bean.
        nameTv.setText(item.getShopName());
    }
}
