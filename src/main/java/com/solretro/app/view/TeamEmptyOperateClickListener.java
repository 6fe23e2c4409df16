/*
 * Sends a debounced click to TeamStructureActivity.onClick; the constructor stores the binding and
 * the activity once, in final fields.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class TeamEmptyOperateClickListener extends DebouncingOnClickListener {
  final TeamStructureActivity_ViewBinding binding;

  final TeamStructureActivity activity;

  TeamEmptyOperateClickListener(TeamStructureActivity_ViewBinding binding, TeamStructureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // One handler serves several views, so it tells them apart by the view passed in.
    activity.onClick(view);
  }
}
