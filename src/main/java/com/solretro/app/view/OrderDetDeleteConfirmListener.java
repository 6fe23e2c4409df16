/*
 * convertView sends the id given at construction to the activity presenter's deleteOrder, then
 * dismisses the dialog. The request goes out as soon as the dialog's view is built.
 */
package com.solretro.app.view;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class OrderDetDeleteConfirmListener extends ViewConvertListener {
    final OrderDetActivity activity;
    final String orderId;

    OrderDetDeleteConfirmListener(OrderDetActivity orderDetActivity, String str) {
        this.activity = orderDetActivity;
        this.orderId = str;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        this.activity.presenter.deleteOrder(this.orderId);
        dialog.dismiss();
    }
}
