/*
 * Assigns MyBankCardActivity's recycler field from the layout and attaches a click listener to
 * add_tv. unbind clears the field and the listener, and it rejects a second call.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;
  private View addView;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Uses the decor view as the search root, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new MyBankCardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecycler = null;

    // Detaching the listener drops the view's reference to this binding and the activity.
    addView.setOnClickListener(null);
    addView = null;
  }
}
