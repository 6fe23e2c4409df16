/*
 * Binds PSEvaluateFragment's recycler and refresh layout by id in the constructor, and clears both
 * fields in unbind.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PSEvaluateFragment_ViewBinding implements Unbinder {
  private PSEvaluateFragment target;

  @UiThread
  public PSEvaluateFragment_ViewBinding(PSEvaluateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or not of the stated class, naming the field in the
    // message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PSEvaluateFragment target = this.target;
    // Guards against unbinding twice; target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshSrl = null;
  }
}
