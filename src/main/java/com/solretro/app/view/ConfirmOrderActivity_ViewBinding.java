/*
 * Binds the views of ConfirmOrderActivity's layout to its fields and routes their clicks, in the
 * ButterKnife Unbinder style. The constructor looks up each view under a root view and stores it
 * in a field of the target. It attaches a debouncing click listener to six clickable views, and
 * every listener forwards to the single target.onClick, which has to tell the views apart by id.
 * Those six views are also kept in this object so unbind can detach the listeners later. unbind
 * clears the target's fields and listeners once; a second call throws.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled; unbind sets it back to null, and a null value is
   * how a repeated unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * The listener views are kept here, not read back from the target, because two of them (integral
   * pay and submit order) have no field on the activity at all.
   */
  private View addAddressView;

  private View myAddressView;

  private View alipayView;

  private View wechatView;

  private View integralPayView;

  private View submitOrderView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description only goes into that error message.
    target.mPayMethodFGCl = Utils.findRequiredViewAsType(source, R.id.pay_method_fg_cl, "field 'mPayMethodFGCl'", ConstraintLayout.class);
    target.mPayMethodICl = Utils.findRequiredViewAsType(source, R.id.pay_method_i_cl, "field 'mPayMethodICl'", ConstraintLayout.class);
    // Lookup and cast are split for clickable views because the raw view is also needed to attach
    // the listener and to be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.add_address_cl, "field 'mAddAddressCl' and method 'onClick'");
    target.mAddAddressCl = Utils.castView(view, R.id.add_address_cl, "field 'mAddAddressCl'", ConstraintLayout.class);
    addAddressView = view;
    // The debouncing listener drops a quick repeat click instead of passing it through, so one tap
    // cannot trigger onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address_cl, "field 'mMyAddressCl' and method 'onClick'");
    target.mMyAddressCl = Utils.castView(view, R.id.my_address_cl, "field 'mMyAddressCl'", ConstraintLayout.class);
    myAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    target.mAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.address_detail_tv, "field 'mAddressDetailTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.alipay_iv, "field 'mAlipayIv' and method 'onClick'");
    target.mAlipayIv = Utils.castView(view, R.id.alipay_iv, "field 'mAlipayIv'", ImageView.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_iv, "field 'mWechatIv' and method 'onClick'");
    target.mWechatIv = Utils.castView(view, R.id.wechat_iv, "field 'mWechatIv'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGiftIntegralTv = Utils.findRequiredViewAsType(source, R.id.gift_integral_tv, "field 'mGiftIntegralTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mIntegralUnitTv = Utils.findRequiredViewAsType(source, R.id.integral_unit_tv, "field 'mIntegralUnitTv'", TextView.class);
    target.mPriceUnitTv = Utils.findRequiredViewAsType(source, R.id.price_unit_tv, "field 'mPriceUnitTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    // This view is bound only for its click, so it gets no castView call and no target field.
    view = Utils.findRequiredView(source, R.id.integral_pay_iv, "method 'onClick'");
    integralPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order_tv, "method 'onClick'");
    submitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind on the same binding fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step throws, the binding already counts as
    // used.
    this.target = null;

    target.mPayMethodFGCl = null;
    target.mPayMethodICl = null;
    target.mAddAddressCl = null;
    target.mMyAddressCl = null;
    target.mNameTv = null;
    target.mPhoneNumTv = null;
    target.mAddressDetailTv = null;
    target.mRecycler = null;
    target.mAlipayIv = null;
    target.mWechatIv = null;
    target.mGiftIntegralTv = null;
    target.mNumTv = null;
    target.mIntegralTv = null;
    target.mIntegralUnitTv = null;
    target.mPriceUnitTv = null;
    target.mPriceTv = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener and, through it, the activity.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    myAddressView.setOnClickListener(null);
    myAddressView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    integralPayView.setOnClickListener(null);
    integralPayView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
