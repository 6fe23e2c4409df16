/*
 * Connects an OrderDetActivity's fields to the views of its layout and attaches click listeners to
 * seven of them, then undoes both on unbind. The constructor looks each view up by id, checks its
 * type and stores it in the activity; for a clickable view it also keeps the view in a private
 * field. unbind nulls the activity's fields and uses those private fields to detach the listeners,
 * so it can run only once per binding.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class OrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private OrderDetActivity target;

  /**
   * Each of the seven view fields below keeps a clicked view so unbind can remove its listener;
   * for right_tv and logistics_info_cl they are the only references kept, as those views have no
   * activity field.
   */
  private View viewShopName;

  private View viewCopy;

  private View viewProcessOne;

  private View viewProcessTwo;

  private View viewProcessThree;

  private View viewRight;

  private View viewLogisticsInfo;

  @UiThread
  public OrderDetActivity_ViewBinding(OrderDetActivity target) {
    // Looks views up anywhere in the activity's window, through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetActivity_ViewBinding(final OrderDetActivity target, View source) {
    // The activity is stored first so unbind later clears the same fields written here.
    this.target = target;

    // Scratch holder reused for each clickable view: found once, cast for the activity field when
    // there is one, stored for unbind, then given its listener.
    View view;
    // Each lookup throws when the id is missing from source or the view has the wrong class; the
    // quoted text names the field in that error.
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mLogisticsInfoMoreIv = Utils.findRequiredViewAsType(source, R.id.logistics_info_more_iv, "field 'mLogisticsInfoMoreIv'", ImageView.class);
    target.mUnLogisticsInfoTv = Utils.findRequiredViewAsType(source, R.id.unlogistics_info_tv, "field 'mUnLogisticsInfoTv'", TextView.class);
    target.mLogisticsInfoRv = Utils.findRequiredViewAsType(source, R.id.logistics_info_rv, "field 'mLogisticsInfoRv'", RecyclerView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mTotalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'mTotalNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_name_tv, "field 'mShopNameTv' and method 'onClick'");
    target.mShopNameTv = Utils.castView(view, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    viewShopName = view;
    // Each clickable view gets its own listener object, built with this binding and the activity.
    view.setOnClickListener(new OrderDetClickListener(this, target));
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mCourierIntegralTv = Utils.findRequiredViewAsType(source, R.id.courier_integral_tv, "field 'mCourierIntegralTv'", TextView.class);
    target.mCourierPriceTv = Utils.findRequiredViewAsType(source, R.id.courier_price_tv, "field 'mCourierPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOrderCodeTv = Utils.findRequiredViewAsType(source, R.id.order_code_tv, "field 'mOrderCodeTv'", TextView.class);
    // Same four steps as shop_name_tv: the one view feeds both the mCopyTv field and a listener.
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'mCopyTv' and method 'onClick'");
    target.mCopyTv = Utils.castView(view, R.id.copy_tv, "field 'mCopyTv'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new OrderDetTapListener(this, target));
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
    // The three process views follow the same pattern, each with a listener of a different class.
    view = Utils.findRequiredView(source, R.id.process_one_tv, "field 'mProcessOneTv' and method 'onClick'");
    target.mProcessOneTv = Utils.castView(view, R.id.process_one_tv, "field 'mProcessOneTv'", TextView.class);
    viewProcessOne = view;
    view.setOnClickListener(new OrderDetPressListener(this, target));
    view = Utils.findRequiredView(source, R.id.process_two_tv, "field 'mProcessTwoTv' and method 'onClick'");
    target.mProcessTwoTv = Utils.castView(view, R.id.process_two_tv, "field 'mProcessTwoTv'", TextView.class);
    viewProcessTwo = view;
    view.setOnClickListener(new OrderDetSwipeListener(this, target));
    view = Utils.findRequiredView(source, R.id.process_three_tv, "field 'mProcessThreeTv' and method 'onClick'");
    target.mProcessThreeTv = Utils.castView(view, R.id.process_three_tv, "field 'mProcessThreeTv'", TextView.class);
    viewProcessThree = view;
    view.setOnClickListener(new OrderDetToggleListener(this, target));
    target.mRecommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'mRecommendRv'", RecyclerView.class);
    // Id and field spellings differ here (courier_rod_tv to mCourierRobTv, and rod_tv to mRobTv
    // below), so search by either when renaming.
    target.mCourierRobTv = Utils.findRequiredViewAsType(source, R.id.courier_rod_tv, "field 'mCourierRobTv'", TextView.class);
    target.mFreeShipTv = Utils.findRequiredViewAsType(source, R.id.free_ship_tv, "field 'mFreeShipTv'", TextView.class);
    // ConstraintLayout Group views, bound like any other view; setting a Group's visibility
    // applies it to every view the group references.
    target.mICourierGp = Utils.findRequiredViewAsType(source, R.id.i_courier_gp, "field 'mICourierGp'", Group.class);
    target.mPCourierGp = Utils.findRequiredViewAsType(source, R.id.p_courier_gp, "field 'mPCourierGp'", Group.class);
    target.mRobTv = Utils.findRequiredViewAsType(source, R.id.rod_tv, "field 'mRobTv'", TextView.class);
    target.mIGp = Utils.findRequiredViewAsType(source, R.id.i_gp, "field 'mIGp'", Group.class);
    target.mPGp = Utils.findRequiredViewAsType(source, R.id.p_gp, "field 'mPGp'", Group.class);
    // Bound only for the click: no activity field receives right_tv or logistics_info_cl, so the
    // private field is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new OrderDetSelectListener(this, target));
    view = Utils.findRequiredView(source, R.id.logistics_info_cl, "method 'onClick'");
    viewLogisticsInfo = view;
    view.setOnClickListener(new OrderDetEditListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the target locally and nulls the field first, so a second call finds null and throws
    // rather than clearing again.
    OrderDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references; its bound fields read null from here on.
    target.mOrderStatusTv = null;
    target.mLogisticsInfoMoreIv = null;
    target.mUnLogisticsInfoTv = null;
    target.mLogisticsInfoRv = null;
    target.mNameTv = null;
    target.mPhoneNumTv = null;
    target.mAddressTv = null;
    target.mTotalNumTv = null;
    target.mShopNameTv = null;
    target.mRecycler = null;
    target.mCourierIntegralTv = null;
    target.mCourierPriceTv = null;
    target.mIntegralTv = null;
    target.mPriceTv = null;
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
    target.mProcessOneTv = null;
    target.mProcessTwoTv = null;
    target.mProcessThreeTv = null;
    target.mRecommendRv = null;
    target.mCourierRobTv = null;
    target.mFreeShipTv = null;
    target.mICourierGp = null;
    target.mPCourierGp = null;
    target.mRobTv = null;
    target.mIGp = null;
    target.mPGp = null;

    // Listeners are removed through views held by this binding, since the activity fields for the
    // shop name, copy and process views are already null and two clickable views never had one.
    viewShopName.setOnClickListener(null);
    viewShopName = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewProcessOne.setOnClickListener(null);
    viewProcessOne = null;
    viewProcessTwo.setOnClickListener(null);
    viewProcessTwo = null;
    viewProcessThree.setOnClickListener(null);
    viewProcessThree = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLogisticsInfo.setOnClickListener(null);
    viewLogisticsInfo = null;
  }
}
