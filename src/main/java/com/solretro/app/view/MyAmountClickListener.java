/*
 * Forwards a click on a view of the amount screen to that activity's onClick, after ButterKnife's
 * debouncing has dropped rapid repeat clicks across bound views.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAmountClickListener extends DebouncingOnClickListener {
    final MyAmountActivity_ViewBinding binding;
    final MyAmountActivity activity;

    MyAmountClickListener(MyAmountActivity_ViewBinding binding, MyAmountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
