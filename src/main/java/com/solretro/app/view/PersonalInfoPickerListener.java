package com.solretro.app.view;

import cn.qqtheme.framework.a.f_2;

/**
 * Each callback puts its argument into one hyphen-joined slot and reads the other slots from
 * picker.
 */
class PersonalInfoPickerListener implements f_2.c_2 {
    final PersonalInfoActivity activity;
    final f_2 picker;

    PersonalInfoPickerListener(PersonalInfoActivity activity, f_2 picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void a(int index, String year) {
        // For example, "1990" with b() "05" and c() "12" gives "1990-05-12".
        picker.c(year + "-" + picker.b() + "-" + picker.c());

    }

    @Override
    public void b(int index, String month) {
        picker.c(picker.a() + "-" + month + "-" + picker.c());

    }

    @Override
    public void c(int index, String day) {
        picker.c(picker.a() + "-" + picker.b() + "-" + day);
    }
}
