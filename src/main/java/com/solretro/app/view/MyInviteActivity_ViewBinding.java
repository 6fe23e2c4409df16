/*
 * ButterKnife binding for MyInviteActivity. It finds the two count TextViews and the RecyclerView
 * under a root view and assigns them to the activity. unbind clears those fields. A missing id or
 * the wrong view type throws during construction.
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

public class MyInviteActivity_ViewBinding implements Unbinder {
  private MyInviteActivity target;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    // Uses the window decor view as the search root, so it needs the content view already
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target, View source) {
    this.target = target;

    target.mMyInviteNumTv = Utils.findRequiredViewAsType(source, R.id.my_invite_num_tv, "field 'mMyInviteNumTv'", TextView.class);
    target.mTeamNumTv = Utils.findRequiredViewAsType(source, R.id.team_num_tv, "field 'mTeamNumTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteActivity target = this.target;
    // Guards against a second unbind: the target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyInviteNumTv = null;
    target.mTeamNumTv = null;
    target.mRecycler = null;
  }
}
