/*
 * Applies a type option picked in WithdrawRecordActivity: it sets the request state from the
 * option's index, shows the option's label, and reloads the data.
 */
package com.solretro.app.view;

import cn.qqtheme.framework.picker.OptionPicker;

class WithdrawRecordTypePickerListener extends OptionPicker.OnOptionPickListener {
  final WithdrawRecordActivity activity;

  WithdrawRecordTypePickerListener(WithdrawRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionPicked(int index, String type) {
    // Index 3 sets the state to an empty string rather than "3". Other indexes are sent as text,
    // so index 1 becomes "1".
    if (index == 3) {
      activity.request.setState("");
    } else {
      activity.request.setState(index + "");
    }
    activity.mSelectTypeTv.setText(type);
    activity.reloadData();
  }
}
