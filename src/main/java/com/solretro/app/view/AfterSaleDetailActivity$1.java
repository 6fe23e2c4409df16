package com.solretro.app.view;

import com.solretro.app.presenter.RefundPresenter2;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class AfterSaleDetailActivity$1 extends ViewConvertListener {

    final AfterSaleDetailActivity activity;

    AfterSaleDetailActivity$1(AfterSaleDetailActivity afterSaleDetailActivity) {
        this.activity = afterSaleDetailActivity;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        ((RefundPresenter2) this.activity.mPresenter).cancelAfterSale(activity.refundId);
        dialog.dismiss();
    }
}
