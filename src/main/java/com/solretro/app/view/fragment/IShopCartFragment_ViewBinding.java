/*
 * Assigns the cart fragment's views from the inflated layout to its fields and attaches click
 * listeners to the select, account and right views. unbind undoes every assignment and detaches
 * those listeners.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class IShopCartFragment_ViewBinding implements Unbinder {
  private IShopCartFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View viewSelectTv;

  private View viewAccountTv;

  private View viewRightTv;

  @UiThread
  public IShopCartFragment_ViewBinding(final IShopCartFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'mStatusbar'");
    target.mShopCartRv = Utils.findRequiredViewAsType(source, R.id.shop_cart_rv, "field 'mShopCartRv'", RecyclerView.class);
    target.mShopcartBottomCl = Utils.findRequiredViewAsType(source, R.id.shopcart_bottom_cl, "field 'mShopcartBottomCl'", ConstraintLayout.class);
    // select_tv is looked up once and serves both as the field value and as the listener's host
    // view.
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'mSelectTv' and method 'onClick'");
    target.mSelectTv = Utils.castView(view, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    viewSelectTv = view;
    view.setOnClickListener(new ShopCartFragmentSelectClick(this, target));
    view = Utils.findRequiredView(source, R.id.account_tv, "field 'mAccountTv' and method 'onClick'");
    target.mAccountTv = Utils.castView(view, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    viewAccountTv = view;
    view.setOnClickListener(new ShopCartFragmentAccountClick(this, target));
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mTotalGp = Utils.findRequiredViewAsType(source, R.id.total_gp, "field 'mTotalGp'", Group.class);
    // right_tv is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    viewRightTv = view;
    view.setOnClickListener(new ShopCartFragmentRightClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IShopCartFragment target = this.target;
    // A second unbind throws because target is already null. Otherwise every view field is set to
    // null and all three listeners are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusbar = null;
    target.mShopCartRv = null;
    target.mShopcartBottomCl = null;
    target.mSelectTv = null;
    target.mAccountTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mTotalGp = null;

    viewSelectTv.setOnClickListener(null);
    viewSelectTv = null;
    viewAccountTv.setOnClickListener(null);
    viewAccountTv = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
  }
}
