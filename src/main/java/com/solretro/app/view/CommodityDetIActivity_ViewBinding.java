/*
 * Looks up the detail screen's views inside a root view, writes them into the
 * CommodityDetIActivity's fields, and attaches click listeners; unbind later reverses all of it.
 * The one-argument constructor passes the window's decor view as root and delegates to the
 * two-argument one, which does all the work in a single pass on the UI thread. Each view that gets
 * a listener is also kept in a private field here, because unbind needs it to detach that listener
 * after the activity's fields are cleared. A binding is single-use: a second unbind throws.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.R;
import com.solretro.app.util.glide.RadiusImageView;

public class CommodityDetIActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; being null is what makes a second unbind fail.
   */
  private CommodityDetIActivity target;

  /**
   * These eleven views each get a listener in the constructor. They are held here because seven of
   * them have no activity field, and the other four activity fields are nulled before the
   * listeners are removed.
   */
  private View joinFgView;
  private View selectedFormatView;
  private View selectedAddressView;
  private View allEvaluateView;
  private View rightIvView;
  private View enterBrandView;
  private View serviceLlView;
  private View shopCartClView;
  private View collectLlView;
  private View addShopcartView;
  private View nowBuyView;

  @UiThread
  public CommodityDetIActivity_ViewBinding(CommodityDetIActivity target) {
    // With the decor view as root any view in the window can be found, so the activity's content
    // must already be inflated, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetIActivity_ViewBinding(final CommodityDetIActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field in its message,
    // if the id is missing under source or the view is not of the given class; none of these views
    // is optional.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mHeadCl = Utils.findRequiredViewAsType(source, R.id.head_cl, "field 'mHeadCl'", ConstraintLayout.class);
    target.mTitlebarCl = Utils.findRequiredViewAsType(source, R.id.titlebar_cl, "field 'mTitlebarCl'", ConstraintLayout.class);
    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBGABanner'", BGABanner.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'mStockTv'", TextView.class);
    target.mExchangeTv = Utils.findRequiredViewAsType(source, R.id.exchange_tv, "field 'mExchangeTv'", TextView.class);
    target.mVipPriceCl = Utils.findRequiredViewAsType(source, R.id.vip_price_cl, "field 'mVipPriceCl'", ConstraintLayout.class);
    target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
    // Click targets are fetched once untyped, then cast for the field, so the activity field and
    // the view that gets the listener are the same instance.
    view = Utils.findRequiredView(source, R.id.join_fg_tv, "field 'mJoinFgTv' and method 'onClick'");
    target.mJoinFgTv = Utils.castView(view, R.id.join_fg_tv, "field 'mJoinFgTv'", TextView.class);
    joinFgView = view;
    // The listener is built with this binding and the activity; the same pattern repeats for each
    // clickable view below.
    view.setOnClickListener(new CommodityDetIJoinFgClick(this, target));
    target.mCommdityNameTv = Utils.findRequiredViewAsType(source, R.id.commdity_name_tv, "field 'mCommdityNameTv'", TextView.class);
    target.mLogisticsTipTv = Utils.findRequiredViewAsType(source, R.id.logistics_tip_tv, "field 'mLogisticsTipTv'", TextView.class);
    target.mCommdityDescriptionTv = Utils.findRequiredViewAsType(source, R.id.commdity_description_tv, "field 'mCommdityDescriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selected_format_tv, "field 'mSelectedFormatTv' and method 'onClick'");
    target.mSelectedFormatTv = Utils.castView(view, R.id.selected_format_tv, "field 'mSelectedFormatTv'", TextView.class);
    selectedFormatView = view;
    view.setOnClickListener(new CommodityDetISelectedFormatClick(this, target));
    view = Utils.findRequiredView(source, R.id.selected_address_tv, "field 'mSelectedAddressTv' and method 'onClick'");
    target.mSelectedAddressTv = Utils.castView(view, R.id.selected_address_tv, "field 'mSelectedAddressTv'", TextView.class);
    selectedAddressView = view;
    view.setOnClickListener(new CommodityDetISelectedAddressClick(this, target));
    target.mIsGoodsTv = Utils.findRequiredViewAsType(source, R.id.is_goods_tv, "field 'mIsGoodsTv'", TextView.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIv'", RadiusImageView.class);
    target.mMerchantTv = Utils.findRequiredViewAsType(source, R.id.merchant_tv, "field 'mMerchantTv'", TextView.class);
    target.mBrandHotsaleRv = Utils.findRequiredViewAsType(source, R.id.brand_hotsale_rv, "field 'mBrandHotsaleRv'", RecyclerView.class);
    target.mBrandHotsaleGp = Utils.findRequiredViewAsType(source, R.id.brand_hotsale_gp, "field 'mBrandHotsaleGp'", Group.class);
    target.mEvaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_tv, "field 'mEvaluateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_evaluate_tv, "field 'mAllEvaluateTv' and method 'onClick'");
    target.mAllEvaluateTv = Utils.castView(view, R.id.all_evaluate_tv, "field 'mAllEvaluateTv'", TextView.class);
    allEvaluateView = view;
    view.setOnClickListener(new CommodityDetIAllEvaluateClick(this, target));
    target.mEvaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'mEvaluateRv'", RecyclerView.class);
    target.mPictureDetailRv = Utils.findRequiredViewAsType(source, R.id.picture_detail_rv, "field 'mPictureDetailRv'", RecyclerView.class);
    target.mRecommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'mRecommendRv'", RecyclerView.class);
    target.mShopCartNumTv = Utils.findRequiredViewAsType(source, R.id.shop_cart_num_tv, "field 'mShopCartNumTv'", TextView.class);
    target.mCollectIv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'mCollectIv'", ImageView.class);
    target.mAddOrBuyCl = Utils.findRequiredViewAsType(source, R.id.add_or_buy_cl, "field 'mAddOrBuyCl'", ConstraintLayout.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    // From here on the views only get listeners and have no activity field, so the binding's
    // private field is the only reference unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'onClick'");
    rightIvView = view;
    view.setOnClickListener(new CommodityDetIRightClick(this, target));
    view = Utils.findRequiredView(source, R.id.enter_brand_tv, "method 'onClick'");
    enterBrandView = view;
    view.setOnClickListener(new CommodityDetIEnterBrandClick(this, target));
    view = Utils.findRequiredView(source, R.id.service_ll, "method 'onClick'");
    serviceLlView = view;
    view.setOnClickListener(new CommodityDetIServiceClick(this, target));
    view = Utils.findRequiredView(source, R.id.shop_cart_cl, "method 'onClick'");
    shopCartClView = view;
    view.setOnClickListener(new CommodityDetIShopCartClick(this, target));
    view = Utils.findRequiredView(source, R.id.collect_ll, "method 'onClick'");
    collectLlView = view;
    view.setOnClickListener(new CommodityDetICollectClick(this, target));
    view = Utils.findRequiredView(source, R.id.add_shopcart_tv, "method 'onClick'");
    addShopcartView = view;
    view.setOnClickListener(new CommodityDetIAddShopcartClick(this, target));
    view = Utils.findRequiredView(source, R.id.now_buy_tv, "method 'onClick'");
    nowBuyView = view;
    view.setOnClickListener(new CommodityDetINowBuyClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetIActivity target = this.target;
    // The constructor always sets target, so null here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the thirty view fields assigned in the constructor; any later use of them in
    // the activity throws NullPointerException.
    target.mScrollview = null;
    target.mHeadCl = null;
    target.mTitlebarCl = null;
    target.mBGABanner = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mStockTv = null;
    target.mExchangeTv = null;
    target.mVipPriceCl = null;
    target.mVipPriceTv = null;
    target.mJoinFgTv = null;
    target.mCommdityNameTv = null;
    target.mLogisticsTipTv = null;
    target.mCommdityDescriptionTv = null;
    target.mSelectedFormatTv = null;
    target.mSelectedAddressTv = null;
    target.mIsGoodsTv = null;
    target.mLogoIv = null;
    target.mMerchantTv = null;
    target.mBrandHotsaleRv = null;
    target.mBrandHotsaleGp = null;
    target.mEvaluateTv = null;
    target.mAllEvaluateTv = null;
    target.mEvaluateRv = null;
    target.mPictureDetailRv = null;
    target.mRecommendRv = null;
    target.mShopCartNumTv = null;
    target.mCollectIv = null;
    target.mAddOrBuyCl = null;
    target.mStatusTv = null;

    // Each listener is detached before the binding's reference is dropped; swapping the two lines
    // of a pair would call setOnClickListener on null.
    joinFgView.setOnClickListener(null);
    joinFgView = null;
    selectedFormatView.setOnClickListener(null);
    selectedFormatView = null;
    selectedAddressView.setOnClickListener(null);
    selectedAddressView = null;
    allEvaluateView.setOnClickListener(null);
    allEvaluateView = null;
    rightIvView.setOnClickListener(null);
    rightIvView = null;
    enterBrandView.setOnClickListener(null);
    enterBrandView = null;
    serviceLlView.setOnClickListener(null);
    serviceLlView = null;
    shopCartClView.setOnClickListener(null);
    shopCartClView = null;
    collectLlView.setOnClickListener(null);
    collectLlView = null;
    addShopcartView.setOnClickListener(null);
    addShopcartView = null;
    nowBuyView.setOnClickListener(null);
    nowBuyView = null;
  }
}
