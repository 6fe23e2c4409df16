/*
 * Binds FGOrderFragment's view fields from the inflated layout and wires the empty-state button's
 * click, then clears them all in unbind. The constructor looks up each id in source and fails if a
 * required view is missing or has the wrong type. The button view is kept so its listener can be
 * detached later. unbind works once per binding.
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

public class FGOrderFragment_ViewBinding implements Unbinder {
  private FGOrderFragment target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  private View emptyOperateView;

  @UiThread
  public FGOrderFragment_ViewBinding(final FGOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mEmptyGeneralCl = Utils.findRequiredViewAsType(source, R.id.empty_general_cl, "field 'mEmptyGeneralCl'", ConstraintLayout.class);
    target.mEmptyStatusIv = Utils.findRequiredViewAsType(source, R.id.empty_status_iv, "field 'mEmptyStatusIv'", ImageView.class);
    target.mEmptyContentTv = Utils.findRequiredViewAsType(source, R.id.empty_content_tv, "field 'mEmptyContentTv'", TextView.class);
    // The button is looked up once and serves as both the field and the click target, so the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.empty_operate_tv, "field 'mEmptyOperateTv' and method 'onClick'");
    target.mEmptyOperateTv = Utils.castView(view, R.id.empty_operate_tv, "field 'mEmptyOperateTv'", TextView.class);
    emptyOperateView = view;
    // The listener is built from this binding and the target fragment, and stays on the view until
    // unbind.
    view.setOnClickListener(new FGOrderClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FGOrderFragment target = this.target;
    // target is nulled right below, so a second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewpager = null;
    target.mEmptyGeneralCl = null;
    target.mEmptyStatusIv = null;
    target.mEmptyContentTv = null;
    target.mEmptyOperateTv = null;

    // Detaches the listener so the view no longer holds it after unbinding.
    emptyOperateView.setOnClickListener(null);
    emptyOperateView = null;
  }
}
