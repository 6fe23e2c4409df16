/*
 * Screen for adding a new bank card or editing an existing one, chosen by the int extra
 * "extra:type" (1 means add, 2 means edit). The card's values and the chosen bank id all collect
 * in one bankBean. Edit mode swaps it for the server's record in showBankCardDetail, the bank-type
 * dialog writes the bank id onto it, and submitBankCard copies the text fields into it before
 * calling the presenter. The presenter answers through the MyBankCardDetailView callbacks, and a
 * successful save closes the screen and posts a MyBankCartAddRx event on RxBus.
 */
package com.solretro.app.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyBankCardDetailBean;
import com.solretro.app.bean.SelectBankTypeBean;
import com.solretro.app.bean.rxbus.MyBankCartAddRx;
import com.solretro.app.presenter.BankCardPresenter;
import com.solretro.app.util.BankCardTextWatcher;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.MyBankCardDetailView;
import com.solretro.app.view.adapter.SelectBankTypeAdapter;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

public class MyBankCardAddActivity extends BaseActivity<BankCardPresenter> implements MyBankCardDetailView {
    @BindView(R.id.bank_num_et)
    ClearableEditTextWithIcon mBankNumEt;
    @BindView(R.id.logo_iv)
    ImageView mLogoIv;
    @BindView(R.id.select_bank_tv)
    TextView mSelectBankTv;
    @BindView(R.id.name_et)
    ClearableEditTextWithIcon mNameEt;
    @BindView(R.id.identify_num_et)
    ClearableEditTextWithIcon mIdentifyNumEt;
    @BindView(R.id.operate_tv)
    TextView mOperateTv;
    @BindView(R.id.phone_et)
    ClearableEditTextWithIcon mPhoneEt;

    /**
     * Created in initViews; initData sets its title, so it relies on initViews having already run.
     */
    private TitleBar titleBar;

    /**
     * 1 means add and 2 means edit. Any other value, including the default 0 when the extra is
     * missing, leaves the title unset, and submitBankCard then validates without calling the
     * presenter.
     */
    private int actionType;
    /**
     * A new instance is created each time the bank-type dialog builds its view; showBankTypes
     * fills whichever instance is current.
     */
    SelectBankTypeAdapter bankTypeAdapter;
    /**
     * The record sent on submit. It starts empty for adding and is replaced by the server's copy
     * once the edit details arrive.
     */
    MyBankCardDetailBean.DataBean.BankBean bankBean;
    RecyclerView bankTypeRecycler;

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    protected void initViews() {
        //显示标题栏
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.arrow_golden_left)
                .build();
        // 监听银行卡号输入
        mBankNumEt.addTextChangedListener(new BankCardTextWatcher(mBankNumEt));
    }

    @Override
    protected void initData() {
        bankBean = new MyBankCardDetailBean.DataBean.BankBean();

        actionType = getIntent().getIntExtra("extra:type", 0);

        if (actionType == 1) {
            titleBar.setTitle("添加银行卡");
            mOperateTv.setText("提交");
        } else if (actionType == 2) {
            titleBar.setTitle("编辑银行卡");
            mOperateTv.setText("保存");

            // In edit mode the card id comes from "extra:id" (0 if the extra is missing), and the
            // detail response fills the form through showBankCardDetail.
            int rid = getIntent().getIntExtra("extra:id", 0);
            presenter.requestBankCardDetail(rid);
        }
    }

    private void showBankTypeDialog() {
        new NiceDialog();

        // Shows a bottom dialog as wide as the screen and half as tall, for example 960 pixels on
        // a 1920-pixel-high screen, with a 0.6 dim behind it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_bank_type)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        bankTypeRecycler = (RecyclerView) holder.getView(R.id.select_bank_type_rv);
                        bankTypeRecycler.setLayoutManager(new LinearLayoutManager(MyBankCardAddActivity.this));
                        // Passing null data leaves the list empty until showBankTypes supplies the
                        // banks.
                        bankTypeAdapter = new SelectBankTypeAdapter(R.layout.item_select_bank_type, null);
                        bankTypeRecycler.setAdapter(bankTypeAdapter);
                        // Picking a row shows that bank's logo and name and stores its id on the
                        // current bankBean. The name label is what submitBankCard later checks to
                        // decide whether a bank was chosen.
                        bankTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                            SelectBankTypeBean.DataBean.ListBean bankType = (SelectBankTypeBean.DataBean.ListBean) bankTypeAdapter.getItem(position);

                            if (mLogoIv.getVisibility() == View.GONE) {
                                mLogoIv.setVisibility(View.VISIBLE);
                            }
                            ImageLoader.load(bankType.getLogo(), mLogoIv);

                            mSelectBankTv.setText(bankType.getBankName());

                            bankBean.setBankId(bankType.getId());

                            dialog.dismiss();
                        });

                        holder.getView(R.id.close_iv).setOnClickListener((v) -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setHeight(ScreenUtil.getScreenHeight(this) * 1 / 2)
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    private void submitBankCard() {
        // Checks run in screen order and stop at the first failure with one toast: bank, holder
        // name, card number, phone, then phone format, then ID number. The bank check reads the
        // label text, so it passes once any name is shown, whether it came from the dialog or from
        // loaded details.
        if (TextUtils.isEmpty(mSelectBankTv.getText().toString().trim())) {
            showToast("请选择银行卡！");
            return;
        }

        if (TextUtils.isEmpty(mNameEt.getText().toString().trim())) {
            showToast("请输入持卡人姓名！");
            return;
        }

        if (TextUtils.isEmpty(mBankNumEt.getText().toString().trim())) {
            showToast("请输入银行卡号！");
            return;
        }

        if (TextUtils.isEmpty(mPhoneEt.getText().toString().trim())) {
            showToast("手机号不能为空！");
            return;
        }

        // A phone passes only with exactly 11 characters after trimming and a leading "1".
        // "13800000000" passes, while "1380000000" (10 characters) or "23800000000" fall through
        // to the format-error toast in the else branch.
        if (mPhoneEt.getText().toString().trim().length() == 11 && mPhoneEt.getText().toString().trim().substring(0, 1).equals("1")) {
            if (TextUtils.isEmpty(mIdentifyNumEt.getText().toString().trim())) {
                showToast("请输入身份证号码！");
                return;
            }

            // Only these four text fields are copied. The bank id and any other values already on
            // bankBean, such as those loaded in edit mode, are sent as they are.
            bankBean.setName(mNameEt.getText().toString().trim());
            bankBean.setAccount(mBankNumEt.getText().toString().trim());
            bankBean.setPhone(mPhoneEt.getText().toString().trim());
            bankBean.setIdCard(mIdentifyNumEt.getText().toString().trim());

            if (actionType == 1) { //添加
                presenter.addBankCard(bankBean);
            } else if (actionType == 2) { //编辑
                presenter.updateBankCard(bankBean);
            }
        } else {
            showToast("手机号格式错误！");
        }
    }

    @OnClick({R.id.operate_tv, R.id.select_bank_cl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.operate_tv:
                //提交、保存银行卡
                submitBankCard();
                break;
            case R.id.select_bank_cl:
                //弹出选择银行卡弹框
                showBankTypeDialog();

                // Each tap opens a fresh dialog and requests the bank list again; showBankTypes
                // puts the result into that dialog's adapter.
                presenter.requestBankTypes();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card_add;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Values pushed through putValue are ignored on this screen.
     */
    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showBankTypes(SelectBankTypeBean bean) {
        // Replaces the dialog's list with the returned banks, writing into the adapter created in
        // the dialog's convertView.
        bankTypeAdapter.setNewData(bean.getData().getList());
    }

    @Override
    public void showBankCardDetail(MyBankCardDetailBean bean) {
        // The server's bank object replaces the local one, so a later submit sends its fields with
        // the user's edits copied over them.
        bankBean = bean.getData().getBank();

        if (mLogoIv.getVisibility() == View.GONE) {
            mLogoIv.setVisibility(View.VISIBLE);
        }
        ImageLoader.load(bankBean.getLogo(), mLogoIv);

        mSelectBankTv.setText(bankBean.getBankName());
        mNameEt.setText(bankBean.getName());
        mBankNumEt.setText(bankBean.getAccount());
        mPhoneEt.setText(bankBean.getPhone());
        mIdentifyNumEt.setText(bankBean.getIdCard());
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        // After an add or update, the screen closes and MyBankCartAddRx(1) is posted so that RxBus
        // subscribers can react.
        finish();

        RxBus.getInstance().post(new MyBankCartAddRx(1));
    }

    @Override
    public void showBindResult(BaseBean bean) {
        // The bind result ends the same way as showBaseResult.
        finish();

        RxBus.getInstance().post(new MyBankCartAddRx(1));
    }
}
