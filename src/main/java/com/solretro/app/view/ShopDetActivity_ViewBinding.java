/*
 * Connects ShopDetActivity's annotated view fields and click handlers to views found under a given
 * root, and clears them again in unbind. The one-argument constructor uses the activity's decor
 * view as that root. Each clickable view gets its own listener object holding this binding and the
 * activity. Each clickable view is also kept in a field so that unbind can detach its listener.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private ShopDetActivity target;

  private View leftIvView;

  private View serviceIvView;

  private View moreIvView;

  private View toppingIvView;

  private View searchTvView;

  @UiThread
  public ShopDetActivity_ViewBinding(ShopDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetActivity_ViewBinding(final ShopDetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if source has no view with that
    // id.
    target.mSearchCl = Utils.findRequiredViewAsType(source, R.id.search_cl, "field 'mSearchCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'mLeftIv' and method 'onClick'");
    target.mLeftIv = Utils.castView(view, R.id.left_iv, "field 'mLeftIv'", ImageView.class);
    leftIvView = view;
    view.setOnClickListener(new ShopDetActivityLeftClick(this, target));
    view = Utils.findRequiredView(source, R.id.service_iv, "field 'mServiceIv' and method 'onClick'");
    target.mServiceIv = Utils.castView(view, R.id.service_iv, "field 'mServiceIv'", ImageView.class);
    serviceIvView = view;
    view.setOnClickListener(new ShopDetActivityServiceClick(this, target));
    view = Utils.findRequiredView(source, R.id.more_iv, "field 'mMoreIv' and method 'onClick'");
    target.mMoreIv = Utils.castView(view, R.id.more_iv, "field 'mMoreIv'", ImageView.class);
    moreIvView = view;
    view.setOnClickListener(new ShopDetActivityMoreClick(this, target));
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    target.mStatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'mStatusbar'");
    view = Utils.findRequiredView(source, R.id.topping_iv, "field 'mToppingIv' and method 'onClick'");
    target.mToppingIv = Utils.castView(view, R.id.topping_iv, "field 'mToppingIv'", ImageView.class);
    toppingIvView = view;
    view.setOnClickListener(new ShopDetActivityToppingClick(this, target));
    // search_tv has no field on the activity; only its click listener is bound, and the view is
    // kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchTvView = view;
    view.setOnClickListener(new ShopDetActivitySearchClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetActivity target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    target.mSearchCl = null;
    target.mLeftIv = null;
    target.mServiceIv = null;
    target.mMoreIv = null;
    target.mRecycler = null;
    target.mRefreshSrl = null;
    target.mStatusbar = null;
    target.mToppingIv = null;

    // Removing the listeners drops their references to this binding and the activity.
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    serviceIvView.setOnClickListener(null);
    serviceIvView = null;
    moreIvView.setOnClickListener(null);
    moreIvView = null;
    toppingIvView.setOnClickListener(null);
    toppingIvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
