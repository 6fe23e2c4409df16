/*
 * Connects WithdrawActivity's fields to its layout. The constructor finds each view by id under a
 * root view, casts it to the field's type and assigns it, and sets click listeners on the six ids
 * in the activity's @OnClick list. It keeps those clickable views so that unbind can detach their
 * listeners. It also keeps target so that unbind can null the fields, and a second unbind fails at
 * once.
 */
package com.solretro.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solretro.app.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Held only so that unbind can remove each listener later.
   */
  private View viewAddBankCardCl;
  private View viewFullWithdrawalTv;
  private View viewVerifyCodeTv;
  private View viewRightTv;
  private View viewConfirmWithdrawalTv;
  private View viewWithdrawalAgreementTv;

  @UiThread public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mWithdrawalAmountEt = Utils.findRequiredViewAsType(source, R.id.withdrawal_amount_et, "field 'mWithdrawalAmountEt'", EditText.class);
    target.mWithdrawalAmountTv = Utils.findRequiredViewAsType(source, R.id.withdrawal_amount_tv, "field 'mWithdrawalAmountTv'", TextView.class);
    target.mWithdrawalInstructionsEt = Utils.findRequiredViewAsType(source, R.id.withdrawal_instructions_et, "field 'mWithdrawalInstructionsEt'", EditText.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIv'", ImageView.class);
    target.mAddBankCardTv = Utils.findRequiredViewAsType(source, R.id.add_bank_card_tv, "field 'mAddBankCardTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    // The code and confirm views are both fields and click targets, so each is found once and then
    // cast; the other four ids are only click targets.
    view = Utils.findRequiredView(source, R.id.verify_code_tv, "field 'mVerifyCodeTv' and method 'onClick'");
    target.mVerifyCodeTv = Utils.castView(view, R.id.verify_code_tv, "field 'mVerifyCodeTv'", TextView.class);
    viewVerifyCodeTv = view;
    // Each listener object is given this binding and the target activity.
    view.setOnClickListener(new WithdrawActivityVerifyCodeClick(this, target));
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'mVerifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_withdrawal_tv, "field 'mConfirmWithdrawalTv' and method 'onClick'");
    target.mConfirmWithdrawalTv = Utils.castView(view, R.id.confirm_withdrawal_tv, "field 'mConfirmWithdrawalTv'", TextView.class);
    viewConfirmWithdrawalTv = view;
    view.setOnClickListener(new WithdrawActivityConfirmWithdrawalClick(this, target));
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    viewRightTv = view;
    view.setOnClickListener(new WithdrawActivityRightClick(this, target));
    view = Utils.findRequiredView(source, R.id.full_withdrawal_tv, "method 'onClick'");
    viewFullWithdrawalTv = view;
    view.setOnClickListener(new WithdrawActivityFullWithdrawalClick(this, target));
    view = Utils.findRequiredView(source, R.id.add_bank_card_cl, "method 'onClick'");
    viewAddBankCardCl = view;
    view.setOnClickListener(new WithdrawActivityAddBankCardClick(this, target));
    view = Utils.findRequiredView(source, R.id.withdrawal_agreement_tv, "method 'onClick'");
    viewWithdrawalAgreementTv = view;
    view.setOnClickListener(new WithdrawActivityWithdrawalAgreementClick(this, target));
  }

  @Override @CallSuper public void unbind() {
    WithdrawActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithdrawalAmountEt = null;
    target.mWithdrawalAmountTv = null;
    target.mWithdrawalInstructionsEt = null;
    target.mLogoIv = null;
    target.mAddBankCardTv = null;
    target.mNameTv = null;
    target.mVerifyCodeTv = null;
    target.mVerifyCodeEt = null;
    target.mConfirmWithdrawalTv = null;

    // Each stored view has its listener removed first and is then dropped by this binding.
    viewVerifyCodeTv.setOnClickListener(null);
    viewVerifyCodeTv = null;
    viewConfirmWithdrawalTv.setOnClickListener(null);
    viewConfirmWithdrawalTv = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewFullWithdrawalTv.setOnClickListener(null);
    viewFullWithdrawalTv = null;
    viewAddBankCardCl.setOnClickListener(null);
    viewAddBankCardCl = null;
    viewWithdrawalAgreementTv.setOnClickListener(null);
    viewWithdrawalAgreementTv = null;
  }
}
