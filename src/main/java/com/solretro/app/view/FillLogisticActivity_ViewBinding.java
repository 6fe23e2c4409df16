/*
 * Connects FillLogisticActivity's annotated fields and click handler to its layout. The
 * constructor looks up the seven views by id and type and wires the company and submit views to
 * the activity's onClick through debouncing listeners. unbind clears those fields and listeners
 * and may run only once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solretro.app.R;
import com.solretro.app.widget.ClearableEditTextWithIcon;

public class FillLogisticActivity_ViewBinding implements Unbinder {
  private FillLogisticActivity target;

  private View logisticCompanyView;
  private View submitView;

  @UiThread
  public FillLogisticActivity_ViewBinding(FillLogisticActivity target) {
    // With no root given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillLogisticActivity_ViewBinding(final FillLogisticActivity target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.logistic_company_tv, "field 'mLogisticCompanyTv' and method 'onClick'");
    target.mLogisticCompanyTv = Utils.castView(view, R.id.logistic_company_tv, "field 'mLogisticCompanyTv'", TextView.class);
    logisticCompanyView = view;
    // The debouncing wrapper forwards the click to the activity's single onClick, which tells the
    // two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLogisticNumEt = Utils.findRequiredViewAsType(source, R.id.logistic_num_et, "field 'mLogisticNumEt'", ClearableEditTextWithIcon.class);
    target.mRefundInstructionEt = Utils.findRequiredViewAsType(source, R.id.refund_instruction_et, "field 'mRefundInstructionEt'", EditText.class);
    target.mPictureRv = Utils.findRequiredViewAsType(source, R.id.picture_rv, "field 'mPictureRv'", RecyclerView.class);
    // Submit is looked up and cast in two steps because the same view both fills a field and gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'mSubmitTv' and method 'onClick'");
    target.mSubmitTv = Utils.castView(view, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillLogisticActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mAddressTv = null;
    target.mLogisticCompanyTv = null;
    target.mLogisticNumEt = null;
    target.mRefundInstructionEt = null;
    target.mPictureRv = null;
    target.mSubmitTv = null;

    // Listeners are removed so the views no longer reach the activity through its onClick.
    logisticCompanyView.setOnClickListener(null);
    logisticCompanyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
