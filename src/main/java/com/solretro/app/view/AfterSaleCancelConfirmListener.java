/*
 * Dialog view converter for AfterSaleDetailActivity. In convertView it casts the activity's
 * presenter to RefundPresenter2, asks it to cancel the after-sale with the activity's refundId,
 * and dismisses the dialog.
 */
package com.solretro.app.view;

import com.solretro.app.presenter.RefundPresenter2;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class AfterSaleCancelConfirmListener extends ViewConvertListener {

    final AfterSaleDetailActivity activity;

    AfterSaleCancelConfirmListener(AfterSaleDetailActivity afterSaleDetailActivity) {
        this.activity = afterSaleDetailActivity;
    }

    /**
     * If mPresenter is not a RefundPresenter2, the cast throws ClassCastException and the dialog
     * is not dismissed.
     */
    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        ((RefundPresenter2) this.activity.mPresenter).cancelAfterSale(activity.refundId);
        // The dialog is dismissed right after cancelAfterSale returns; any result comes back
        // through the presenter.
        dialog.dismiss();
    }
}
