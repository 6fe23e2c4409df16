/*
 * Binds SettlePSActivity's view fields and its four click targets to a layout, and undoes that,
 * using ButterKnife's Unbinder. The constructor looks up each required view and casts it into the
 * matching activity field. For the three payment icons and the submit button it also keeps the
 * view here and attaches a listener built from this binding and the activity. unbind nulls those
 * fields and detaches the four listeners, and it can run only once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class SettlePSActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks a binding that is already cleared.
   */
  private SettlePSActivity activity;

  /**
   * Held so unbind can detach their listeners; submit has no activity field, so its view is
   * referenced only here.
   */
  private View integralPayView;

  private View alipayView;

  private View wechatView;

  private View submitOrderView;

  @UiThread
  public SettlePSActivity_ViewBinding(SettlePSActivity activity) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettlePSActivity_ViewBinding(SettlePSActivity activity, View view) {
    this.activity = activity;

    // Each required lookup throws an IllegalStateException carrying the description text if the id
    // is missing, so these fields are non-null once the constructor returns.
    activity.mRecycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    activity.mPhoneNumEt = Utils.findRequiredViewAsType(view, R.id.phone_num_et, "field 'mPhoneNumEt'", EditText.class);
    activity.mPointIntegralTv = Utils.findRequiredViewAsType(view, R.id.point_integral_tv, "field 'mPointIntegralTv'", TextView.class);
    // A payment icon is found once as a plain View and then cast, so the field, this binding and
    // the listener share one instance.
    View integralPay = Utils.findRequiredView(view, R.id.integral_pay_iv, "field 'mIntegralPayIv' and method 'onClick'");
    activity.mIntegralPayIv = Utils.castView(integralPay, R.id.integral_pay_iv, "field 'mIntegralPayIv'", ImageView.class);
    integralPayView = integralPay;
    integralPay.setOnClickListener(new SettlePSActivityIntegralPayClick(this, activity));
    View alipay = Utils.findRequiredView(view, R.id.alipay_iv, "field 'mAlipayIv' and method 'onClick'");
    activity.mAlipayIv = Utils.castView(alipay, R.id.alipay_iv, "field 'mAlipayIv'", ImageView.class);
    alipayView = alipay;
    alipay.setOnClickListener(new SettlePSActivityAlipayClick(this, activity));
    View wechat = Utils.findRequiredView(view, R.id.wechat_iv, "field 'mWechatIv' and method 'onClick'");
    activity.mWechatIv = Utils.castView(wechat, R.id.wechat_iv, "field 'mWechatIv'", ImageView.class);
    wechatView = wechat;
    wechat.setOnClickListener(new SettlePSActivityWechatClick(this, activity));
    activity.mNumTv = Utils.findRequiredViewAsType(view, R.id.num_tv, "field 'mNumTv'", TextView.class);
    activity.mIntegralTv = Utils.findRequiredViewAsType(view, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    activity.mIntegralUnitTv = Utils.findRequiredViewAsType(view, R.id.integral_unit_tv, "field 'mIntegralUnitTv'", TextView.class);
    activity.mPriceUnitTv = Utils.findRequiredViewAsType(view, R.id.price_unit_tv, "field 'mPriceUnitTv'", TextView.class);
    activity.mPriceTv = Utils.findRequiredViewAsType(view, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    activity.mIntegralGp = Utils.findRequiredViewAsType(view, R.id.integral_gp, "field 'mIntegralGp'", Group.class);
    activity.mRodGp = Utils.findRequiredViewAsType(view, R.id.rod_gp, "", Group.class);
    activity.mPriceGp = Utils.findRequiredViewAsType(view, R.id.price_gp, "field 'mPriceGp'", Group.class);
    View submitOrder = Utils.findRequiredView(view, R.id.submit_order_tv, "method 'onClick'");
    submitOrderView = submitOrder;
    submitOrder.setOnClickListener(new SettlePSClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears this.activity before nulling anything else, so a second unbind throws instead of
    // acting again.
    SettlePSActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecycler = null;
    activity.mPhoneNumEt = null;
    activity.mPointIntegralTv = null;
    activity.mIntegralPayIv = null;
    activity.mAlipayIv = null;
    activity.mWechatIv = null;
    activity.mNumTv = null;
    activity.mIntegralTv = null;
    activity.mIntegralUnitTv = null;
    activity.mPriceUnitTv = null;
    activity.mPriceTv = null;
    activity.mIntegralGp = null;
    activity.mRodGp = null;
    activity.mPriceGp = null;

    // Detaching the listeners lets them, and the activity they hold, be released even if the views
    // outlive the binding.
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
