/*
 * Given by the view binding to one PersonalInfoActivity view, so that each accepted tap lands in
 * the activity.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps to activity.onClick. The ButterKnife base drops repeat taps made before the first is
 * handled.
 */
class PersonalInfoAvatarClick extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity activity;

    PersonalInfoAvatarClick(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife keeps the debounce flag static, so this tap also briefly blocks taps on the
        // screen's other bound views.
        activity.onClick(view);
    }
}
