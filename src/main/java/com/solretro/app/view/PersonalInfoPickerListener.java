/*
 * Keeps a date picker's title showing year-month-day while any of its three wheels rolls. Each
 * callback takes the changed part from its argument and reads the other two parts from the
 * picker's current selection.
 */
package com.solretro.app.view;

import cn.qqtheme.framework.picker.DatePicker;

class PersonalInfoPickerListener implements DatePicker.OnWheelListener {
    final PersonalInfoActivity activity;
    final DatePicker picker;

    PersonalInfoPickerListener(PersonalInfoActivity activity, DatePicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onYearWheeled(int index, String year) {
        // For example, "1990" with getSelectedMonth() "05" and getSelectedDay() "12" gives "1990-05-12".
        picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());

    }

    @Override
    public void onMonthWheeled(int index, String month) {
        // With getSelectedYear() "1990", month "07" and getSelectedDay() "12", the title becomes
        // "1990-07-12".
        picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());

    }

    @Override
    public void onDayWheeled(int index, String day) {
        // The parts are joined with hyphens exactly as the picker returns them, with no padding or
        // validation added.
        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
    }
}
