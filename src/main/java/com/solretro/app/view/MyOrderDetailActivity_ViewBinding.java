/*
 * Binds the order-detail screen's views into fields of MyOrderDetailActivity through Butter Knife,
 * attaches click listeners to seven of them, and undoes all of this in unbind. The constructor
 * looks up each view by id under the source view and assigns it to the matching target field. For
 * each clickable view it also keeps the view in a private field of this class, so unbind can
 * detach the listener without a second lookup. The one-argument constructor searches the
 * activity's decor view. unbind must run once after construction; a second call throws.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MyOrderDetailActivity target;

  /**
   * This field and the six below hold the views that got a click listener in the constructor; only
   * unbind reads them.
   */
  private View viewCompletedLogisticsCl;

  private View viewOtherLogisticsCl;

  private View viewCopyTv;

  private View viewMoreOperationIv;

  private View viewProcessOneTv;

  private View viewProcessTwoTv;

  private View viewProcessThreeTv;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's content is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given class, and the quoted description goes into that message, so the layout must hold
    // every id bound here.
    target.mTitlebarCl = Utils.findRequiredViewAsType(source, R.id.titlebar_cl, "field 'mTitlebarCl'", ConstraintLayout.class);
    target.mPendingPaymentStatusTv = Utils.findRequiredViewAsType(source, R.id.pending_payment_status_tv, "field 'mPendingPaymentStatusTv'", TextView.class);
    target.mCountdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'mCountdownTv'", TextView.class);
    target.mPendingPaymentStatusCl = Utils.findRequiredViewAsType(source, R.id.pending_payment_status_cl, "field 'mPendingPaymentStatusCl'", ConstraintLayout.class);
    target.mOtherStatusTv = Utils.findRequiredViewAsType(source, R.id.other_status_tv, "field 'mOtherStatusTv'", TextView.class);
    target.mOtherStatusCl = Utils.findRequiredViewAsType(source, R.id.other_status_cl, "field 'mOtherStatusCl'", ConstraintLayout.class);
    target.mCompletedLogisticsTv = Utils.findRequiredViewAsType(source, R.id.completed_logistics_tv, "field 'mCompletedLogisticsTv'", TextView.class);
    // Clickable views are found and cast in two steps because the same view is needed both for the
    // field and for the listener; the description names the field and the onClick method so a
    // failure message points to both.
    view = Utils.findRequiredView(source, R.id.completed_logistics_cl, "field 'mCompletedLogisticsCl' and method 'onClick'");
    target.mCompletedLogisticsCl = Utils.castView(view, R.id.completed_logistics_cl, "field 'mCompletedLogisticsCl'", ConstraintLayout.class);
    // Kept here so unbind can remove the listener after the target's field is already cleared.
    viewCompletedLogisticsCl = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new OrderDetailCompletedLogisticsClickListener(this,target));
    target.mOtherLogisticsTv = Utils.findRequiredViewAsType(source, R.id.other_logistics_tv, "field 'mOtherLogisticsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.other_logistics_cl, "field 'mOtherLogisticsCl' and method 'onClick'");
    target.mOtherLogisticsCl = Utils.castView(view, R.id.other_logistics_cl, "field 'mOtherLogisticsCl'", ConstraintLayout.class);
    viewOtherLogisticsCl = view;
    view.setOnClickListener(new OrderDetailOtherLogisticsClickListener(this,target));
    target.mHeadCl = Utils.findRequiredViewAsType(source, R.id.head_cl, "field 'mHeadCl'", ConstraintLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIv'", ImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mMerchandiseTotalTv = Utils.findRequiredViewAsType(source, R.id.merchandise_total_tv, "field 'mMerchandiseTotalTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'mTotalTv'", TextView.class);
    target.mCourierFeeTv = Utils.findRequiredViewAsType(source, R.id.courier_fee_tv, "field 'mCourierFeeTv'", TextView.class);
    target.mOrderCodeTv = Utils.findRequiredViewAsType(source, R.id.order_code_tv, "field 'mOrderCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'mCopyTv' and method 'onClick'");
    target.mCopyTv = Utils.castView(view, R.id.copy_tv, "field 'mCopyTv'", TextView.class);
    viewCopyTv = view;
    // Same find, cast, keep and listen sequence as for the logistics views, applied to the copy
    // view.
    view.setOnClickListener(new OrderDetailCopyClickListener(this,target));
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mPaymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'mPaymentTime'", TextView.class);
    target.mPaymentTimeTv = Utils.findRequiredViewAsType(source, R.id.payment_time_tv, "field 'mPaymentTimeTv'", TextView.class);
    target.mDeliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'mDeliveryTime'", TextView.class);
    target.mDeliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.delivery_time_tv, "field 'mDeliveryTimeTv'", TextView.class);
    target.mTransactionTime = Utils.findRequiredViewAsType(source, R.id.transaction_time, "field 'mTransactionTime'", TextView.class);
    target.mTransactionTimeTv = Utils.findRequiredViewAsType(source, R.id.transaction_time_tv, "field 'mTransactionTimeTv'", TextView.class);
    target.mPayMethod = Utils.findRequiredViewAsType(source, R.id.pay_method, "field 'mPayMethod'", TextView.class);
    target.mPayMethodTv = Utils.findRequiredViewAsType(source, R.id.pay_method_tv, "field 'mPayMethodTv'", TextView.class);
    target.mOrderInfoCl = Utils.findRequiredViewAsType(source, R.id.order_info_cl, "field 'mOrderInfoCl'", ConstraintLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    // The remaining clickable views, the more-operation icon and the three process text views,
    // follow the same pattern, each with its own listener class.
    view = Utils.findRequiredView(source, R.id.more_operation_iv, "field 'mMoreOperationIv' and method 'onClick'");
    target.mMoreOperationIv = Utils.castView(view, R.id.more_operation_iv, "field 'mMoreOperationIv'", ImageView.class);
    viewMoreOperationIv = view;
    view.setOnClickListener(new OrderDetailMoreOperationClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.process_one_tv, "field 'mProcessOneTv' and method 'onClick'");
    target.mProcessOneTv = Utils.castView(view, R.id.process_one_tv, "field 'mProcessOneTv'", TextView.class);
    viewProcessOneTv = view;
    view.setOnClickListener(new OrderDetailProcessOneClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.process_two_tv, "field 'mProcessTwoTv' and method 'onClick'");
    target.mProcessTwoTv = Utils.castView(view, R.id.process_two_tv, "field 'mProcessTwoTv'", TextView.class);
    viewProcessTwoTv = view;
    view.setOnClickListener(new OrderDetailProcessTwoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.process_three_tv, "field 'mProcessThreeTv' and method 'onClick'");
    target.mProcessThreeTv = Utils.castView(view, R.id.process_three_tv, "field 'mProcessThreeTv'", TextView.class);
    viewProcessThreeTv = view;
    view.setOnClickListener(new OrderDetailProcessThreeClickListener(this,target));
    // This list is bound only as a field; it gets no listener here.
    target.mCompletedLogisticsRv = Utils.findRequiredViewAsType(source, R.id.completed_logistics_rv, "field 'mCompletedLogisticsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even if a later step throws, the binding already
    // counts as unbound.
    this.target = null;

    // Setting every bound field on the activity to null drops its references to the views.
    target.mTitlebarCl = null;
    target.mPendingPaymentStatusTv = null;
    target.mCountdownTv = null;
    target.mPendingPaymentStatusCl = null;
    target.mOtherStatusTv = null;
    target.mOtherStatusCl = null;
    target.mCompletedLogisticsTv = null;
    target.mCompletedLogisticsCl = null;
    target.mOtherLogisticsTv = null;
    target.mOtherLogisticsCl = null;
    target.mHeadCl = null;
    target.mNameTv = null;
    target.mPhoneNumTv = null;
    target.mAddressTv = null;
    target.mLogoIv = null;
    target.mShopNameTv = null;
    target.mRecycler = null;
    target.mMerchandiseTotalTv = null;
    target.mTotalTv = null;
    target.mCourierFeeTv = null;
    target.mOrderCodeTv = null;
    target.mCopyTv = null;
    target.mOrderTime = null;
    target.mOrderTimeTv = null;
    target.mPaymentTime = null;
    target.mPaymentTimeTv = null;
    target.mDeliveryTime = null;
    target.mDeliveryTimeTv = null;
    target.mTransactionTime = null;
    target.mTransactionTimeTv = null;
    target.mPayMethod = null;
    target.mPayMethodTv = null;
    target.mOrderInfoCl = null;
    target.mScrollview = null;
    target.mMoreOperationIv = null;
    target.mProcessOneTv = null;
    target.mProcessTwoTv = null;
    target.mProcessThreeTv = null;
    target.mCompletedLogisticsRv = null;

    // Each listener was built with this binding and the activity, so removing it stops the view
    // from reaching them; the saved view reference is then dropped too.
    viewCompletedLogisticsCl.setOnClickListener(null);
    viewCompletedLogisticsCl = null;
    viewOtherLogisticsCl.setOnClickListener(null);
    viewOtherLogisticsCl = null;
    viewCopyTv.setOnClickListener(null);
    viewCopyTv = null;
    viewMoreOperationIv.setOnClickListener(null);
    viewMoreOperationIv = null;
    viewProcessOneTv.setOnClickListener(null);
    viewProcessOneTv = null;
    viewProcessTwoTv.setOnClickListener(null);
    viewProcessTwoTv = null;
    viewProcessThreeTv.setOnClickListener(null);
    viewProcessThreeTv = null;
  }
}
