/*
 * Assigns the seven layout views that LogisticInfoActivity reads to its fields by id, and nulls
 * them again on unbind. No listeners are attached here, so unbinding only clears fields. A second
 * unbind throws, because target is cleared on the first.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LogisticInfoActivity_ViewBinding implements Unbinder {
  private LogisticInfoActivity target;

  @UiThread
  public LogisticInfoActivity_ViewBinding(LogisticInfoActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticInfoActivity_ViewBinding(LogisticInfoActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes binding fail at once with the quoted field
    // name in the message.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mCourierCompanyTv = Utils.findRequiredViewAsType(source, R.id.courier_company_tv, "field 'mCourierCompanyTv'", TextView.class);
    target.mTrackeNumTv = Utils.findRequiredViewAsType(source, R.id.tracke_num_tv, "field 'mTrackeNumTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mOnlyOneLogisticCl = Utils.findRequiredViewAsType(source, R.id.only_one_logistic_cl, "field 'mOnlyOneLogisticCl'", ConstraintLayout.class);
    target.mMoreLogisticCl = Utils.findRequiredViewAsType(source, R.id.more_logistic_cl, "field 'mMoreLogisticCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticInfoActivity target = this.target;
    // Guards against unbinding twice; target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewpager = null;
    target.mCourierCompanyTv = null;
    target.mTrackeNumTv = null;
    target.mRecycler = null;
    target.mOnlyOneLogisticCl = null;
    target.mMoreLogisticCl = null;
  }
}
