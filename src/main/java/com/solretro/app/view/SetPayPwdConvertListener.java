/*
 * Callback for the positive button of the prompt shown when no payment password is set: when
 * convertView runs, it opens SetPayPwdVerifyActivity from the settle activity and then closes the
 * dialog.
 */
package com.solretro.app.view;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class SetPayPwdConvertListener extends ViewConvertListener {
    final SettlePSActivity activity;

    SetPayPwdConvertListener(SettlePSActivity settlePSActivity) {
        activity = settlePSActivity;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        activity.launchActivity(SetPayPwdVerifyActivity.class);
        dialog.dismiss();
    }
}
