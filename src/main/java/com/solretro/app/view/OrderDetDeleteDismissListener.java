/*
 * convertView does nothing but dismiss the dialog, so a dialog using this hook closes as soon as
 * its view is built and takes no order action.
 */
package com.solretro.app.view;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class OrderDetDeleteDismissListener extends ViewConvertListener {
    final OrderDetActivity activity;

    OrderDetDeleteDismissListener(OrderDetActivity orderDetActivity) {
        this.activity = orderDetActivity;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        dialog.dismiss();
    }
}
