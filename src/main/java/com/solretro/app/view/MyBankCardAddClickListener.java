/*
 * Sends a debounced click from a view on the add-bank-card screen to that activity's onClick,
 * which then decides the action by the view it receives.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBankCardAddClickListener extends DebouncingOnClickListener {
    final MyBankCardAddActivity_ViewBinding binding;
    final MyBankCardAddActivity activity;

    MyBankCardAddClickListener(MyBankCardAddActivity_ViewBinding binding, MyBankCardAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
