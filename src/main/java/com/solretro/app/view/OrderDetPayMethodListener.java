/*
 * Sets up the payment-method dialog for OrderDetActivity. The integral_cl row is shown or hidden
 * by order type. Each of the three method rows writes a pay type onto the shared QuickPayRe, sends
 * it through the presenter's quickPay and closes the dialog.
 */
package com.solretro.app.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.solretro.app.R;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class OrderDetPayMethodListener extends ViewConvertListener {
    final OrderDetActivity activity;
    final QuickPayRe quickPayRequest;

    OrderDetPayMethodListener(OrderDetActivity orderDetActivity, QuickPayRe quickPayRe) {
        this.activity = orderDetActivity;
        this.quickPayRequest = quickPayRe;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        ConstraintLayout mIntegralCl = (ConstraintLayout) holder.getView(R.id.integral_cl);
        // Order type 1 hides the integral row and type 2 shows it. Any other value leaves the
        // row's visibility as the layout set it.
        if (this.activity.orderType == 1) {
            mIntegralCl.setVisibility(View.GONE);
        } else if (this.activity.orderType == 2) {
            mIntegralCl.setVisibility(View.VISIBLE);
        }
        //积分支付
        holder.getView(R.id.integral_cl).setOnClickListener(view -> {
            // The pay types sent are 4 for integral_cl, 3 for alipay_cl and 2 for wechat_cl. The
            // request object is changed in place, so its pay type is whatever the last tapped row
            // wrote.
            quickPayRequest.setPayType(4);
            activity.presenter.quickPay(quickPayRequest);
            dialog.dismiss();
        });
        //支付宝支付
        holder.getView(R.id.alipay_cl).setOnClickListener(view -> {
            quickPayRequest.setPayType(3);
            activity.presenter.quickPay(quickPayRequest);
            dialog.dismiss();
        });
        //微信支付
        holder.getView(R.id.wechat_cl).setOnClickListener(view -> {
            quickPayRequest.setPayType(2);
            activity.presenter.quickPay(quickPayRequest);
            dialog.dismiss();
        });
        holder.setOnClickListener(R.id.cancel_tv, view -> dialog.dismiss());
    }
}
