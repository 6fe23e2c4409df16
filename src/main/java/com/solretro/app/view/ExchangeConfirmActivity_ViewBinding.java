/*
 * Binds ExchangeConfirmActivity's layout views to its fields and routes three clicks to its
 * onClick, in the ButterKnife Unbinder style. The constructor fills ten target fields and attaches
 * debouncing listeners to the set-password link, the confirm button and the title-bar back image.
 * It keeps those three views so that unbind can detach the listeners. unbind works only once;
 * after that the target is null and a further call throws.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.ClearableEditTextWithIcon;

public class ExchangeConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks this binding as used.
   */
  private ExchangeConfirmActivity target;
  /**
   * The three listener views are kept here because left_iv has no field on the target that unbind
   * could reach.
   */
  private View setPayPwdView;
  private View confirmView;
  private View leftView;

  @UiThread
  public ExchangeConfirmActivity_ViewBinding(ExchangeConfirmActivity target) {
    // Searches from the window's decor view, so it can also reach a view such as left_iv that the
    // activity may add through a shared title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeConfirmActivity_ViewBinding(final ExchangeConfirmActivity target, View source) {
    this.target = target;
    // Each required lookup throws with the quoted field name if the id is missing or of the wrong
    // type.
    target.mOrderCodeTv = Utils.findRequiredViewAsType(source, R.id.order_code_tv, "field 'mOrderCodeTv'", TextView.class);
    target.mProductIntegralTv = Utils.findRequiredViewAsType(source, R.id.product_integral_tv, "field 'mProductIntegralTv'", TextView.class);
    target.mCourierFeeTv = Utils.findRequiredViewAsType(source, R.id.courier_fee_tv, "field 'mCourierFeeTv'", TextView.class);
    target.mTotalIntegralTv = Utils.findRequiredViewAsType(source, R.id.total_integral_tv, "field 'mTotalIntegralTv'", TextView.class);
    target.mAvailableIntegralTv = Utils.findRequiredViewAsType(source, R.id.available_integral_tv, "field 'mAvailableIntegralTv'", TextView.class);
    target.mOrderInfoCl = Utils.findRequiredViewAsType(source, R.id.order_info_cl, "field 'mOrderInfoCl'", ConstraintLayout.class);
    target.mInputPwdEt = Utils.findRequiredViewAsType(source, R.id.input_pwd_et, "field 'mInputPwdEt'", ClearableEditTextWithIcon.class);
    target.mInputPwdCl = Utils.findRequiredViewAsType(source, R.id.input_pwd_cl, "field 'mInputPwdCl'", ConstraintLayout.class);
    // Clickable views are looked up raw, then cast, so the same view can be given both a field and
    // a listener.
    View view = Utils.findRequiredView(source, R.id.set_pay_pwd_tv, "field 'mSetPayPwdTv' and method 'onClick'");
    target.mSetPayPwdTv = Utils.castView(view, R.id.set_pay_pwd_tv, "field 'mSetPayPwdTv'", TextView.class);
    this.setPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onClick'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    this.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // left_iv is bound only for its click: no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'onClick'");
    this.leftView = view;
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
    ExchangeConfirmActivity target = this.target;
    // The guard runs before anything is cleared, so a repeated unbind changes nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mOrderCodeTv = null;
    target.mProductIntegralTv = null;
    target.mCourierFeeTv = null;
    target.mTotalIntegralTv = null;
    target.mAvailableIntegralTv = null;
    target.mOrderInfoCl = null;
    target.mInputPwdEt = null;
    target.mInputPwdCl = null;
    target.mSetPayPwdTv = null;
    target.mConfirmTv = null;
    // Removing each listener breaks the link from view to listener to activity before the view
    // reference is dropped.
    this.setPayPwdView.setOnClickListener(null);
    this.setPayPwdView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    this.leftView.setOnClickListener(null);
    this.leftView = null;
  }
}
