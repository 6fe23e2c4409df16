/*
 * Binds MyShareCodeActivity's annotated views and click targets to the inflated layout, and
 * releases them again. The constructor looks up each view by id and fails if a view is missing or
 * of the wrong type. It also attaches click listeners to the placeholder button and the title
 * bar's right text. unbind reverses this once, nulling the activity's fields and removing both
 * listeners.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class MyShareCodeActivity_ViewBinding implements Unbinder {
  private MyShareCodeActivity target;

  private View viewRightTv;

  private View viewEmptyOperateTv;

  @UiThread
  public MyShareCodeActivity_ViewBinding(MyShareCodeActivity target) {
    // With no explicit source, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareCodeActivity_ViewBinding(final MyShareCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mShareCodeIv = Utils.findRequiredViewAsType(source, R.id.share_code_iv, "field 'mShareCodeIv'", ImageView.class);
    target.mEmptyGeneralCl = Utils.findRequiredViewAsType(source, R.id.empty_general_cl, "field 'mEmptyGeneralCl'", ConstraintLayout.class);
    target.mEmptyStatusIv = Utils.findRequiredViewAsType(source, R.id.empty_status_iv, "field 'mEmptyStatusIv'", ImageView.class);
    target.mEmptyContentTv = Utils.findRequiredViewAsType(source, R.id.empty_content_tv, "field 'mEmptyContentTv'", TextView.class);
    // empty_operate_tv is both a field and a click target, so it is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.empty_operate_tv, "field 'mEmptyOperateTv' and method 'onClick'");
    target.mEmptyOperateTv = Utils.castView(view, R.id.empty_operate_tv, "field 'mEmptyOperateTv'", TextView.class);
    viewEmptyOperateTv = view;
    view.setOnClickListener(new MyShareCodeClickListener(this, target));
    // right_tv has only a click binding; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    viewRightTv = view;
    view.setOnClickListener(new MyShareCodeTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareCodeActivity target = this.target;
    // A second unbind throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareCodeIv = null;
    target.mEmptyGeneralCl = null;
    target.mEmptyStatusIv = null;
    target.mEmptyContentTv = null;
    target.mEmptyOperateTv = null;

    // Removing the listeners stops these views from holding the binding and the activity.
    viewEmptyOperateTv.setOnClickListener(null);
    viewEmptyOperateTv = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
  }
}
