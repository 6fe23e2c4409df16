/*
 * Binds shop search results: the logo, name, score shown as both a star bar and a number,
 * category, distance, a goods name, points and one price. The price slot shows the price value
 * unchanged when vipPrice is 0, and otherwise shows the formatted vipPrice. Only one of the two is
 * ever displayed.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SearchShopPSBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.StarBarView;

import java.util.List;

public class SearchShopPSAdapter extends BaseQuickAdapter<SearchShopPSBean.DataBean.ListBean,BaseViewHolder> {

    public SearchShopPSAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchShopPSBean.DataBean.ListBean item) {
        bindShopItem(helper, item);
    }

    protected void bindShopItem(@NonNull BaseViewHolder helper, SearchShopPSBean.DataBean.ListBean item) {
        ImageView coverIv = (ImageView) helper.getView(R.id.cover_iv);
        StarBarView starNumSbv = (StarBarView) helper.getView(R.id.star_num_sbv);

        ImageLoader.loadWithPlaceholder(item.getLogo(), coverIv, R.color.gray_f3f3f3);
        helper.setText(R.id.name_tv, item.getName());
        // The same score feeds the star bar and the level text, so the two always agree.
        starNumSbv.setStarRating(item.getScore());
        helper.setText(R.id.level_tv, item.getScore() + "");
        helper.setText(R.id.describe_tv, item.getCategoryName());
        helper.setText(R.id.distance_tv, item.getDistance());

        if(item.getVipPrice() == 0) {
            // In this branch the price value goes straight to setText without BigDecimalUtils
            // formatting.
            helper.setText(R.id.price_tv, item.getPrice());
        } else {
            helper.setText(R.id.price_tv, BigDecimalUtils.format(item.getVipPrice(), ""));
        }
        helper.setText(R.id.integral_tv, item.getIntegral());

        helper.setText(R.id.content_tv, item.getGoodsName());
    }

}
