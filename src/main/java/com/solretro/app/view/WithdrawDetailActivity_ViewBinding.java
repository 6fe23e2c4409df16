/*
 * Finds the amount text view and the list under the given root and assigns them to
 * WithdrawDetailActivity's fields; unbind clears both and throws if run a second time.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  private WithdrawDetailActivity target;

  @UiThread public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    // The one-argument form searches the activity's whole window by using its decor view as the
    // root.
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    target.mWithdrawAmountTv = Utils.findRequiredViewAsType(source, R.id.withdraw_amount_tv, "field 'mWithdrawAmountTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override @CallSuper public void unbind() {
    WithdrawDetailActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithdrawAmountTv = null;
    target.mRecycler = null;
  }
}
