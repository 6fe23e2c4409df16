package com.solretro.app.view;

import cn.qqtheme.framework.a.aa;

class AfterSaleReturnReasonPicker extends aa.a_2 {
    final AfterSaleApplyActivity activity;

    AfterSaleReturnReasonPicker(AfterSaleApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int index, String item) {
        // Only the chosen text is kept; the index is not stored.
        activity.mReturnReasonTv.setText(item);
    }
}
