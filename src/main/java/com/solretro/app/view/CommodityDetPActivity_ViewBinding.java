/*
 * Finds the views of the CommodityDetPActivity screen inside a root view, writes eleven of them
 * into the activity's fields, and attaches click listeners to four. The one-argument constructor
 * uses the window's decor view as root and delegates to the two-argument one. The join, format,
 * buy and right-image views are also kept privately here so unbind can detach their listeners
 * after the activity fields are nulled; the right image has no activity field. Calling unbind a
 * second time throws, since the first call clears the target.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.R;

public class CommodityDetPActivity_ViewBinding implements Unbinder {
  private CommodityDetPActivity target;

  private View joinFgView;
  private View selectedFormatView;
  private View nowBuyView;
  private View rightIvView;

  @UiThread
  public CommodityDetPActivity_ViewBinding(CommodityDetPActivity target) {
    // The decor view only contains the screen's views once the content has been inflated; before
    // that the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetPActivity_ViewBinding(final CommodityDetPActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the quoted field, if the id is absent or the view has
    // another class.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mVipPriceCl = Utils.findRequiredViewAsType(source, R.id.vip_price_cl, "field 'mVipPriceCl'", ConstraintLayout.class);
    target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join_fg_tv, "field 'mJoinFgTv' and method 'onClick'");
    target.mJoinFgTv = Utils.castView(view, R.id.join_fg_tv, "field 'mJoinFgTv'", TextView.class);
    joinFgView = view;
    view.setOnClickListener(new CommodityDetPJoinFgClick(this, target));
    target.mCommdityNameTv = Utils.findRequiredViewAsType(source, R.id.commdity_name_tv, "field 'mCommdityNameTv'", TextView.class);
    target.mCommdityDescriptionTv = Utils.findRequiredViewAsType(source, R.id.commdity_description_tv, "field 'mCommdityDescriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selected_format_tv, "field 'mSelectedFormatTv' and method 'onClick'");
    target.mSelectedFormatTv = Utils.castView(view, R.id.selected_format_tv, "field 'mSelectedFormatTv'", TextView.class);
    selectedFormatView = view;
    view.setOnClickListener(new CommodityDetPSelectedFormatClick(this, target));
    target.mPictureDetailRv = Utils.findRequiredViewAsType(source, R.id.picture_detail_rv, "field 'mPictureDetailRv'", RecyclerView.class);
    // One lookup serves both the field and the listener, and the cast throws if this view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.now_buy_tv, "field 'mNowBuyTv' and method 'onClick'");
    target.mNowBuyTv = Utils.castView(view, R.id.now_buy_tv, "field 'mNowBuyTv'", TextView.class);
    nowBuyView = view;
    view.setOnClickListener(new CommodityDetPNowBuyClick(this, target));
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
    rightIvView = view;
    view.setOnClickListener(new CommodityDetPRightClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetPActivity target = this.target;
    // Null only after an earlier unbind, since the constructor always sets target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mVipPriceCl = null;
    target.mVipPriceTv = null;
    target.mJoinFgTv = null;
    target.mCommdityNameTv = null;
    target.mCommdityDescriptionTv = null;
    target.mSelectedFormatTv = null;
    target.mPictureDetailRv = null;
    target.mNowBuyTv = null;

    // The activity's fields are already null here, so the binding's own references are what reach
    // these views; each listener is removed before its reference is cleared.
    joinFgView.setOnClickListener(null);
    joinFgView = null;
    selectedFormatView.setOnClickListener(null);
    selectedFormatView = null;
    nowBuyView.setOnClickListener(null);
    nowBuyView = null;
    rightIvView.setOnClickListener(null);
    rightIvView = null;
  }
}
