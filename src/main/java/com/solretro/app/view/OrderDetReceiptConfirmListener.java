/*
 * convertView passes the id given at construction to the activity presenter's confirmReceipt, then
 * dismisses the dialog. The call is made as soon as the dialog's view is built.
 */
package com.solretro.app.view;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class OrderDetReceiptConfirmListener extends ViewConvertListener {
    final OrderDetActivity activity;
    final String orderId;

    OrderDetReceiptConfirmListener(OrderDetActivity activity, String str) {
        this.activity = activity;
        this.orderId = str;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        this.activity.presenter.confirmReceipt(this.orderId);
        dialog.dismiss();
    }
}
