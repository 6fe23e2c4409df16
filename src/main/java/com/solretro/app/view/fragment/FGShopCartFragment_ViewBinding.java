/*
 * Connects an FGShopCartFragment to its inflated layout and later disconnects it. The constructor
 * looks up each required view by id, casts it, and stores it on the fragment's fields. For the
 * three clickable views it also keeps its own reference and attaches a click listener. unbind
 * nulls the fragment's fields and detaches those listeners, so it depends on the constructor
 * having run first.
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

public class FGShopCartFragment_ViewBinding implements Unbinder {
  private FGShopCartFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View selectTv;

  private View accountTv;

  private View rightTv;

  @UiThread
  public FGShopCartFragment_ViewBinding(final FGShopCartFragment target, View source) {
    this.target = target;

    target.mShopCartRv = Utils.findRequiredViewAsType(source, R.id.shop_cart_rv, "field 'mShopCartRv'", RecyclerView.class);
    target.mShopcartBottomCl = Utils.findRequiredViewAsType(source, R.id.shopcart_bottom_cl, "field 'mShopcartBottomCl'", ConstraintLayout.class);
    View view;
    // One lookup serves both the field and the click listener, so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'mSelectTv' and method 'onClick'");
    target.mSelectTv = Utils.castView(view, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    selectTv = view;
    view.setOnClickListener(new ShopCartClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.account_tv, "field 'mAccountTv' and method 'onClick'");
    target.mAccountTv = Utils.castView(view, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    accountTv = view;
    view.setOnClickListener(new ShopCartClickAction2(this, target));
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mTotalGp = Utils.findRequiredViewAsType(source, R.id.total_gp, "field 'mTotalGp'", Group.class);
    // right_tv has no field on the fragment; the reference held here is what lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightTv = view;
    view.setOnClickListener(new ShopCartClickAction3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FGShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the teardown means any second unbind call hits the exception above
    // instead of running twice.
    this.target = null;

    target.mShopCartRv = null;
    target.mShopcartBottomCl = null;
    target.mSelectTv = null;
    target.mAccountTv = null;
    target.mPriceTv = null;
    target.mTotalGp = null;

    selectTv.setOnClickListener(null);
    selectTv = null;
    accountTv.setOnClickListener(null);
    accountTv = null;
    rightTv.setOnClickListener(null);
    rightTv = null;
  }
}
