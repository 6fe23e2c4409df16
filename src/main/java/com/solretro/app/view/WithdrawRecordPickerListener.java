/*
 * Keeps a DatePicker's title showing the date being chosen, as year-month-day, while its wheels
 * turn. Each callback takes the moved wheel's value from item and reads the other two parts from
 * the picker's current selection.
 */
package com.solretro.app.view;

import cn.qqtheme.framework.picker.DatePicker;

class WithdrawRecordPickerListener implements DatePicker.OnWheelListener {
  final WithdrawRecordActivity activity;

  final DatePicker picker;

  WithdrawRecordPickerListener(WithdrawRecordActivity activity, DatePicker picker) {
    this.activity = activity;
    this.picker = picker;
  }

  @Override
  public void onYearWheeled(int index, String item) {
    // item supplies the year, so the title follows the wheel that just moved.
    picker.setTitleText(item + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
  }

  @Override
  public void onMonthWheeled(int index, String item) {
    picker.setTitleText(picker.getSelectedYear() + "-" + item + "-" + picker.getSelectedDay());
  }

  @Override
  public void onDayWheeled(int index, String item) {
    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + item);
  }
}
