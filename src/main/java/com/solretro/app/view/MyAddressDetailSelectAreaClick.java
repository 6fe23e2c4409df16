/*
 * Debounced tap handler for MyAddressDetailActivity. Like the delete and right listeners, it hands
 * the view to the activity's onClick and does nothing of its own.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAddressDetailSelectAreaClick extends DebouncingOnClickListener {
    final MyAddressDetailActivity_ViewBinding binding;
    final MyAddressDetailActivity target;

    MyAddressDetailSelectAreaClick(MyAddressDetailActivity_ViewBinding binding, MyAddressDetailActivity myAddressDetailActivity) {
        this.binding = binding;
        this.target = myAddressDetailActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
