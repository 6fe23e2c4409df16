/*
 * Binds one goods line inside an after-sale order card; AfterSaleAdapter fills these nested lists,
 * one per order. The method fills the cover, name, quantity, attributes, integral and price
 * unconditionally, then uses the price to decide which of the two blocks stays visible.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.AfterSaleBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 售后-孩子文件
 */
public class AfterSaleChildAdapter extends BaseQuickAdapter<AfterSaleBean.DataBean.ListBean.GoodsBean, BaseViewHolder> {

    public AfterSaleChildAdapter(@LayoutRes int layoutResId, @Nullable List<AfterSaleBean.DataBean.ListBean.GoodsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, AfterSaleBean.DataBean.ListBean.GoodsBean item) {
        bindGoods(viewHolder, item);
    }

    protected void bindGoods(BaseViewHolder viewHolder, AfterSaleBean.DataBean.ListBean.GoodsBean item) {
        ImageView coverImageView = viewHolder.getView(R.id.cover_iv);
        TextView nameTextView = viewHolder.getView(R.id.name_tv);
        TextView formatTextView = viewHolder.getView(R.id.format_tv);
        TextView numTextView = viewHolder.getView(R.id.num_tv);
        TextView priceTextView = viewHolder.getView(R.id.price_tv);
        TextView integralTextView = viewHolder.getView(R.id.integral_tv);
        // The integral block is a ConstraintLayout, not a Group, so hiding it hides its whole
        // subtree.
        ConstraintLayout integralLayout = viewHolder.getView(R.id.integral_cl);
        Group priceGroup = viewHolder.getView(R.id.price_gp);

        ImageLoader.load(item.getGoodsCover(), coverImageView, R.color.gray_f3f3f3);
        nameTextView.setText(item.getGoodsName());
        numTextView.setText(item.getAmount()+"");
        formatTextView.setText(item.getAttrMsg());
        // Both texts are set before visibility is chosen, so the hidden block still holds this
        // item's value.
        integralTextView.setText(item.getIntegral());
        priceTextView.setText(BigDecimalUtils.format(item.getPrice(),""));


        // A price of 5 hides the integral layout and shows the price group. A price of 0 or below
        // does the reverse.
        if (item.getPrice() > 0){
            integralLayout.setVisibility(View.GONE);
            priceGroup.setVisibility(View.VISIBLE);
        }else {
            integralLayout.setVisibility(View.VISIBLE);
            priceGroup.setVisibility(View.GONE);
        }

    }

}
