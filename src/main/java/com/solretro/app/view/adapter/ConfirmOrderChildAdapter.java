/*
 * Binds one cart entry within a shop group on the order-confirmation screen, showing its cover,
 * name, quantity and a price whose form follows payMode. In payMode 1 the spec text is hidden and
 * the price is in yuan, and the gift-points block is shown. In payMode 2 the spec text and a
 * points price are shown and the gift-points block is removed.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 商品清单 Adapter
 */

public class ConfirmOrderChildAdapter extends BaseQuickAdapter<SettleBean.DataBean.ListBean.CartsBean, BaseViewHolder> {

    /**
     * Same value as the parent ConfirmOrderAdapter; any value other than 1 or 2 sets neither
     * price, spec text nor gift-points visibility.
     */
    private int payMode;

    public ConfirmOrderChildAdapter(int payMode, int layoutResId, @Nullable List<SettleBean.DataBean.ListBean.CartsBean> data) {
        super(layoutResId, data);
        this.payMode = payMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleBean.DataBean.ListBean.CartsBean item) {
        bindCartItem(helper, item);
    }

    protected void bindCartItem(BaseViewHolder helper, SettleBean.DataBean.ListBean.CartsBean item) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView formatTv = helper.getView(R.id.format_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView priceTv = helper.getView(R.id.price_tv);

        if (payMode == 1){
            formatTv.setVisibility(View.GONE);
            priceTv.setText("￥" + item.getPrice());
            // In BaseViewHolder, setGone(id, true) makes the view visible and false sets it to
            // GONE.
            helper.setGone(R.id.gift_integral_cl, true);
            helper.setText(R.id.gift_integral_tv, item.getGiftIntegral());
        }else if (payMode == 2){
            formatTv.setVisibility(View.VISIBLE);
            priceTv.setText(item.getIntegral() + "积分");
            helper.setGone(R.id.gift_integral_cl, false);
            // The spec text is only filled in points mode, the only mode that shows it.
            formatTv.setText(item.getAttrMsg());
        }

        ImageLoader.load(item.getCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getGoodsName());
        // The quantity is shown with an x prefix, e.g. amount 2 shows "x2".
        numTv.setText("x" + item.getAmount());
    }



}
