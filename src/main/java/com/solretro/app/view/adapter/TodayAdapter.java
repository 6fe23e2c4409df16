/*
 * Shows each goods entry of a HomeHeadBean list: the cover image, with gray_f3f3f3 as placeholder,
 * and the integral, name and price strings taken straight from the bean, with no formatting or
 * visibility rules. convert just hands each row to bindGoods.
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

public class TodayAdapter extends BaseQuickAdapter<HomeHeadBean.DataBean.GoodsListBean, BaseViewHolder> {

    public TodayAdapter(int layoutResId, @Nullable List<HomeHeadBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeHeadBean.DataBean.GoodsListBean item) {
        bindGoods(helper, item);
    }

    protected void bindGoods(@NonNull BaseViewHolder helper, HomeHeadBean.DataBean.GoodsListBean bean) {
        ImageView coverIv = helper.getView(R.id.cover_iv);

        ImageLoader.load(bean.getCover(), coverIv, R.color.gray_f3f3f3);
        // Values go to helper.setText exactly as the bean returns them, unlike ShopDetAdapter,
        // which formats the price first.
        helper.setText(R.id.integral_tv, bean.getIntegral());
        helper.setText(R.id.name_tv, bean.getName());
        helper.setText(R.id.price_tv, bean.getPrice());
    }
}
