/*
 * Dialog callback for AfterSaleDetailActivity whose only job is to close the dialog whenever
 * BaseNiceDialog asks it to convert the dialog's view.
 */
package com.solretro.app.view;

import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class AfterSaleCancelDismissListener extends ViewConvertListener {

    final AfterSaleDetailActivity activity;

    AfterSaleCancelDismissListener(AfterSaleDetailActivity afterSaleDetailActivity) {
        this.activity = afterSaleDetailActivity;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        // No view in the holder is bound or read, so the dismiss call is the whole effect of this
        // callback.
        dialog.dismiss();
    }
}
