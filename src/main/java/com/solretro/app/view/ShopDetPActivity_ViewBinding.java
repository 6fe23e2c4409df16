/*
 * Connects ShopDetPActivity to its layout. The constructor looks up each annotated view under a
 * source view and casts it into the matching activity field, and for the four clickable views it
 * installs a click listener object built from this binding and the activity. Those four views are
 * also kept in fields so that unbind can detach their listeners. unbind clears every view field
 * and may be called only once, because a second call throws.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.R;
import com.solretro.app.widget.StarBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopDetPActivity_ViewBinding implements Unbinder {
  private ShopDetPActivity target;

  private View view2131231534;

  private View view2131231734;

  private View view2131230789;

  private View view2131231025;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set.
   */
  @UiThread
  public ShopDetPActivity_ViewBinding(ShopDetPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetPActivity_ViewBinding(final ShopDetPActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout, so a layout change that drops a view breaks binding at once.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mStarNumSbv = Utils.findRequiredViewAsType(source, R.id.star_num_sbv, "field 'mStarNumSbv'", StarBarView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mLevelTv'", TextView.class);
    target.mOperateStatusTv = Utils.findRequiredViewAsType(source, R.id.operate_status_tv, "field 'mOperateStatusTv'", TextView.class);
    target.mOperateTimeTv = Utils.findRequiredViewAsType(source, R.id.operate_time_tv, "field 'mOperateTimeTv'", TextView.class);
    // The address and distance views are both a field and a click target, so each is found once,
    // then cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'mAddressTv' and method 'onClick'");
    target.mAddressTv = Utils.castView(view, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    view2131231534 = view;
    view.setOnClickListener(new ShopDetPActivityAddressClick(this, target));
    view = Utils.findRequiredView(source, R.id.distance_tv, "field 'mDistanceTv' and method 'onClick'");
    target.mDistanceTv = Utils.castView(view, R.id.distance_tv, "field 'mDistanceTv'", TextView.class);
    view2131231734 = view;
    view.setOnClickListener(new ShopDetPActivityDistanceClick(this, target));
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mRefreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'mRefreshSrl'", SmartRefreshLayout.class);
    // The share and phone icons have no activity field; they are kept here only so their listeners
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
    view2131230789 = view;
    view.setOnClickListener(new ShopDetPActivityRightClick(this, target));
    view = Utils.findRequiredView(source, R.id.tellphone_iv, "method 'onClick'");
    view2131231025 = view;
    view.setOnClickListener(new ShopDetPActivityTellphoneClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetPActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mNameTv = null;
    target.mStarNumSbv = null;
    target.mLevelTv = null;
    target.mOperateStatusTv = null;
    target.mOperateTimeTv = null;
    target.mAddressTv = null;
    target.mDistanceTv = null;
    target.mIndicator = null;
    target.mViewpager = null;
    target.mRefreshSrl = null;

    // Detaching the listeners means the views no longer reference the listener objects, which hold
    // this binding and the activity.
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131231734.setOnClickListener(null);
    view2131231734 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
  }
}
