/*
 * Binds PeripheryFragment's annotated views and its onClick handler. The constructor looks up each
 * required view in source by id, stores it in the fragment's package-visible fields, and attaches
 * click listeners to location_tv and search_cl. It keeps those two views so unbind can detach the
 * listeners and clear every reference.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PeripheryFragment_ViewBinding implements Unbinder {
  private PeripheryFragment target;

  private View viewLocationTv;

  private View viewSearchCl;

  @UiThread
  public PeripheryFragment_ViewBinding(final PeripheryFragment target, View source) {
    this.target = target;

    View view;
    // location_tv is both a bound field and a click target, so one lookup serves both;
    // findRequiredView fails with a message naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'mLocationTv' and method 'onClick'");
    target.mLocationTv = Utils.castView(view, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    viewLocationTv = view;
    view.setOnClickListener(new PeripheryFragmentClickListener(this, target));
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_cl, "method 'onClick'");
    viewSearchCl = view;
    view.setOnClickListener(new PeripheryFragmentAltClickListener(this, target));
  }

  /**
   * Clears the fragment's view fields and detaches both listeners; setting target to null first
   * makes a second call throw instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PeripheryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationTv = null;
    target.mBanner = null;
    target.mIndicator = null;
    target.mViewpager = null;
    target.mRefreshSrl = null;

    viewLocationTv.setOnClickListener(null);
    viewLocationTv = null;
    viewSearchCl.setOnClickListener(null);
    viewSearchCl = null;
  }
}
