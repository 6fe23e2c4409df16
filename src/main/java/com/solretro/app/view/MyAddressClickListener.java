/*
 * Forwards a click to MyAddressActivity.onClick with the clicked view. DebouncingOnClickListener
 * calls doClick only when no earlier click is still being handled.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAddressClickListener extends DebouncingOnClickListener {
    final MyAddressActivity_ViewBinding binding;
    final MyAddressActivity target;

    MyAddressClickListener(MyAddressActivity_ViewBinding binding, MyAddressActivity myAddressActivity) {
        this.binding = binding;
        this.target = myAddressActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
