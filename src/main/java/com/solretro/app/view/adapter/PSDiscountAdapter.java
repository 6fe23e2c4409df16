/*
 * Binds a discounted goods row with its cover, name, formatted price and integral, plus a VIP
 * price block that is shown only when the item's VIP price is positive. convert forwards each row
 * to bindDiscount.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class PSDiscountAdapter extends BaseQuickAdapter<ShopDetFooterPBean.DataBean.ListBean, BaseViewHolder> {
    public PSDiscountAdapter(int layoutResId, @Nullable List<ShopDetFooterPBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopDetFooterPBean.DataBean.ListBean item) {
        bindDiscount(holder, item);
    }


    /**
     * 处理优惠 折扣商品
     *
     * @param holder
     * @param item
     */
    protected void bindDiscount(@NonNull BaseViewHolder holder, ShopDetFooterPBean.DataBean.ListBean item) {
        ImageView iv_cover = holder.getView(R.id.cover_iv);
        ConstraintLayout cl_vipPrice = holder.getView(R.id.vip_price_cl);

        // The grey colour is the placeholder shown while the cover loads.
        ImageLoader.load(item.getCover(), iv_cover, R.color.gray_f3f3f3);

        holder.setText(R.id.name_tv, item.getName());
        holder.setText(R.id.price_tv, BigDecimalUtils.format(item.getPrice(), ""));
        holder.setText(R.id.integral_tv, item.getIntegral() + "");

        // The comparison is strict, so a VIP price of 0 or below hides the block. The value shown
        // is the formatted result of BigDecimalUtils.subtract on price and vipPrice, not vipPrice
        // itself.
        if (item.getVipPrice() > 0.00) {

            cl_vipPrice.setVisibility(View.VISIBLE);

            holder.setText(R.id.vip_price_tv,
                    BigDecimalUtils.format(BigDecimalUtils.subtract(item.getPrice(), item.getVipPrice()), ""));

        } else {
            // Hidden explicitly so that a recycled view from a row that had a VIP price does not
            // keep showing it.
            cl_vipPrice.setVisibility(View.GONE);
        }


    }

}
