/*
 * Binds an OrderDetPSActivity's fields to its layout views and sets click listeners on four of
 * them, reversing both in unbind. For each clickable view the constructor looks it up, casts it
 * for the activity field if there is one, keeps it privately and attaches a listener. unbind nulls
 * the activity's fields first and then detaches the listeners through the private copies.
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
import butterknife.internal.Utils;

import com.solretro.app.R;

public class OrderDetPSActivity_ViewBinding implements Unbinder {
  private OrderDetPSActivity target;

  /**
   * Clickable views kept for unbind; viewCopy is the only reference held to copy_tv, which has no
   * activity field here.
   */
  private View viewShopName;

  private View viewProcessOne;

  private View viewProcessTwo;

  private View viewCopy;

  @UiThread
  public OrderDetPSActivity_ViewBinding(OrderDetPSActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetPSActivity_ViewBinding(final OrderDetPSActivity target, View source) {
    // Set before any lookup so unbind clears the same activity the fields were written to.
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, naming the field from the quoted text.
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusTipTv = Utils.findRequiredViewAsType(source, R.id.status_tip_tv, "field 'mStatusTipTv'", TextView.class);
    // The QR views are all required; a layout lacking any of them fails here rather than later.
    target.mQrIv = Utils.findRequiredViewAsType(source, R.id.qr_iv, "field 'mQrIv'", ImageView.class);
    target.mVerifyCodeTv = Utils.findRequiredViewAsType(source, R.id.verify_code_tv, "field 'mVerifyCodeTv'", TextView.class);
    target.mQrCl = Utils.findRequiredViewAsType(source, R.id.qr_cl, "field 'mQrCl'", ConstraintLayout.class);
    target.mQrBlurryIv = Utils.findRequiredViewAsType(source, R.id.qr_blurry_iv, "field 'mQrBlurryIv'", ImageView.class);
    target.mQrUsedIv = Utils.findRequiredViewAsType(source, R.id.qr_used_iv, "field 'mQrUsedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_name_tv, "field 'mShopNameTv' and method 'onClick'");
    target.mShopNameTv = Utils.castView(view, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    viewShopName = view;
    // Each clickable view gets its own listener, built with this binding and the activity.
    view.setOnClickListener(new OrderDetPSShopNameClick(this, target));
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOrderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'mOrderInfo'", TextView.class);
    target.mOrderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'mOrderCode'", TextView.class);
    target.mOrderCodeTv = Utils.findRequiredViewAsType(source, R.id.order_code_tv, "field 'mOrderCodeTv'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mPaymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'mPaymentTime'", TextView.class);
    target.mPaymentTimeTv = Utils.findRequiredViewAsType(source, R.id.payment_time_tv, "field 'mPaymentTimeTv'", TextView.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", TextView.class);
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    target.mPayMethod = Utils.findRequiredViewAsType(source, R.id.pay_method, "field 'mPayMethod'", TextView.class);
    target.mPayMethodTv = Utils.findRequiredViewAsType(source, R.id.pay_method_tv, "field 'mPayMethodTv'", TextView.class);
    // Both process views keep an activity field and a listener, like shop_name_tv.
    view = Utils.findRequiredView(source, R.id.process_one_tv, "field 'mProcessOneTv' and method 'onClick'");
    target.mProcessOneTv = Utils.castView(view, R.id.process_one_tv, "field 'mProcessOneTv'", TextView.class);
    viewProcessOne = view;
    view.setOnClickListener(new OrderDetPSProcessOneClick(this, target));
    view = Utils.findRequiredView(source, R.id.process_two_tv, "field 'mProcessTwoTv' and method 'onClick'");
    target.mProcessTwoTv = Utils.castView(view, R.id.process_two_tv, "field 'mProcessTwoTv'", TextView.class);
    viewProcessTwo = view;
    view.setOnClickListener(new OrderDetPSProcessTwoClick(this, target));
    // Bound as a ConstraintLayout, so a bottom_cl of any other class fails the type check.
    target.mBottomCl = Utils.findRequiredViewAsType(source, R.id.bottom_cl, "field 'mBottomCl'", ConstraintLayout.class);
    // copy_tv is looked up for its click only; unlike the OrderDetActivity binding, no mCopyTv
    // field is set.
    view = Utils.findRequiredView(source, R.id.copy_tv, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new OrderDetPSCopyClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetPSActivity target = this.target;
    // Nulling target before any clearing makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields read null.
    target.mStatusTv = null;
    target.mStatusTipTv = null;
    target.mQrIv = null;
    target.mVerifyCodeTv = null;
    target.mQrCl = null;
    target.mQrBlurryIv = null;
    target.mQrUsedIv = null;
    target.mShopNameTv = null;
    target.mRecycler = null;
    target.mNumTv = null;
    target.mIntegralTv = null;
    target.mPriceTv = null;
    target.mOrderInfo = null;
    target.mOrderCode = null;
    target.mOrderCodeTv = null;
    target.mOrderTime = null;
    target.mOrderTimeTv = null;
    target.mPaymentTime = null;
    target.mPaymentTimeTv = null;
    target.mPhoneNum = null;
    target.mPhoneNumTv = null;
    target.mPayMethod = null;
    target.mPayMethodTv = null;
    target.mProcessOneTv = null;
    target.mProcessTwoTv = null;
    target.mBottomCl = null;

    // Listeners are detached through the private copies, which are non-null whenever this point is
    // reached, since a failed lookup would have ended the constructor with an exception.
    viewShopName.setOnClickListener(null);
    viewShopName = null;
    viewProcessOne.setOnClickListener(null);
    viewProcessOne = null;
    viewProcessTwo.setOnClickListener(null);
    viewProcessTwo = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
