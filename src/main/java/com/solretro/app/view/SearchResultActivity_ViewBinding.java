/*
 * Binds SearchResultActivity's view fields and the left icon's click listener against a root view,
 * and undoes both in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is required, so an absent id fails the binding instead of leaving a field
 * null. unbind clears the target reference first, so a second call throws IllegalStateException.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Kept so unbind can still detach the left icon's click listener after the target reference has
   * been cleared.
   */
  private View viewLeftIv;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mSearchResultRv'", RecyclerView.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    target.mEmptyNsv = Utils.findRequiredViewAsType(source, R.id.empty_nsv, "field 'mEmptyNsv'", NestedScrollView.class);
    target.mEmptyTipTv = Utils.findRequiredViewAsType(source, R.id.empty_tip_tv, "field 'mEmptyTipTv'", TextView.class);
    target.mRecommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'mRecommendRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'onClick'");
    viewLeftIv = view;
    // The listener is given both this binding and the target activity.
    view.setOnClickListener(new SearchResultClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mSearchResultRv = null;
    target.mRefreshSrl = null;
    target.mEmptyNsv = null;
    target.mEmptyTipTv = null;
    target.mRecommendRv = null;

    viewLeftIv.setOnClickListener(null);
    viewLeftIv = null;
  }
}
