/*
 * Binds one goods line inside an order: cover, name, quantity as x plus the amount, and a price in
 * money for type 1 or in points for type 2, where the spec text and a return message are also
 * shown.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class MyOrderChildAdapter extends BaseQuickAdapter<OrderBean.DataBean.OrdersBean.GoodsBean, BaseViewHolder> {

    public MyOrderChildAdapter(int layoutResId, @Nullable List<OrderBean.DataBean.OrdersBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.OrdersBean.GoodsBean item) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView formatTv = helper.getView(R.id.format_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView statusTv = helper.getView(R.id.status_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        // Hidden up front so a recycled view from a points item does not keep its message on a
        // money item.
        statusTv.setVisibility(View.GONE);
        if (item.getOrderType() == 1) {
            formatTv.setVisibility(View.GONE);
            priceTv.setText("￥" + item.getPrice());
        } else if (item.getOrderType() == 2) {
            formatTv.setVisibility(View.VISIBLE);
            priceTv.setText(item.getIntegral() + "积分");
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText(item.getReturnMsg());
        }
        // Set for every type but only visible for points items; types other than 1 and 2 keep the
        // previous visibility.
        formatTv.setText(item.getAttrMsg());
        ImageLoader.loadImage(item.getGoodsCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getGoodsName());
        // E.g. an amount of 2 reads x2.
        numTv.setText("x" + item.getAmount());
    }

}
