/*
 * Binds MyAssetsActivity's two text fields and its four clickable entries. The amount text is both
 * a field and a click target, so it is found once and then cast. The other three entries are only
 * click targets. Each clickable view is kept in a field so unbind can detach its listener.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class MyAssetsActivity_ViewBinding implements Unbinder {
  private MyAssetsActivity target;

  /**
   * Kept for unbind; there is one field per clickable view.
   */
  private View myAmountView;

  private View myInviteView;

  private View teamStructureView;

  private View myBankCardView;

  @UiThread
  public MyAssetsActivity_ViewBinding(MyAssetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssetsActivity_ViewBinding(final MyAssetsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both bindings: castView checks that the found view is a TextView before
    // assigning the field.
    view = Utils.findRequiredView(source, R.id.my_amount_tv, "field 'mMyAmountTv' and method 'onClick'");
    target.mMyAmountTv = Utils.castView(view, R.id.my_amount_tv, "field 'mMyAmountTv'", TextView.class);
    myAmountView = view;
    // Every listener forwards to the same onClick, which tells entries apart by view id.
    // Debouncing drops a click that comes too soon after another, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSpellsNumTv = Utils.findRequiredViewAsType(source, R.id.spells_num_tv, "field 'mSpellsNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_structure_tv, "method 'onClick'");
    teamStructureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invite_tv, "method 'onClick'");
    myInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bank_cart_tv, "method 'onClick'");
    myBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssetsActivity target = this.target;
    // A second unbind throws here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyAmountTv = null;
    target.mSpellsNumTv = null;

    // Listeners are cleared so the views no longer hold a reference to the activity.
    myAmountView.setOnClickListener(null);
    myAmountView = null;
    teamStructureView.setOnClickListener(null);
    teamStructureView = null;
    myInviteView.setOnClickListener(null);
    myInviteView = null;
    myBankCardView.setOnClickListener(null);
    myBankCardView = null;
  }
}
