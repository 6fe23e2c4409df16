/*
 * Passes a debounced click to WithdrawActivity.onClick, the handler this screen's listeners share.
 * The constructor stores the binding and the activity once, in final fields.
 */
package com.solretro.app.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to the activity's shared onClick; the superclass drops rapid repeat taps.
 */
class WithdrawActivityWithdrawalAgreementClick extends DebouncingOnClickListener {
  final WithdrawActivity_ViewBinding binding;

  final WithdrawActivity activity;

  /**
   * Both references are final, so a listener stays tied to one activity for its whole life.
   */
  WithdrawActivityWithdrawalAgreementClick(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument tells the shared handler which button was hit.
    activity.onClick(view);
  }
}
