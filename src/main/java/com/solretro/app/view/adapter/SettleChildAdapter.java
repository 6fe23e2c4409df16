/*
 * Lists the cart items inside one shop row of the settlement screen: cover, goods name, attribute
 * text, quantity, price and integral. SettleAdapter creates one of these per shop row and passes
 * its own type, which here only decides whether the integral block is visible.
 */
package com.solretro.app.view.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SettleChildAdapter extends BaseQuickAdapter<SettleBean.DataBean.ListBean.CartsBean, BaseViewHolder> {
    private int type;

    public SettleChildAdapter(int type, int layoutResId, @Nullable List<SettleBean.DataBean.ListBean.CartsBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleBean.DataBean.ListBean.CartsBean item) {
        bindCart(helper, item);
    }

    /**
     * The lint warning for concatenated text is suppressed because the quantity is turned into a
     * String with "" + amount.
     */
    @SuppressLint("SetTextI18n")
    protected void bindCart(BaseViewHolder helper, SettleBean.DataBean.ListBean.CartsBean bean) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView formatTv = helper.getView(R.id.format_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);
        ConstraintLayout integralCl = helper.getView(R.id.integral_cl);

        // Every text view is written on each bind, so a recycled row never shows another item's
        // values.
        formatTv.setText(bean.getAttrMsg());

        ImageLoader.load(bean.getCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(bean.getGoodsName());
        numTv.setText("" + bean.getAmount());
        priceTv.setText(bean.getPrice());
        integralTv.setText(bean.getIntegral());

        // Type 1 hides integral_cl and type 2 shows it; integral_tv is filled either way, only its
        // container is hidden. Other type values leave the visibility as the layout or an earlier
        // binding set it.
        if (type == 1) {
            integralCl.setVisibility(View.GONE);
        } else if (type == 2) {
            integralCl.setVisibility(View.VISIBLE);

        }
    }
}
