/*
 * Connects AfterSaleApplyActivity to its layout. The constructor looks up each annotated view by
 * id in the given root, stores it in the activity's field, and sets click listeners on the reason,
 * right title and submit views. Utils.findRequiredView and findRequiredViewAsType throw if a
 * required view is missing or has the wrong type, so a layout change must keep these ids and
 * types. unbind clears all the fields and listeners, and it may be called only once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.ClearableEditTextWithIcon;

public class AfterSaleApplyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private AfterSaleApplyActivity target;
  
  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View returnReasonView;
  
  private View submitView;
  
  private View rightView;
  
  @UiThread
  public AfterSaleApplyActivity_ViewBinding(AfterSaleApplyActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public AfterSaleApplyActivity_ViewBinding(final AfterSaleApplyActivity target, View source) {
    this.target = target;
    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mCommodityStatusTv = Utils.findRequiredViewAsType(source, R.id.commodity_status_tv, "field 'mCommodityStatusTv'", TextView.class);
    target.mReceivedGoodsCb = Utils.findRequiredViewAsType(source, R.id.received_goods_cb, "field 'mReceivedGoodsCb'", AppCompatCheckBox.class);
    target.mUnreceivedGoodsCb = Utils.findRequiredViewAsType(source, R.id.unreceived_goods_cb, "field 'mUnreceivedGoodsCb'", AppCompatCheckBox.class);
    target.mCommodityStatusCl = Utils.findRequiredViewAsType(source, R.id.commodity_status_cl, "field 'mCommodityStatusCl'", ConstraintLayout.class);
    target.mRefundsTv = Utils.findRequiredViewAsType(source, R.id.refunds_tv, "field 'mRefundsTv'", TextView.class);
    target.mRefundsCb = Utils.findRequiredViewAsType(source, R.id.refunds_cb, "field 'mRefundsCb'", AppCompatCheckBox.class);
    target.mOnlyRefundsCb = Utils.findRequiredViewAsType(source, R.id.only_refunds_cb, "field 'mOnlyRefundsCb'", AppCompatCheckBox.class);
    target.mRefundsCl = Utils.findRequiredViewAsType(source, R.id.refunds_cl, "field 'mRefundsCl'", ConstraintLayout.class);
    // This view is both a field and a click source, so it is looked up once, cast to TextView, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.return_reason_tv, "field 'mReturnReasonTv' and method 'onClick'");
    target.mReturnReasonTv = Utils.castView(view, R.id.return_reason_tv, "field 'mReturnReasonTv'", TextView.class);
    returnReasonView = view;
    view.setOnClickListener(new AfterSaleApplyActivityReturnReasonClick(this, target));
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mReturnInstructionEt = Utils.findRequiredViewAsType(source, R.id.return_instruction_et, "field 'mReturnInstructionEt'", ClearableEditTextWithIcon.class);
    target.mPictureRv = Utils.findRequiredViewAsType(source, R.id.picture_rv, "field 'mPictureRv'", RecyclerView.class);
    target.mGoodsTypeCl = Utils.findRequiredViewAsType(source, R.id.goods_type_cl, "field 'mGoodsTypeCl'", ConstraintLayout.class);
    target.mIntegralGp = Utils.findRequiredViewAsType(source, R.id.integral_gp, "field 'mIntegralGp'", Group.class);
    target.mPriceGp = Utils.findRequiredViewAsType(source, R.id.price_gp, "field 'mPriceGp'", Group.class);
    // Only the click is bound here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new AfterSaleApplyActivityRightClick(this, target));
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new AfterSaleApplyActivitySubmitClick(this, target));
  }
  
  @Override
  @CallSuper
  public void unbind() {
    AfterSaleApplyActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mRecycler = null;
    target.mCommodityStatusTv = null;
    target.mReceivedGoodsCb = null;
    target.mUnreceivedGoodsCb = null;
    target.mCommodityStatusCl = null;
    target.mRefundsTv = null;
    target.mRefundsCb = null;
    target.mOnlyRefundsCb = null;
    target.mRefundsCl = null;
    target.mReturnReasonTv = null;
    target.mIntegralTv = null;
    target.mPriceTv = null;
    target.mReturnInstructionEt = null;
    target.mPictureRv = null;
    target.mGoodsTypeCl = null;
    target.mIntegralGp = null;
    target.mPriceGp = null;
    
    // Removing the listeners lets these views drop their references to this binding and the
    // activity.
    returnReasonView.setOnClickListener(null);
    returnReasonView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
