/*
 * Fills the pay-password dialog with the count from the activity's payInfo. Confirm sends the
 * typed password and the pay id to presenter.payOrder. Close opens PayResultActivity with tag 3,
 * pay result 2, an empty tip and the order type, then ends the activity.
 */
package com.solretro.app.view;

import android.widget.EditText;
import android.widget.TextView;

import com.selvenor.util.KeyboardUtils;
import com.solretro.app.R;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class OrderDetPayPasswordListener extends ViewConvertListener {
    final OrderDetActivity activity;

    OrderDetPayPasswordListener(OrderDetActivity orderDetActivity) {
        this.activity = orderDetActivity;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        EditText pwdEt = (EditText) holder.getView(R.id.pay_pwd_et);
        ((TextView) holder.getView(R.id.integral_tv)).setText(this.activity.payInfo.getData().getCount());
        //确认支付
        holder.getView(R.id.confirm_tv).setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            // The field is read at tap time and trimmed, so a blank field sends an empty string.
            // This path does not dismiss the dialog.
            activity.presenter.payOrder(activity.payInfo.getData().getPayId(), pwdEt.getText().toString().trim());
        });
        //关闭
        holder.getView(R.id.close_iv).setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            activity.extras.putInt("extra:tag", 3);
            activity.extras.putInt("extra:pay_result", 2);
            activity.extras.putString("extra:tip", "");
            activity.extras.putInt("extra:order_type", activity.orderType);
            activity.launchActivity(PayResultActivity.class, activity.extras);
            dialog.dismiss();
            // Finishing after the launch removes this activity from the back stack, leaving
            // PayResultActivity on top.
            activity.finish();
        });
    }
}
