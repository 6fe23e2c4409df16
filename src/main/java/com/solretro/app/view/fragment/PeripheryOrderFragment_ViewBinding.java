/*
 * Binds PeripheryOrderFragment's annotated views and its onClick handler. The constructor looks up
 * six required views by id and stores them in the fragment's package-visible fields. It attaches a
 * click listener to empty_operate_tv, which it keeps so unbind can detach it.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PeripheryOrderFragment_ViewBinding implements Unbinder {
  private PeripheryOrderFragment target;

  private View viewEmptyOperateTv;

  @UiThread
  public PeripheryOrderFragment_ViewBinding(final PeripheryOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mEmptyGeneralCl = Utils.findRequiredViewAsType(source, R.id.empty_general_cl, "field 'mEmptyGeneralCl'", ConstraintLayout.class);
    target.mEmptyStatusIv = Utils.findRequiredViewAsType(source, R.id.empty_status_iv, "field 'mEmptyStatusIv'", ImageView.class);
    target.mEmptyContentTv = Utils.findRequiredViewAsType(source, R.id.empty_content_tv, "field 'mEmptyContentTv'", TextView.class);
    View view;
    // empty_operate_tv is both a bound field and a click target, so one lookup is cast for the
    // field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.empty_operate_tv, "field 'mEmptyOperateTv' and method 'onClick'");
    target.mEmptyOperateTv = Utils.castView(view, R.id.empty_operate_tv, "field 'mEmptyOperateTv'", TextView.class);
    viewEmptyOperateTv = view;
    view.setOnClickListener(new PeripheryOrderClickListener(this, target));
  }

  /**
   * Clears all six view fields and detaches the listener; setting target to null first makes a
   * second call throw instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PeripheryOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewpager = null;
    target.mEmptyGeneralCl = null;
    target.mEmptyStatusIv = null;
    target.mEmptyContentTv = null;
    target.mEmptyOperateTv = null;

    viewEmptyOperateTv.setOnClickListener(null);
    viewEmptyOperateTv = null;
  }
}
