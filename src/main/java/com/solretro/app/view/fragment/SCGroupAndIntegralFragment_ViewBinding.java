/*
 * Connects SCGroupAndIntegralFragment to its layout. The constructor looks up each required view
 * by id, assigns it to the fragment's field, and attaches click listeners to select_tv and
 * account_tv. It keeps those two views so that unbind can detach the listeners. unbind clears
 * every field and listener and throws IllegalStateException on a second call.
 */
package com.solretro.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class SCGroupAndIntegralFragment_ViewBinding implements Unbinder {
  private SCGroupAndIntegralFragment target;

  private View selectTvView;

  private View accountTvView;

  @UiThread
  public SCGroupAndIntegralFragment_ViewBinding(final SCGroupAndIntegralFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source, so the layout must contain
    // every bound view.
    target.mShopCartRv = Utils.findRequiredViewAsType(source, R.id.shop_cart_rv, "field 'mShopCartRv'", RecyclerView.class);
    target.mShopcartBottomCl = Utils.findRequiredViewAsType(source, R.id.shopcart_bottom_cl, "field 'mShopcartBottomCl'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'mSelectTv' and method 'onClick'");
    target.mSelectTv = Utils.castView(view, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    selectTvView = view;
    // The listener holds this binding and the fragment; unbind removes it again.
    view.setOnClickListener(new SelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.account_tv, "field 'mAccountTv' and method 'onClick'");
    target.mAccountTv = Utils.castView(view, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    accountTvView = view;
    view.setOnClickListener(new AccountClickListener(this, target));
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCGroupAndIntegralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any repeated unbind fail at the check above.
    this.target = null;

    target.mShopCartRv = null;
    target.mShopcartBottomCl = null;
    target.mSelectTv = null;
    target.mAccountTv = null;
    target.mPriceTv = null;

    selectTvView.setOnClickListener(null);
    selectTvView = null;
    accountTvView.setOnClickListener(null);
    accountTvView = null;
  }
}
