/*
 * Shows the text of the option picked in an option picker in the after-sale apply screen's return
 * reason field.
 */
package com.solretro.app.view;

import cn.qqtheme.framework.picker.OptionPicker;

class AfterSaleReturnReasonPicker extends OptionPicker.OnOptionPickListener {
    final AfterSaleApplyActivity activity;

    AfterSaleReturnReasonPicker(AfterSaleApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionPicked(int index, String item) {
        // Only the item's label is stored, so the field shows exactly the text the picker offered.
        activity.mReturnReasonTv.setText(item);
    }
}
