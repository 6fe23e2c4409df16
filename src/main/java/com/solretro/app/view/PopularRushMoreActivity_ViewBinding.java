/*
 * Binds the recycler and refresh layout of PopularRushMoreActivity by id through Butter Knife and
 * clears both fields in unbind; no listeners are attached. The one-argument constructor searches
 * the activity's decor view, and the constructor throws if either id is missing or of another
 * type.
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

public class PopularRushMoreActivity_ViewBinding implements Unbinder {
  private PopularRushMoreActivity target;

  @UiThread
  public PopularRushMoreActivity_ViewBinding(PopularRushMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularRushMoreActivity_ViewBinding(PopularRushMoreActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularRushMoreActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefreshSrl = null;
  }
}
