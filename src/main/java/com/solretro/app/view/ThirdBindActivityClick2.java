/*
 * Passes a debounced click on a second view bound by ThirdBindActivity_ViewBinding to
 * ThirdBindActivity.onClick. The binding reference is stored but not used here.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdBindActivityClick2 extends DebouncingOnClickListener {
  final ThirdBindActivity_ViewBinding binding;

  final ThirdBindActivity activity;

  ThirdBindActivityClick2(ThirdBindActivity_ViewBinding binding, ThirdBindActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
