/*
 * Binds one goods entry inside a brand's horizontal hot-sale list, showing its cover, name and
 * points price. BrandHotSaleAdapter creates one instance per brand row and fills it with
 * setNewData, and this adapter keeps no state of its own between binds.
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
 * 品牌热销 item  Adapter
 */

public class BrandHotSaleChildAdapter extends BaseQuickAdapter<HomeHeadBean.DataBean.HotShopGoodsBean.GoodsBean, BaseViewHolder> {

    public BrandHotSaleChildAdapter(int layoutResId, @Nullable List<HomeHeadBean.DataBean.HotShopGoodsBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHeadBean.DataBean.HotShopGoodsBean.GoodsBean item) {
        bindGoodsItem(helper, item);
    }

    protected void bindGoodsItem(BaseViewHolder helper, HomeHeadBean.DataBean.HotShopGoodsBean.GoodsBean item) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);

        // The gray color resource is passed to ImageLoader together with the cover.
        ImageLoader.load(item.getCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getGoodsName());
        // Concatenating with an empty string makes a String, so the value is shown as text; for
        // example 500 appears as "500".
        integralTv.setText(item.getIntegral() + "");
    }

}
