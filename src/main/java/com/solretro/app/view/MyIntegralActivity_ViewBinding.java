/*
 * ButterKnife binding for MyIntegralActivity. It looks up the six annotated views under a root
 * view and writes them into the activity's fields. unbind nulls them out again.
 * findRequiredViewAsType fails with an exception naming the field if a view is missing or has the
 * wrong type, so the layout must contain all six ids.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
    this.target = target;

    target.mOtherIntegralCl = Utils.findRequiredViewAsType(source, R.id.other_integral_cl, "field 'mOtherIntegralCl'", ConstraintLayout.class);
    target.mAvailableIntegralTv = Utils.findRequiredViewAsType(source, R.id.available_integral_tv, "field 'mAvailableIntegralTv'", TextView.class);
    target.mAccumulativeIntegralTv = Utils.findRequiredViewAsType(source, R.id.accumulative_integral_tv, "field 'mAccumulativeIntegralTv'", TextView.class);
    target.mUsedIntegralTv = Utils.findRequiredViewAsType(source, R.id.used_integral_tv, "field 'mUsedIntegralTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOtherIntegralCl = null;
    target.mAvailableIntegralTv = null;
    target.mAccumulativeIntegralTv = null;
    target.mUsedIntegralTv = null;
    target.mRecycler = null;
    target.mRefreshSrl = null;
  }
}
