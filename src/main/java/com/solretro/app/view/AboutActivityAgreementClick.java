/*
 * Click listener for an AboutActivity button that passes each accepted tap on to onClick.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutActivityAgreementClick extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity activity;

  AboutActivityAgreementClick(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Shares AboutActivity.onClick with the about and privacy listeners; the view identifies this
    // button.
    activity.onClick(view);
  }
}
