/*
 * Connects a CommodityDetailIActivity instance to its layout. The constructor looks up each view
 * by resource id inside a source view, stores it in one of the activity's fields, and attaches
 * click listeners to ten of these views. unbind later reverses all of that. The ten clickable
 * views are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after the activity's fields are cleared. Binding must happen after the activity's
 * content view exists, and unbind may run only once per binding.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.R;
import com.solretro.app.util.glide.RadiusImageView;

public class CommodityDetailIActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private CommodityDetailIActivity target;

  /**
   * References to the views that received click listeners. They are held only so unbind can remove
   * those listeners; views bound only to activity fields are not kept here.
   */
  private View formatView;
  private View addressView;
  private View allEvaluateView;
  private View rightView;
  private View enterBrandView;
  private View serviceView;
  private View shopCartView;
  private View collectView;
  private View addShopcartView;
  private View nowRedeemView;

  @UiThread
  public CommodityDetailIActivity_ViewBinding(CommodityDetailIActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. Calling this before the activity has set its content would make the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailIActivity_ViewBinding(CommodityDetailIActivity target, View source) {
    this.target = target;

    // Reused for each view that is both stored in an activity field and given a click listener, so
    // one lookup serves both purposes.
    View view;
    // Each required lookup fails with an error naming the field in its description string if the
    // id is missing from source or the view has the wrong type. A layout change that removes one
    // of these ids therefore breaks binding at once instead of leaving a null field.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mHeadCl = Utils.findRequiredViewAsType(source, R.id.head_cl, "field 'mHeadCl'", ConstraintLayout.class);
    target.mTitlebarCl = Utils.findRequiredViewAsType(source, R.id.titlebar_cl, "field 'mTitlebarCl'", ConstraintLayout.class);
    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBGABanner'", BGABanner.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'mStockTv'", TextView.class);
    // Looked up without a type check, so this field takes any View.
    target.mLineOne = Utils.findRequiredView(source, R.id.line_one, "field 'mLineOne'");
    target.mExchangeTv = Utils.findRequiredViewAsType(source, R.id.exchange_tv, "field 'mExchangeTv'", TextView.class);
    target.mCommdityNameTv = Utils.findRequiredViewAsType(source, R.id.commdity_name_tv, "field 'mCommdityNameTv'", TextView.class);
    target.mLogisticsTipTv = Utils.findRequiredViewAsType(source, R.id.logistics_tip_tv, "field 'mLogisticsTipTv'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'mProgressTv'", TextView.class);
    target.mGrabTv = Utils.findRequiredViewAsType(source, R.id.grab_tv, "field 'mGrabTv'", TextView.class);
    target.mPopularRushCl = Utils.findRequiredViewAsType(source, R.id.popular_rush_cl, "field 'mPopularRushCl'", ConstraintLayout.class);
    target.mCommdityDescriptionTv = Utils.findRequiredViewAsType(source, R.id.commdity_description_tv, "field 'mCommdityDescriptionTv'", TextView.class);
    // For views that are also clickable, the view is found once, cast for the field, remembered in
    // a listener field, and then given a listener built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.selected_format_tv, "field 'mSelectedFormatTv' and method 'onClick'");
    target.mSelectedFormatTv = Utils.castView(view, R.id.selected_format_tv, "field 'mSelectedFormatTv'", TextView.class);
    formatView = view;
    view.setOnClickListener(new FormatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.selected_address_tv, "field 'mSelectedAddressTv' and method 'onClick'");
    target.mSelectedAddressTv = Utils.castView(view, R.id.selected_address_tv, "field 'mSelectedAddressTv'", TextView.class);
    addressView = view;
    view.setOnClickListener(new AddressClickListener(this, target));
    target.mIsGoodsTv = Utils.findRequiredViewAsType(source, R.id.is_goods_tv, "field 'mIsGoodsTv'", TextView.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIv'", RadiusImageView.class);
    target.mMerchantTv = Utils.findRequiredViewAsType(source, R.id.merchant_tv, "field 'mMerchantTv'", TextView.class);
    target.mBrandHotsaleRv = Utils.findRequiredViewAsType(source, R.id.brand_hotsale_rv, "field 'mBrandHotsaleRv'", RecyclerView.class);
    target.mEvaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_tv, "field 'mEvaluateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_evaluate_tv, "field 'mAllEvaluateTv' and method 'onClick'");
    target.mAllEvaluateTv = Utils.castView(view, R.id.all_evaluate_tv, "field 'mAllEvaluateTv'", TextView.class);
    allEvaluateView = view;
    view.setOnClickListener(new AllEvaluateClickListener2(this, target));
    target.mEvaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'mEvaluateRv'", RecyclerView.class);
    target.mPictureDetailRv = Utils.findRequiredViewAsType(source, R.id.picture_detail_rv, "field 'mPictureDetailRv'", RecyclerView.class);
    target.mSimilarRecomRv = Utils.findRequiredViewAsType(source, R.id.similar_recom_rv, "field 'mSimilarRecomRv'", RecyclerView.class);
    target.mCollectIv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'mCollectIv'", ImageView.class);
    target.mAddOrBuyCl = Utils.findRequiredViewAsType(source, R.id.add_or_buy_cl, "field 'mAddOrBuyCl'", ConstraintLayout.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    // From here on the views have no activity field. They exist in this binding only as click
    // sources, so their description strings mention just the method.
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new RightClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.enter_brand_tv, "method 'onClick'");
    enterBrandView = view;
    view.setOnClickListener(new EnterBrandClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.service_ll, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new ServiceClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.shop_cart_ll, "method 'onClick'");
    shopCartView = view;
    view.setOnClickListener(new ShopCartClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.collect_ll, "method 'onClick'");
    collectView = view;
    view.setOnClickListener(new CollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_shopcart_tv, "method 'onClick'");
    addShopcartView = view;
    view.setOnClickListener(new AddShopcartClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.now_redeem_tv, "method 'onClick'");
    nowRedeemView = view;
    view.setOnClickListener(new NowRedeemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the activity's fields can still
    // be nulled after this binding has marked itself unbound.
    CommodityDetailIActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any activity code that
    // reads them after unbind gets null.
    target.mScrollview = null;
    target.mHeadCl = null;
    target.mTitlebarCl = null;
    target.mBGABanner = null;
    target.mIntegralTv = null;
    target.mStockTv = null;
    target.mLineOne = null;
    target.mExchangeTv = null;
    target.mCommdityNameTv = null;
    target.mLogisticsTipTv = null;
    target.mProgress = null;
    target.mProgressTv = null;
    target.mGrabTv = null;
    target.mPopularRushCl = null;
    target.mCommdityDescriptionTv = null;
    target.mSelectedFormatTv = null;
    target.mSelectedAddressTv = null;
    target.mIsGoodsTv = null;
    target.mLogoIv = null;
    target.mMerchantTv = null;
    target.mBrandHotsaleRv = null;
    target.mEvaluateTv = null;
    target.mAllEvaluateTv = null;
    target.mEvaluateRv = null;
    target.mPictureDetailRv = null;
    target.mSimilarRecomRv = null;
    target.mCollectIv = null;
    target.mAddOrBuyCl = null;
    target.mStatusTv = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // listener objects that point back at this binding and the activity.
    formatView.setOnClickListener(null);
    formatView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    allEvaluateView.setOnClickListener(null);
    allEvaluateView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    enterBrandView.setOnClickListener(null);
    enterBrandView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    shopCartView.setOnClickListener(null);
    shopCartView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    addShopcartView.setOnClickListener(null);
    addShopcartView = null;
    nowRedeemView.setOnClickListener(null);
    nowRedeemView = null;
  }
}
