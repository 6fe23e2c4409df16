/*
 * Binds MyTeamActivity's indicator, pager and empty-state views from the inflated layout, and
 * attaches a click listener to the empty-state button. Lookups fail at once if an id is missing or
 * the view has the wrong type. unbind clears all of these once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View viewEmptyOperateTv;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Views are looked up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mEmptyTitleTv = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'mEmptyTitleTv'", TextView.class);
    target.mEmptyGeneralCl = Utils.findRequiredViewAsType(source, R.id.empty_general_cl, "field 'mEmptyGeneralCl'", ConstraintLayout.class);
    // empty_operate_tv is only a click target here, with no activity field, so the view is kept in
    // this binding for unbind.
    view = Utils.findRequiredView(source, R.id.empty_operate_tv, "method 'onClick'");
    viewEmptyOperateTv = view;
    view.setOnClickListener(new MyTeamClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewpager = null;
    target.mEmptyTitleTv = null;
    target.mEmptyGeneralCl = null;

    // Dropping the listener stops the view from holding the binding and the activity.
    viewEmptyOperateTv.setOnClickListener(null);
    viewEmptyOperateTv = null;
  }
}
