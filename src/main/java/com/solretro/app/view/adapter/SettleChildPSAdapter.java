/*
 * Lists the cart items of one shop row for the SettlePSAdapter screen, showing cover, name,
 * attributes, quantity, cash price and integral. Unlike SettleChildAdapter it takes no type;
 * whether group is shown is decided for each item from its price text.
 */
package com.solretro.app.view.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SettlePSBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SettleChildPSAdapter extends BaseQuickAdapter<SettlePSBean.DataBean.ListBean.CartsBean, BaseViewHolder> {

    public SettleChildPSAdapter(int layoutResId, @Nullable List<SettlePSBean.DataBean.ListBean.CartsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlePSBean.DataBean.ListBean.CartsBean item) {
        bindCart(helper, item);
    }

    /**
     * The lint warning is suppressed because values are turned into Strings by concatenation
     * before setText.
     */
    @SuppressLint("SetTextI18n")
    protected void bindCart(BaseViewHolder helper, SettlePSBean.DataBean.ListBean.CartsBean bean) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView formatTv = helper.getView(R.id.format_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);
        // integral_unit_tv is emptied on every bind, whatever text the layout gave it.
        TextView integralUnitTv = helper.getView(R.id.integral_unit_tv);
        Group group = helper.getView(R.id.group);

        formatTv.setText(bean.getAttrMsg());

        ImageLoader.load(bean.getCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(bean.getGoodsName());//商品名
        numTv.setText("" + bean.getAmount());//商品数量
        priceTv.setText("" + bean.getPrice());//现金
        integralTv.setText("" + bean.getIntegral());//积分
        integralUnitTv.setText("");
        // This is an exact string match: "0.00" hides group, while "0", "0.0" or "0.000" keep it
        // visible. Both branches set visibility, so recycled rows never keep an old state.
        if (bean.getPrice().equals("0.00")) {//没有现金
            group.setVisibility(View.GONE);
        } else {
            group.setVisibility(View.VISIBLE);
        }
    }
}
