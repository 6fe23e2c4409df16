/*
 * Binds SearchActivity's four view fields and wires click listeners to the back arrow, search
 * button and history-delete icon. The constructor finds each required view under a root, assigns
 * the activity fields, and remembers each clickable view. unbind nulls the activity's fields,
 * detaches the stored listeners, and throws if it is called a second time.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.solretro.app.widget.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Each of these View fields holds a view that received a listener, so unbind can clear that
   * listener.
   */
  private View leftIv;

  private View searchTv;

  private View recordDeleteIv;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The four activity fields are resolved by id and type. The description string names the field
    // in the error raised when a required view is missing.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearableEditTextWithIcon.class);
    target.mHistoryRecordTfl = Utils.findRequiredViewAsType(source, R.id.history_record_tfl, "field 'mHistoryRecordTfl'", TagFlowLayout.class);
    target.mHistoryRecordGp = Utils.findRequiredViewAsType(source, R.id.history_record_gp, "field 'mHistoryRecordGp'", Group.class);
    target.mPopularSearchTfl = Utils.findRequiredViewAsType(source, R.id.popular_search_tfl, "field 'mPopularSearchTfl'", TagFlowLayout.class);
    // Each listener is built from this binding and the target activity, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'onClick'");
    leftIv = view;
    view.setOnClickListener(new SearchLeftClick(this, target));
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchTv = view;
    view.setOnClickListener(new SearchClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.record_delete_iv, "method 'onClick'");
    recordDeleteIv = view;
    view.setOnClickListener(new SearchRecordDeleteClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any repeated unbind call throw at the null check above.
    this.target = null;

    target.mSearchEt = null;
    target.mHistoryRecordTfl = null;
    target.mHistoryRecordGp = null;
    target.mPopularSearchTfl = null;

    leftIv.setOnClickListener(null);
    leftIv = null;
    searchTv.setOnClickListener(null);
    searchTv = null;
    recordDeleteIv.setOnClickListener(null);
    recordDeleteIv = null;
  }
}
