/*
 * Binds each line item of one order into a row showing cover, name, spec text, quantity and a
 * price area whose layout depends on the order type given to the constructor. orderType and
 * orderStatus are fixed for the whole adapter, so every row takes the same branch in
 * bindOrderDetail, and convert only forwards to it. The status text is registered as a child click
 * target, so taps on it reach whatever child-click listener the host sets on the adapter.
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
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class OrderDetAdapter extends BaseQuickAdapter<OrderDetBean.DataBean.OrderDetailBean, BaseViewHolder> {

    /**
     * Chooses the price layout. 1 shows the fg group, and 2 and 3 show the i group with the
     * integral. Any other value leaves the groups as the layout set them.
     */
    private int orderType;
    /**
     * Read only when orderType is 2 or 3, to decide whether each line's status text is visible.
     */
    private int orderStatus;


    public OrderDetAdapter(int orderType, int orderStatus, int layoutResId, @Nullable List<OrderDetBean.DataBean.OrderDetailBean> data) {

        super(layoutResId, data);

        this.orderType = orderType;

        this.orderStatus = orderStatus;


    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetBean.DataBean.OrderDetailBean item) {

        bindOrderDetail(helper, item);

    }


    /**
     * 绑定订单详情item
     *
     * @param holder
     * @param bean
     */
    protected void bindOrderDetail(BaseViewHolder holder, OrderDetBean.DataBean.OrderDetailBean bean) {
        ImageView iv_cover = holder.getView(R.id.cover_iv);
        TextView tv_name = holder.getView(R.id.name_tv);
        TextView tv_format = holder.getView(R.id.format_tv);
        TextView tv_num = holder.getView(R.id.num_tv);
        TextView tv_status = holder.getView(R.id.status_tv);

        TextView tv_iprice = holder.getView(R.id.i_price_tv);
        TextView tv_fgprice = holder.getView(R.id.fg_price_tv);
        TextView tv_integral = holder.getView(R.id.integral_tv);
        TextView tv_integral_unit = holder.getView(R.id.integral_unit_tv);

        Group igp = holder.getView(R.id.i_gp);

        Group fgp = holder.getView(R.id.fg_gp);

        Group i_pricegp = holder.getView(R.id.i_price_gp);
        // Registered on every bind so that a click on the status text is reported with this row's
        // position.
        holder.addOnClickListener(R.id.status_tv);
        tv_format.setText(bean.getAttrMsg());

        //图片
        ImageLoader.load(bean.getGoodsCover(), iv_cover, R.color.gray_f3f3f3);

        tv_name.setText(bean.getGoodsName());
        tv_num.setText(bean.getAmount() + "");

        // In this branch the status text's visibility and content are not touched, so it keeps its
        // layout state.
        if (orderType == 1) {
            igp.setVisibility(View.GONE);
            fgp.setVisibility(View.VISIBLE);
            i_pricegp.setVisibility(View.GONE);
            tv_fgprice.setText(BigDecimalUtils.format(bean.getPrice(), ""));

        } else if (orderType == 2) {
            // Status 0 and 4 hide the status text and 1 to 3 show it. Any other value keeps its
            // current visibility.
            switch (orderStatus) {
                case 0:
                case 4:
                    tv_status.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                case 3:
                    tv_status.setVisibility(View.VISIBLE);
                    break;

            }


            igp.setVisibility(View.VISIBLE);
            fgp.setVisibility(View.GONE);
            tv_iprice.setText(BigDecimalUtils.format(bean.getPrice(), ""));
            tv_integral.setText(bean.getIntegral() + "");

            // A zero cash price hides the cash part so that only the integral shows. For example,
            // price 0 with integral 500 displays just 500.
            if (bean.getPrice() == 0) {
                i_pricegp.setVisibility(View.GONE);
            } else {
                i_pricegp.setVisibility(View.VISIBLE);
            }
            tv_status.setText(bean.getReturnMsg());
        } else if (orderType == 3) {

            // Here only status 1 shows the status text, while 0, 3 and 4 hide it. Other values
            // leave it unchanged.
            switch (orderStatus) {
                case 0:
                case 3:
                case 4:
                    tv_status.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_status.setVisibility(View.VISIBLE);

                    break;

            }

            tv_status.setText(bean.getReturnMsg());
            // Unlike type 2, this branch never sets the i_price group's visibility, so it stays as
            // the layout or an earlier bind left it.
            igp.setVisibility(View.VISIBLE);
            fgp.setVisibility(View.GONE);
            tv_iprice.setText(BigDecimalUtils.format(bean.getPrice(), ""));
            tv_integral.setText(bean.getIntegral() + "");
            // The unit label is cleared, so only the integral number appears next to the price.
            tv_integral_unit.setText("");

        }

    }

}
