/*
 * Dialog callback for the negative button of the set-password prompt: when the dialog framework
 * calls convertView, it closes the dialog it was handed and leaves the activity alone.
 */
package com.solretro.app.view;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class DismissConvertListener extends ViewConvertListener {
    final SettlePSActivity activity;

    DismissConvertListener(SettlePSActivity settlePSActivity) {
        activity = settlePSActivity;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        dialog.dismiss();
    }
}
