/*
 * Looks up the tracking fragment's three required views by id and stores them in its fields;
 * unbind sets them back to null and refuses a second call.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class LogisticInfoFragment_ViewBinding implements Unbinder {
  private LogisticInfoFragment target;

  @UiThread
  public LogisticInfoFragment_ViewBinding(LogisticInfoFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type in the inflated layout.
    target.mCourierCompanyTv = Utils.findRequiredViewAsType(source, R.id.courier_company_tv, "field 'mCourierCompanyTv'", TextView.class);
    target.mTrackeNumTv = Utils.findRequiredViewAsType(source, R.id.tracke_num_tv, "field 'mTrackeNumTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticInfoFragment target = this.target;
    // target doubles as the bound marker: once cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourierCompanyTv = null;
    target.mTrackeNumTv = null;
    target.mRecycler = null;
  }
}
