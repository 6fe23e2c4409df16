/*
 * Renders featured brand rows on the home screen. convert passes each BrandListBean to
 * bindBrandItem, which loads the brand cover and sets the shop name and introduction text.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 精选品牌适配器
 */
public class FeaturedBrandsAdapter extends BaseQuickAdapter<HomeHeadBean.DataBean.BrandListBean, BaseViewHolder> {

    /**
     * The layout must provide cover_iv, store_name_tv and describe_tv.
     */
    public FeaturedBrandsAdapter(int layoutResId, @Nullable List<HomeHeadBean.DataBean.BrandListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeHeadBean.DataBean.BrandListBean item) {
        // All row work happens in the protected bindBrandItem, which a subclass may override.
        bindBrandItem(helper, item);
    }

    /**
     * 绑定品牌数据
     */
    protected void bindBrandItem(@NonNull BaseViewHolder item, HomeHeadBean.DataBean.BrandListBean bean) {
        ImageView cover_iv = item.getView(R.id.cover_iv);
        //绑定数据
        ImageLoader.loadWithPlaceholder(bean.getCover(), cover_iv, R.color.gray_f3f3f3);
        // Shop name and introduction are written through the holder each bind, so reused rows
        // never show an earlier brand.
        item.setText(R.id.store_name_tv, bean.getShopName());
        item.setText(R.id.describe_tv, bean.getIntroduction());
    }
}
