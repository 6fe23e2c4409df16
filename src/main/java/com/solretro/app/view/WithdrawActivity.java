/*
 * Runs the withdrawal screen. It shows the balance passed in the intent, loads the user's bank
 * cards through WithdrawPresenter at start, and lets the user pick a card, request an SMS code and
 * submit an amount. A submission is checked locally and copied into one shared WithdrawRe. It is
 * sent only from a pay-password dialog, and when payPwdSet is false the user is prompted to set a
 * password instead. The presenter answers through the BankCardBindView callbacks at the end of the
 * class, and RxBus events either set payPwdSet or trigger a card reload.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.Md5Utils;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.requestbody.WithdrawRe;
import com.solretro.app.bean.rxbus.MyBankCartAddRx;
import com.solretro.app.bean.rxbus.SetPayPwdRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.WithdrawPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.adapter.SelectBankCardAdapter;
import com.solretro.app.view.contract.BankCardBindView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

public class WithdrawActivity extends BaseActivity
    implements BankCardBindView {

  @BindView(R.id.withdrawal_amount_tv)
  TextView mWithdrawalAmountTv;
  @BindView(R.id.withdrawal_amount_et)
  EditText mWithdrawalAmountEt;
  @BindView(R.id.withdrawal_instructions_et)
  EditText mWithdrawalInstructionsEt;
  @BindView(R.id.verify_code_tv)
  TextView mVerifyCodeTv;
  @BindView(R.id.verify_code_et)
  EditText mVerifyCodeEt;
  @BindView(R.id.confirm_withdrawal_tv)
  TextView mConfirmWithdrawalTv;
  @BindView(R.id.logo_iv)
  ImageView mLogoIv;
  @BindView(R.id.name_tv)
  TextView mNameTv;
  @BindView(R.id.add_bank_card_tv)
  TextView mAddBankCardTv;
  /**
   * Built once in initData and passed unchanged to every loadBankCards call, including reloads
   * from the picker and from RxBus.
   */
  private BaseListRe listRequest;
  /**
   * Shared by the add-card and agreement launches; each putInt overwrites "extra:type", so a
   * launch carries 1 for adding a card and 4 for the agreement page.
   */
  private Bundle extras;
  /**
   * Starts from the intent's "extra:tag" flag and turns true when a SetPayPwdRx event with refresh
   * 1 arrives; submitWithdraw reads it to choose which dialog to show.
   */
  private boolean payPwdSet;

  /**
   * These two are created inside the picker dialog's convertView, so they stay null until that
   * dialog is built; showBankCards checks the adapter for null before using it.
   */
  RecyclerView selectBankCardRv;
  SelectBankCardAdapter bankCardAdapter;
  /**
   * Filled field by field in submitWithdraw and completed with the password value in the password
   * dialog just before it is sent.
   */
  WithdrawRe withdrawRequest;
  /**
   * Kept so that showBaseResult can close the password dialog after a successful submission.
   */
  private NiceDialog payDialog;
  /**
   * Mirrors the trimmed amount text and is refreshed by the watcher on every edit; it starts as
   * "0" and can hold any typed text, which submitWithdraw screens before parsing.
   */
  String withdrawAmount = "0";
  /**
   * 0 means no card is chosen. It is set from the first loaded card or from a tap in the picker,
   * and submitWithdraw rejects values below 1.
   */
  int bankCardId;
  /**
   * Only the first load sets this, and only when it finds an empty list; every later load clears
   * it. bankCardsLoaded separates that first load from reloads in showBankCards.
   */
  private boolean noBankCard;
  private boolean bankCardsLoaded;
  /**
   * Balance text from the intent, "0.00" by default; it caps the amount in submitWithdraw and is
   * truncated for full withdrawal.
   */
  private String availMoney = "0.00";

  @Override protected int getLayoutId() {
    return R.layout.activity_withdraw;
  }

  @Override protected Presenter createPresenter() {
    return newPresenter();
  }

  @Override protected void initViews() {

    new TitleBar(this).setLeftImage(R.mipmap.arrow_golden_left)
        .setTitle("提现")
        .setRightText("提现记录")
        .build();

    // Masks the cached phone number for the hint. The regex keeps the first three and last four
    // digits of an eleven-digit run, so "12345678901" becomes "123****8901". A string with no such
    // run passes through unchanged.
    mVerifyCodeEt.setHint("输入"+CacheStore.getLoginInfo("cache:userphone"
    ).replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2")+"验证码");

    mWithdrawalAmountEt.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // Also runs for the programmatic setText calls from full withdrawal and after a successful
        // submission, so withdrawAmount always follows the field.
        withdrawAmount = mWithdrawalAmountEt.getText().toString().trim();
      }
    });
  }

  @Override protected void initData() {
    //  获取到Bus的订阅
    registerRxBus();
    extras = new Bundle();
    Intent intent = getIntent();
    if (intent != null) {
      availMoney = intent.getStringExtra("extra:avail_money");
      payPwdSet = intent.getBooleanExtra("extra:tag", false);
    }
    mWithdrawalAmountTv.setText("可提现: ￥" + availMoney);
    // Both request objects must exist before the card load below and before any click handler
    // reads them.
    listRequest = new BaseListRe();
    withdrawRequest = new WithdrawRe();
    ((WithdrawPresenter) presenter).loadBankCards(listRequest);
  }

  @OnClick({
      R.id.verify_code_tv, R.id.full_withdrawal_tv, R.id.confirm_withdrawal_tv,
      R.id.add_bank_card_cl, R.id.right_tv, R.id.withdrawal_agreement_tv
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.verify_code_tv:
        ((WithdrawPresenter) presenter).sendSmsCode(CacheStore.getLoginInfo("cache:userphone"));
        break;
      case R.id.confirm_withdrawal_tv:
        submitWithdraw();
        break;
      case R.id.full_withdrawal_tv:
        // With no balance text there is nothing to copy into the field.
        if (TextUtils.isEmpty(availMoney)) {
          return;
        }
        // Keeps only the integer part of the balance, so "1234.56" gives "1234"; the cursor is
        // then moved to the end and the watcher updates withdrawAmount.
        String money = availMoney.substring(0,availMoney.indexOf("."));
        mWithdrawalAmountEt.setText(money);
        mWithdrawalAmountEt.setSelection(money.length());
        break;
      case R.id.right_tv:
        launchActivity(WithdrawRecordActivity.class);
        break;
      case R.id.add_bank_card_cl:
        // Before any card exists this goes straight to adding one (type 1). Otherwise it opens the
        // picker and reloads the cards, and showBankCards fills the picker's list.
        if (noBankCard) {
          extras.putInt("extra:type", 1);
          launchActivity(MyBankCardAddActivity.class, extras);
        } else {
          showBankCardDialog();
          ((WithdrawPresenter) presenter).loadBankCards(listRequest);
        }
        break;
      case R.id.withdrawal_agreement_tv:
        //跳转到提现协议页
        extras.putInt("extra:type",4);
        launchActivity(WebGeneralActivity.class,extras);
        break;
    }
  }

  /**
   * Checks the input, fills withdrawRequest, then opens a dialog; the request itself is sent only
   * from the password dialog.
   */
  private void submitWithdraw() {
    // The checks run in order and stop at the first failure: an amount other than empty or ".", at
    // least 100, not above availMoney, a chosen card, then a code. For example "99.5" fails the
    // minimum, and "150" against "120.00" fails the limit.
    if (TextUtils.isEmpty(withdrawAmount) || ".".equals(withdrawAmount)) {
      showToast("请输入提现金额！");
      return;
    } else if (Double.valueOf(withdrawAmount) < 100){
      showToast("提现金额至少 ￥100");
      return;
    } else if (Double.valueOf(withdrawAmount) > Double.valueOf(availMoney)) {
      showToast("提现金额超限！");
      return;
    }
    if (bankCardId < 1) {
      showToast("请选择银行卡！");
      return;
    }
    if (TextUtils.isEmpty(mVerifyCodeEt.getText().toString().trim())) {
      showToast("验证码不能为空！");
      return;
    }
    // Reached only when every check passes, so the request always holds a chosen card, an amount
    // from 100 up to the balance, and a code.
    withdrawRequest.setBankId(bankCardId);
    withdrawRequest.setMoney(withdrawAmount);
    withdrawRequest.setRemark(mWithdrawalInstructionsEt.getText().toString().trim());
    withdrawRequest.setIsConfirm(2);
    withdrawRequest.setCode(mVerifyCodeEt.getText().toString().trim());
    // Without a pay password the user is sent to set one; a later SetPayPwdRx event sets
    // payPwdSet, so the next tap opens the password dialog.
    if (payPwdSet) {
      showPayPwdInputDialog();
    } else {
      showSetPayPwdDialog();
    }
  }

  /**
   * Builds a bottom sheet half the screen high (1920 px gives 960) whose list starts empty; the
   * RecyclerView and adapter go into fields so that showBankCards can fill them later.
   */
  private void showBankCardDialog() {
    new NiceDialog();
    NiceDialog.newInstance()
        .setLayoutId(R.layout.dialog_select_bank_card)
        .setConvertListener(new ViewConvertListener() {
          @Override protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            selectBankCardRv = (RecyclerView) holder.getView(R.id.select_bank_card_rv);
            selectBankCardRv.setLayoutManager(new LinearLayoutManager(WithdrawActivity.this));
            bankCardAdapter =
                new SelectBankCardAdapter(R.layout.item_select_bank_card, null);
            bankCardAdapter.setFooterView(createFooterView());
            selectBankCardRv.setAdapter(bankCardAdapter);
            // A tapped row copies its logo, name, bank and last four account characters to the
            // main screen, so account "1234567890" shows "(7890)" and an account of four or fewer
            // characters shows "()". Its id becomes bankCardId and the dialog closes.
            bankCardAdapter.setOnItemClickListener((adapter, view, position) -> {
              MyBankCardBean.DataBean.ListBean listBean = bankCardAdapter.getItem(position);
              ImageLoader.load(listBean.getLogo(),mLogoIv);
              mNameTv.setText(listBean.getName());
              String account = "";
              if (!TextUtils.isEmpty(listBean.getAccount()) && listBean.getAccount().length() > 4) {
                account = listBean.getAccount().substring(listBean.getAccount().length() - 4);
              }
              mAddBankCardTv.setText(listBean.getBankName() + "  (" + account + ")");
              bankCardId = listBean.getId();
              dialog.dismiss();
            });
            holder.getView(R.id.close_iv).setOnClickListener(v -> dialog.dismiss());
          }
        })
        .setWidth(ScreenUtil.getScreenWidth(this))
        .setHeight(ScreenUtil.getScreenHeight(this) * 1 / 2)
        .setDimAmount(0.6f)
        .setAnimStyle(R.style.anim_dialog)
        .setGravity(Gravity.BOTTOM)
        .show(getSupportFragmentManager());
  }

  /**
   * Shown instead of the password prompt. The positive button opens SetPayPwdActivity, and the
   * SetPayPwdRx subscription in registerRxBus is what later sets payPwdSet.
   */
  private void showSetPayPwdDialog() {
    NormalDialog.newInstance()
        .setMessage("暂未设置支付密码")
        .setNegativeButton("取消", new ViewConvertListener() {
          @Override protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            dialog.dismiss();
          }
        })
        .setPositiveButton("前往设置", new ViewConvertListener() {
          @Override protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            launchActivity(SetPayPwdActivity.class);
            dialog.dismiss();
          }
        })
        .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
        .setDimAmount(0.6f)
        .show(getSupportFragmentManager());
  }

  /**
   * Creates a new dialog on each call and keeps it in payDialog. Confirm checks the password,
   * stores Md5Utils.md5 of it on withdrawRequest and submits, but leaves the dialog open until
   * showBaseResult closes it.
   */
  private void showPayPwdInputDialog() {
    payDialog = NiceDialog.newInstance();
    payDialog.setLayoutId(R.layout.dialog_withdraw_pay_input_pwd)
        .setConvertListener(new ViewConvertListener() {
          @Override protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            EditText payPwdEt = (EditText) holder.getView(R.id.pay_pwd_et);
            holder.setOnClickListener(R.id.confirm_tv, v -> {
              String pwd = payPwdEt.getText().toString().trim();
              if (TextUtils.isEmpty(pwd)) {
                showToast("密码不能为空！");
                return;
              } else if (pwd.length() < 8) {
                showToast("请输入至少8位数密码！");
                return;
              }
              withdrawRequest.setPayPassword(Md5Utils.md5(pwd));
              ((WithdrawPresenter) presenter).submitWithdraw(withdrawRequest);
            });
            holder.setOnClickListener(R.id.close_iv, v -> dialog.dismiss());
          }
        })
        .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
        .setDimAmount(0.6f)
        .setAnimStyle(R.style.anim_dialog)
        .setGravity(Gravity.CENTER)
        .show(getSupportFragmentManager());
  }

  /**
   * Footer row of the picker list; it starts the same add-card launch with type 1 as the no-card
   * branch of onClick.
   */
  final View createFooterView() {
    View footerView = LayoutInflater.from(this).inflate(R.layout.footer_add_bank_card, null);
    footerView.findViewById(R.id.footer_cl).setOnClickListener(v -> {
      extras.putInt("extra:type", 1);
      launchActivity(MyBankCardAddActivity.class, extras);
    });
    return footerView;
  }

  /**
   * Both subscriptions are keyed on this activity, which matches the unsubscribe(this) in
   * onDestroy; their empty error handlers drop any failures.
   */
  private void registerRxBus() {
    RxBus.getInstance()
        .subscribe(this, SetPayPwdRx.class, v -> {
          // Only refresh 1 counts; any other value leaves payPwdSet as it was.
          if (v.getRefresh() == 1) {
            payPwdSet = true;
          }
        }, throwable -> {});

    RxBus.getInstance()
        .subscribe(this, MyBankCartAddRx.class, v -> {
          // A reload at this point reaches showBankCards as a later load, because the first load
          // has already set bankCardsLoaded.
          if (v.getRefresh() == 1) {
            ((WithdrawPresenter) presenter).loadBankCards(listRequest);
          }
        }, throwable -> {});
  }

  /**
   * 解除RxBus订阅
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    RxBus.getInstance().unsubscribe(this);
  }

  /**
   * Protected factory used by createPresenter; every cast to WithdrawPresenter in this class
   * relies on it returning that type.
   */
  protected WithdrawPresenter newPresenter() {
    return new WithdrawPresenter();
  }

  @Override public void showToast(String msg) {
    ToastUtil.showShort(msg);
  }

  @Override public void hideLoading() {
    hideLoadingDialog();
  }

  @Override public void showLoading() {
    showLoadingDialog();
  }

  @Override public void showBaseResult(BaseBean baseBean) {
    // payDialog is null until the password dialog has been shown once, and its dialog is null
    // once the user has closed it.
    if (payDialog != null && !payDialog.isHidden() && payDialog.getDialog() != null) {
      payDialog.getDialog().dismiss();
    }
    showToast("申请成功！");
    // The label shows availMoney minus the amount as a double, so "500.00" and "150" give "350.0";
    // availMoney itself keeps its old value.
    mWithdrawalAmountTv.setText("可提现: ￥"+
        (Double.valueOf(availMoney)-Double.valueOf(withdrawAmount)));
    // Clearing the field fires the watcher, which resets withdrawAmount to "".
    mWithdrawalAmountEt.setText("");
    mVerifyCodeEt.setText("");
  }

  /**
   * The first call picks the first card as the default, or sets noBankCard when the list is empty;
   * a null response changes neither. Later calls pick the first card only if there was none
   * before, push the list into the picker adapter if it exists, and clear noBankCard.
   */
  @Override public void showBankCards(MyBankCardBean o) {
    if (!bankCardsLoaded) {
      if (o != null && o.getData() != null && o.getData().getList() != null) {
        int size = o.getData().getList().size();
        if (size > 0) {
          // Applies the same display steps as a tap in the picker, here to the first card.
          MyBankCardBean.DataBean.ListBean listBean = o.getData().getList().get(0);
          ImageLoader.load(listBean.getLogo(),mLogoIv);
          mNameTv.setText(listBean.getName());
          String account = "";
          if (!TextUtils.isEmpty(listBean.getAccount()) && listBean.getAccount().length() > 4) {
            account = listBean.getAccount().substring(listBean.getAccount().length() - 4);
          }
          mAddBankCardTv.setText(listBean.getBankName() + "  (" + account + ")");
          bankCardId = listBean.getId();
        } else {
          noBankCard = true;
        }
      }
    } else {
      // Replaces the placeholder only when the first load found no card and this load has at least
      // one.
      if (noBankCard && o != null && o.getData() != null && o.getData().getList() != null && o.getData().getList().size() > 0) {
        MyBankCardBean.DataBean.ListBean listBean = o.getData().getList().get(0);
        ImageLoader.load(listBean.getLogo(),mLogoIv);
        mNameTv.setText(listBean.getName());
        String account = "";
        if (!TextUtils.isEmpty(listBean.getAccount()) && listBean.getAccount().length() > 4) {
          account = listBean.getAccount().substring(listBean.getAccount().length() - 4);
        }
        mAddBankCardTv.setText(listBean.getBankName() + "  (" + account + ")");
        bankCardId = listBean.getId();
      }
      if (bankCardAdapter != null && o != null && o.getData() != null) {
        bankCardAdapter.setNewData(o.getData().getList());
      }
      // Cleared on every reload, even one with no cards, so the add-card row then opens the
      // picker.
      noBankCard = false;
    }
    bankCardsLoaded = true;
  }

  /**
   * Presenter callback that only asks the presenter to start its countdown; baseBean is not read.
   */
  @Override public void showCancelResult(BaseBean baseBean) {
    ((WithdrawPresenter) presenter).startCountdown();
  }

  /**
   * Applies the presenter's state to the code button: true enables it with gray text and false
   * disables it with golden text, and the given text is shown in both cases.
   */
  @Override public void showBooleanResult(Boolean result, String text) {
    mVerifyCodeTv.setEnabled(result);
    mVerifyCodeTv.setText(text);
    if (result) {
      mVerifyCodeTv.setTextColor(
          ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
    } else {
      mVerifyCodeTv.setTextColor(
          ContextCompat.getColor(MyApplication.getAppContext(), R.color.golden));
    }
  }

  @Override public void putValue(String key, Object value) {
  }
}
