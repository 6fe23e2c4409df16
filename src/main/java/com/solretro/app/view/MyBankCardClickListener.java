/*
 * Routes a debounced click on a bank card screen view to the activity's onClick, so every bound
 * view shares one handler there.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankCardClickListener extends DebouncingOnClickListener {
    final MyBankCardActivity_ViewBinding binding;
    final MyBankCardActivity activity;

    MyBankCardClickListener(MyBankCardActivity_ViewBinding binding, MyBankCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
