/*
 * Debounced tap handler for the verify control of BindAccountActivity. Each tap that passes the
 * debounce is handed with its view to the activity's onClick.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAccountVerifyClick extends DebouncingOnClickListener {
  final BindAccountActivity_ViewBinding binding;

  final BindAccountActivity activity;

  BindAccountVerifyClick(BindAccountActivity_ViewBinding binding, BindAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
