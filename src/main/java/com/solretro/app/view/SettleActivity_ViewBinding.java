/*
 * Binds SettleActivity's view fields and click handlers to a layout, and clears them again, using
 * ButterKnife's Unbinder. The constructor looks up each required view under a root and casts it
 * into the matching activity field. For the six clickable views it also keeps the view in this
 * object and attaches a listener built from this binding and the activity. unbind reverses that:
 * it nulls every activity field it set and detaches the six listeners, and it can run only once
 * per binding.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class SettleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
   */
  private SettleActivity activity;

  /**
   * The clickable views are kept here only so unbind can still remove their listeners after the
   * activity fields have been nulled.
   */
  private View addAddressView;

  private View myAddressView;

  private View integralPayView;

  private View alipayView;

  private View wechatView;

  private View submitOrderView;

  @UiThread
  public SettleActivity_ViewBinding(SettleActivity activity) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // window content, which must already be set for the required lookups to succeed.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettleActivity_ViewBinding(SettleActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws an IllegalStateException carrying the description text when
    // the id is missing under the root. A layout that lacks any of these ids therefore fails here
    // instead of leaving a null field.
    activity.mPayMethodCl = Utils.findRequiredViewAsType(view, R.id.pay_method_cl, "field 'mPayMethodCl'", ConstraintLayout.class);
    activity.mIntegralPayCl = Utils.findRequiredViewAsType(view, R.id.integral_pay_cl, "field 'mIntegralPayCl'", ConstraintLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. The same instance then goes to the field and to this binding, and it gets the
    // listener.
    View addAddress = Utils.findRequiredView(view, R.id.add_address_tv, "field 'mAddAddressTv' and method 'onClick'");
    activity.mAddAddressTv = Utils.castView(addAddress, R.id.add_address_tv, "field 'mAddAddressTv'", TextView.class);
    addAddressView = addAddress;
    addAddress.setOnClickListener(new SettleAddAddressClick(this, activity));
    View myAddress = Utils.findRequiredView(view, R.id.my_address_cl, "field 'mMyAddressCl' and method 'onClick'");
    activity.mMyAddressCl = Utils.castView(myAddress, R.id.my_address_cl, "field 'mMyAddressCl'", ConstraintLayout.class);
    myAddressView = myAddress;
    myAddress.setOnClickListener(new SettleMyAddressClick(this, activity));
    activity.mNameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'mNameTv'", TextView.class);
    activity.mPhoneNumTv = Utils.findRequiredViewAsType(view, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    activity.mAddressDetailTv = Utils.findRequiredViewAsType(view, R.id.address_detail_tv, "field 'mAddressDetailTv'", TextView.class);
    activity.mRecycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    activity.mPointIntegralTv = Utils.findRequiredViewAsType(view, R.id.point_integral_tv, "field 'mPointIntegralTv'", TextView.class);
    View integralPay = Utils.findRequiredView(view, R.id.integral_pay_iv, "field 'mIntegralPayIv' and method 'onClick'");
    activity.mIntegralPayIv = Utils.castView(integralPay, R.id.integral_pay_iv, "field 'mIntegralPayIv'", ImageView.class);
    integralPayView = integralPay;
    integralPay.setOnClickListener(new SettleIntegralPayClick(this, activity));
    View alipay = Utils.findRequiredView(view, R.id.alipay_iv, "field 'mAlipayIv' and method 'onClick'");
    activity.mAlipayIv = Utils.castView(alipay, R.id.alipay_iv, "field 'mAlipayIv'", ImageView.class);
    alipayView = alipay;
    alipay.setOnClickListener(new SettleAlipayClick(this, activity));
    View wechat = Utils.findRequiredView(view, R.id.wechat_iv, "field 'mWechatIv' and method 'onClick'");
    activity.mWechatIv = Utils.castView(wechat, R.id.wechat_iv, "field 'mWechatIv'", ImageView.class);
    wechatView = wechat;
    wechat.setOnClickListener(new SettleWechatClick(this, activity));
    activity.mGiftIntegralTv = Utils.findRequiredViewAsType(view, R.id.gift_integral_tv, "field 'mGiftIntegralTv'", TextView.class);
    activity.mNumTv = Utils.findRequiredViewAsType(view, R.id.num_tv, "field 'mNumTv'", TextView.class);
    activity.mIntegralTv = Utils.findRequiredViewAsType(view, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    activity.mPriceTv = Utils.findRequiredViewAsType(view, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    activity.mIntegralGp = Utils.findRequiredViewAsType(view, R.id.integral_gp, "field 'mIntegralGp'", Group.class);
    activity.mRodGp = Utils.findRequiredViewAsType(view, R.id.rod_gp, "", Group.class);
    activity.mPriceGp = Utils.findRequiredViewAsType(view, R.id.price_gp, "field 'mPriceGp'", Group.class);
    // Submit is click-only: no activity field receives it, only this binding's submitOrderView.
    View submitOrder = Utils.findRequiredView(view, R.id.submit_order_tv, "method 'onClick'");
    submitOrderView = submitOrder;
    submitOrder.setOnClickListener(new SettleSubmitOrderClick(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local and clears the field before anything else, so a repeated
    // unbind throws rather than running against fields that are already null.
    SettleActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mPayMethodCl = null;
    activity.mIntegralPayCl = null;
    activity.mAddAddressTv = null;
    activity.mMyAddressCl = null;
    activity.mNameTv = null;
    activity.mPhoneNumTv = null;
    activity.mAddressDetailTv = null;
    activity.mRecycler = null;
    activity.mPointIntegralTv = null;
    activity.mIntegralPayIv = null;
    activity.mAlipayIv = null;
    activity.mWechatIv = null;
    activity.mGiftIntegralTv = null;
    activity.mNumTv = null;
    activity.mIntegralTv = null;
    activity.mPriceTv = null;
    activity.mIntegralGp = null;
    activity.mRodGp = null;
    activity.mPriceGp = null;

    // Removing the listeners drops their references to this binding and the activity, even if the
    // views themselves stay alive.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    myAddressView.setOnClickListener(null);
    myAddressView = null;
    integralPayView.setOnClickListener(null);
    integralPayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
