/*
 * Binds one line of goods inside an order: cover, name, attribute text, quantity, and a price
 * block whose layout depends on the order type. Type 1 shows one price group. Type 2 shows a
 * points group and the item's return message, plus a price part that is hidden when the price is
 * zero. Other order types change no visibility and set no price text.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class OrderChildAdapter extends BaseQuickAdapter<OrderBean.DataBean.OrdersBean.GoodsBean, BaseViewHolder> {

    public OrderChildAdapter(int layoutResId, @Nullable List<OrderBean.DataBean.OrdersBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.OrdersBean.GoodsBean item) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView formatTv = helper.getView(R.id.format_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView statusTv = helper.getView(R.id.status_tv);
        TextView iPriceTv = helper.getView(R.id.i_price_tv);
        TextView fgPriceTv = helper.getView(R.id.fg_price_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);
        Group iGp = helper.getView(R.id.i_gp);
        Group fgGp = helper.getView(R.id.fg_gp);
        Group iPriceGp = helper.getView(R.id.i_price_gp);

        formatTv.setText(item.getAttrMsg());

        ImageLoader.loadWithDefault(item.getGoodsCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getGoodsName());
        numTv.setText((item.getAmount() + ""));

        // Both branches set every group they use, so a recycled row that switches type is
        // corrected; type 1 writes fgPriceTv and type 2 writes iPriceTv.
        if (item.getOrderType() == 1) {
            iGp.setVisibility(View.GONE);
            fgGp.setVisibility(View.VISIBLE);
            iPriceGp.setVisibility(View.GONE);
            fgPriceTv.setText(BigDecimalUtils.format(item.getPrice(), ""));
        } else if (item.getOrderType() == 2) {
            iGp.setVisibility(View.VISIBLE);
            fgGp.setVisibility(View.GONE);
            iPriceTv.setText(BigDecimalUtils.format(item.getPrice(), ""));
            integralTv.setText((item.getIntegral() + ""));

            // Exact comparison: a price of 0.0 hides the price part and leaves only the points,
            // while 0.5 shows both.
            if (item.getPrice() == (double) 0) {
                iPriceGp.setVisibility(View.GONE);
            } else {
                iPriceGp.setVisibility(View.VISIBLE);
            }

            // Only type 2 rows set the status text.
            statusTv.setText(item.getReturnMsg());
        }
    }
}
