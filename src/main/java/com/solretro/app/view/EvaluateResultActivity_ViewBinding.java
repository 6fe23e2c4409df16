/*
 * Binds the scroll view, title bar, header, two text views and recommendation list of an
 * EvaluateResultActivity. It also attaches click listeners to back_home_tv, see_evaluate_tv and
 * left_iv, each built with this binding and the activity. The one-argument constructor searches
 * the window decor view. unbind releases everything once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class EvaluateResultActivity_ViewBinding implements Unbinder {
  private EvaluateResultActivity target;

  /**
   * The three clickable views are kept as fields so unbind can remove their listeners later.
   */
  private View backHomeView;

  private View seeEvaluateView;

  private View leftView;

  @UiThread
  public EvaluateResultActivity_ViewBinding(EvaluateResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateResultActivity_ViewBinding(final EvaluateResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different class, so a layout
    // without one of these ids fails at bind time rather than at first use.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mTitlebarCl = Utils.findRequiredViewAsType(source, R.id.titlebar_cl, "field 'mTitlebarCl'", ConstraintLayout.class);
    target.mHeadCl = Utils.findRequiredViewAsType(source, R.id.head_cl, "field 'mHeadCl'", ConstraintLayout.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'mResultTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // findRequiredView only checks that the view exists; its quoted text names the handler method
    // in the error.
    view = Utils.findRequiredView(source, R.id.back_home_tv, "method 'onClick'");
    backHomeView = view;
    view.setOnClickListener(new EvaluateResultBackHomeClick(this,target));
    view = Utils.findRequiredView(source, R.id.see_evaluate_tv, "method 'onClick'");
    seeEvaluateView = view;
    view.setOnClickListener(new EvaluateResultSeeEvaluateClick(this,target));
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new EvaluateResultLeftClick(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    EvaluateResultActivity target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollview = null;
    target.mTitlebarCl = null;
    target.mHeadCl = null;
    target.mResultTv = null;
    target.mTipTv = null;
    target.mRecycler = null;

    // Removing the listeners drops their references to this binding and to the activity.
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    seeEvaluateView.setOnClickListener(null);
    seeEvaluateView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
