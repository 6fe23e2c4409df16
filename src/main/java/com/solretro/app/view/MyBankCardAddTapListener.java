/*
 * Passes a debounced tap on an add-bank-card screen view to the activity's single onClick handler,
 * which tells views apart by the View argument.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankCardAddTapListener extends DebouncingOnClickListener {
    final MyBankCardAddActivity_ViewBinding binding;
    final MyBankCardAddActivity activity;

    MyBankCardAddTapListener(MyBankCardAddActivity_ViewBinding binding, MyBankCardAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
