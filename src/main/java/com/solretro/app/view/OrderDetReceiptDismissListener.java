/*
 * Dialog hook whose convertView only dismisses, so the dialog closes once its view is built and
 * confirmReceipt is never called.
 */
package com.solretro.app.view;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class OrderDetReceiptDismissListener extends ViewConvertListener {
    final OrderDetActivity activity;

    OrderDetReceiptDismissListener(OrderDetActivity orderDetActivity) {
        this.activity = orderDetActivity;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        dialog.dismiss();
    }
}
