/*
 * Connects a HomeFragment to its inflated layout and later disconnects it. The constructor assigns
 * the marquee, list and refresh views to the fragment's fields and routes the search and news
 * icons to click listeners. It keeps its own references to those two views. unbind nulls the
 * fields and removes both listeners, and a second call throws because target has already been
 * cleared.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.marqueen.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The search and news icons have no fields on the fragment; these references let unbind detach
   * their listeners.
   */
  private View searchView;

  private View newsView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mMarqueeCl = Utils.findRequiredViewAsType(source, R.id.marquee_cl, "field 'mMarqueeCl'", ConstraintLayout.class);
    target.mMarqueeMv = Utils.findRequiredViewAsType(source, R.id.marquee_mv, "field 'mMarqueeMv'", MarqueeView.class);
    target.mHomeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mHomeRv'", RecyclerView.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    View view;
    // Both icons are bound with a "method 'onClick'" description, matching the fragment's single
    // onClick that switches on the view id.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new HomeClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.news_iv, "method 'onClick'");
    newsView = view;
    view.setOnClickListener(new HomeClickAction2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching already-cleared
    // views.
    this.target = null;

    target.mMarqueeCl = null;
    target.mMarqueeMv = null;
    target.mHomeRv = null;
    target.mRefreshSrl = null;

    searchView.setOnClickListener(null);
    searchView = null;
    newsView.setOnClickListener(null);
    newsView = null;
  }
}
