/*
 * Fills in and wires the password dialog for paying with points. convertView shows the points
 * count from the activity's payInfo. The confirm button sends the pay id and the trimmed password
 * to the activity's PayPresenter. The close button records a result in the activity's shared
 * bundle, opens PayResultActivity, dismisses the dialog and finishes the activity.
 */
package com.solretro.app.view;

import android.widget.EditText;
import android.widget.TextView;

import com.selvenor.util.KeyboardUtil;
import com.solretro.app.R;
import com.solretro.app.presenter.PayPresenter;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class IntegralPayConvertListener extends ViewConvertListener {
    final SettlePSActivity activity;

    IntegralPayConvertListener(SettlePSActivity settlePSActivity) {
        activity = settlePSActivity;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        final EditText payPwdEt = (EditText) holder.getView(R.id.pay_pwd_et);
        TextView integralTv = (TextView) holder.getView(R.id.integral_tv);
        // payInfo must already be set; showPayInfo stores it before it opens this dialog.
        integralTv.setText(activity.payInfo.getData().getCount());
        holder.getView(R.id.confirm_tv).setOnClickListener(view -> {
            KeyboardUtil.hideSoftInput(view);
            ((PayPresenter) activity.presenter).payOrder(activity.payInfo.getData().getPayId(),
                    payPwdEt.getText().toString().trim());
        });
        holder.getView(R.id.close_iv).setOnClickListener(view -> {
            KeyboardUtil.hideSoftInput(view);
            // Closing counts as a result with pay_result 2, the same value showMessage uses, and
            // an empty tip.
            activity.bundle.putInt("extra:tag", 1);
            activity.bundle.putInt("extra:pay_result", 2);
            activity.bundle.putString("extra:tip", "");
            activity.bundle.putInt("extra:order_type", 3);
            activity.launchActivity(PayResultActivity.class, activity.bundle);
            dialog.dismiss();
            activity.finish();
        });
    }

}
