/*
 * Does all its work inside convertView, so the launch happens as soon as the dialog builds its
 * view, not on a button tap. It copies the order id and detail ids from the activity's
 * afterSaleRequest into the check result. It then puts goods type, order state, the bean and type
 * 1 into the activity's shared extras, opens AfterSaleApplyActivity and dismisses the dialog.
 */
package com.solretro.app.view;

import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

class OrderDetAfterSaleConfirmListener extends ViewConvertListener {
    final OrderDetActivity activity;
    final CheckAfterSaleBean checkBean;

    OrderDetAfterSaleConfirmListener(OrderDetActivity orderDetActivity, CheckAfterSaleBean checkAfterSaleBean) {
        this.activity = orderDetActivity;
        this.checkBean = checkAfterSaleBean;
    }

    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        this.checkBean.setDetailIds(this.activity.afterSaleRequest.getDetailIds());
        this.checkBean.setOrderId(this.activity.afterSaleRequest.getOrderId());
        this.activity.extras.putInt("extra:goods_type", this.checkBean.getData().getGoodsType());
        this.activity.extras.putInt("extra:order_state", this.activity.orderState);
        this.activity.extras.putSerializable("extra:bean", this.checkBean);
        this.activity.extras.putInt("extra:type", 1);
        this.activity.launchActivity(AfterSaleApplyActivity.class, this.activity.extras);
        dialog.dismiss();
    }
}
