/*
 * Binds SortDetailActivity's recycler and refresh layout from a source view, or from the window's
 * decor view when none is given, and unbind sets both fields back to null. unbind throws if the
 * bindings were already cleared, so it may be called only once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SortDetailActivity_ViewBinding implements Unbinder {
  private SortDetailActivity target;

  @UiThread
  public SortDetailActivity_ViewBinding(SortDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortDetailActivity_ViewBinding(SortDetailActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortDetailActivity target = this.target;
    // Target is nulled before the fields, so a second unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshSrl = null;
  }
}
