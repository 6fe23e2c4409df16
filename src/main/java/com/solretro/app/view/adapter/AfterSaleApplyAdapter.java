/*
 * Binds each goods line offered for an after-sale application: cover, name, quantity, attribute
 * text, and either the formatted price or the integral value. convert forwards to bindItem, which
 * sets the visibility of both groups in each branch, so recycled rows never keep the previous
 * item's block.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 申请售后 - 适配器
 */
public class AfterSaleApplyAdapter extends BaseQuickAdapter<CheckAfterSaleBean.DataBean.ListBean, BaseViewHolder> {

    public AfterSaleApplyAdapter(@LayoutRes int layoutResId, @Nullable List<CheckAfterSaleBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CheckAfterSaleBean.DataBean.ListBean item) {

        bindItem(viewHolder, item);
    }

    protected void bindItem(BaseViewHolder viewHolder, CheckAfterSaleBean.DataBean.ListBean item) {

        ImageView coverImageView = viewHolder.getView(R.id.cover_iv);
        TextView nameTextView = viewHolder.getView(R.id.name_tv);
        TextView amountTextView = viewHolder.getView(R.id.amount_tv);
        TextView formatTextView = viewHolder.getView(R.id.format_tv);
        TextView integralTextView = viewHolder.getView(R.id.integral_tv);
        TextView priceTextView = viewHolder.getView(R.id.price_tv);

        Group integralGroup = viewHolder.getView(R.id.integral_gp);
        Group priceGroup = viewHolder.getView(R.id.price_gp);

        ImageLoader.load(item.getGoodsCover(), coverImageView, R.color.gray_f3f3f3);
        nameTextView.setText(item.getGoodsName());
        // Concatenation makes the value text, so TextView does not read an int as a resource id.
        amountTextView.setText(item.getAmount() + "");
        formatTextView.setText(item.getAttrMsg());

        // A price above 0, such as 12.5, shows the formatted price. A price of 0 or below hides
        // the price block and shows getIntegral as text.
        if (item.getPrice() > 0) {
            integralGroup.setVisibility(View.GONE);
            priceGroup.setVisibility(View.VISIBLE);
            priceTextView.setText(BigDecimalUtils.format(item.getPrice(), ""));
        } else {
            integralGroup.setVisibility(View.VISIBLE);
            priceGroup.setVisibility(View.GONE);
            integralTextView.setText(item.getIntegral() + "");
        }
    }
}
