/*
 * Binds each group-buy listing with its cover, name, price, gift points, and a line of sales and
 * stock. The add-to-cart icon is registered for item-child clicks, so the owner's child-click
 * listener handles those taps. Every view is set from the current item on each bind.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.FightGroupBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 积分拼团 Adapter
 */

public class FightGroupAdapter extends BaseQuickAdapter<FightGroupBean.DataBean.ListBean, BaseViewHolder> {

    public FightGroupAdapter(int layoutResId, @Nullable List<FightGroupBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FightGroupBean.DataBean.ListBean item) {
        bindGroupItem(helper, item);
    }

    protected void bindGroupItem(BaseViewHolder helper, FightGroupBean.DataBean.ListBean item) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView giftIntegralTv = helper.getView(R.id.gift_integral_tv);
        TextView stockTv = helper.getView(R.id.stock_tv);

        // Only the cart icon is registered; taps elsewhere on the card go to the ordinary item
        // click listener, if one is set.
        helper.addOnClickListener(R.id.add_shopcart_iv);

        ImageLoader.load(item.getCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getName());
        // Concatenating "" turns the price into text, e.g. 99 shows as "99".
        priceTv.setText(item.getPrice() + "");
        giftIntegralTv.setText(item.getGiftIntegral());
        // Stock above 100 is written as 99+: stock 250 with 12 sold shows "已售12件 | 库存99+件", while
        // stock of 100 or less is shown exactly, e.g. "库存40件".
        if (item.getStock() > 100){
            stockTv.setText("已售" + item.getSales() + "件 | 库存" + "99+件");
        }else {
            stockTv.setText("已售" + item.getSales() + "件 | 库存" + item.getStock() + "件");
        }
    }

}
