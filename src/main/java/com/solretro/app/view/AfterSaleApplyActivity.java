/*
 * Shows a form for filing a new after-sale request or editing an existing one, picked by the mode
 * passed in the intent. Mode 1 builds a request from a bean passed in the intent; mode 2 loads a
 * refund by id through the presenter and fills the form in showApplyEditInfo. Check boxes set
 * goodsState and refundType through onCheckedChanged, while the reason view and description field
 * supply the text. Each picked image is uploaded through the presenter with the token from
 * showQiNiuToken, and the returned name is prefixed and kept in imagePaths. Submit copies these
 * fields into the mode's request object and hands it to the presenter, whose success callbacks
 * post an RxBus event and close the screen.
 */
package com.solretro.app.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import com.selvenor.base.Presenter;
import com.selvenor.util.ResourceUtils;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.AfterSaleApplyBean;
import com.solretro.app.bean.AfterSaleApplyEditInfoBean;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.rxbus.AfterSaleApplyRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.AfterSalePresenter;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.FileNameUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.AfterSaleApplyAdapter;
import com.solretro.app.view.adapter.AfterSaleApplyEditAdapter;
import com.solretro.app.view.adapter.AfterSalePictrueAdapter;
import com.solretro.app.view.contract.AfterSaleApplyView;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.m7.imkfsdk.KfStartHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：售后申请
 */
public class AfterSaleApplyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, AfterSaleApplyView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.commodity_status_tv)
    TextView mCommodityStatusTv;
    /**
     * The received and unreceived boxes form one exclusive pair in onCheckedChanged, and the
     * refunds and only-refunds boxes form another.
     */
    @BindView(R.id.received_goods_cb)
    AppCompatCheckBox mReceivedGoodsCb;
    @BindView(R.id.unreceived_goods_cb)
    AppCompatCheckBox mUnreceivedGoodsCb;
    @BindView(R.id.commodity_status_cl)
    ConstraintLayout mCommodityStatusCl;
    @BindView(R.id.refunds_tv)
    TextView mRefundsTv;
    @BindView(R.id.refunds_cb)
    AppCompatCheckBox mRefundsCb;
    @BindView(R.id.only_refunds_cb)
    AppCompatCheckBox mOnlyRefundsCb;
    @BindView(R.id.refunds_cl)
    ConstraintLayout mRefundsCl;
    @BindView(R.id.return_reason_tv)
    TextView mReturnReasonTv;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.return_instruction_et)
    ClearableEditTextWithIcon mReturnInstructionEt;
    @BindView(R.id.picture_rv)
    RecyclerView mPictureRv;
    @BindView(R.id.goods_type_cl)
    ConstraintLayout mGoodsTypeCl;
    /**
     * Only one of the integral and price groups is shown at a time, chosen by whether the price is
     * above zero.
     */
    @BindView(R.id.integral_gp)
    Group mIntegralGp;
    @BindView(R.id.price_gp)
    Group mPriceGp;

    /**
     * 原因列表
     */
    private List<String> causes = new ArrayList<>();
    /**
     * Built only in mode 1; in mode 2 editAdapter fills the same list instead.
     */
    private AfterSaleApplyAdapter applyAdapter;
    /**
     * Goods state sent with the request: 2 from the received box, 1 from the unreceived box, and 0
     * once the checked box is cleared. initData and showApplyEditInfo also preset it.
     */
    private int goodsState;
    /**
     * Refund type sent with the request: 2 from the refunds box, 1 from the only-refunds box, and
     * 0 once the checked box is cleared.
     */
    private int refundType;

    private int goodsType;
    /**
     * Read from "extra:type": 1 means a new request and 2 means editing a refund. Any other value,
     * including the default 0, builds neither an adapter nor a request, so submit then does
     * nothing.
     */
    private int applyMode;
    private CheckAfterSaleBean afterSaleBean;
    /**
     * Created only in mode 1, so the submit branch for mode 1 relies on initData having run in
     * that mode.
     */
    private AfterSaleApplyRe applyRequest;
    private String refundId;
    private AfterSaleApplyEditAdapter editAdapter;
    /**
     * In mode 2 an empty placeholder is set first, then replaced by the server's refund in
     * showApplyEditInfo.
     */
    private AfterSaleApplyEditInfoBean.DataBean.RefundBean refundBean;
    private AfterSalePictrueAdapter pictureAdapter;
    /**
     * Remains null until showQiNiuToken runs, and onActivityResult passes whatever value it holds
     * at that moment.
     */
    private String uploadToken;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Requested together under request code 123 when the right title text is tapped.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Full image URLs, each the imagePrefix plus an uploaded name. They feed the picture list, the
     * image viewer and the submitted request, and in mode 2 they are seeded from the refund's
     * images.
     */
    private List<String> imagePaths = new ArrayList<>();
    private ImageWatcherHelper imageWatcher;
    private int orderState;
    /**
     * Reused as the extras bundle when showApplyResult opens the detail screen.
     */
    private Bundle bundle;

    private SpUtil prefs;
    /**
     * Read once in initData and placed before every name returned by an upload.
     */
    private String imagePrefix;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_apply;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {


        new TitleBar(this)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("")
                .setRightText("").setRightTextColor(ResourceUtils.getColor(R.color.gray_999999)).setRightTextSize(13)
                .setRightVisible(true)
                .build();

        // All four boxes share one listener, so their states flow into goodsState and refundType
        // only through onCheckedChanged.
        mReceivedGoodsCb.setOnCheckedChangeListener(this);
        mUnreceivedGoodsCb.setOnCheckedChangeListener(this);
        mRefundsCb.setOnCheckedChangeListener(this);
        mOnlyRefundsCb.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        bundle = new Bundle();
        prefs = SpUtil.getInstance(MyApplication.getAppContext(), "initialize");
        // Read once here, so a later change to this preference has no effect on the screen while
        // it is open.
        imagePrefix = prefs.getString("cache:img_port");

        afterSaleBean = (CheckAfterSaleBean) getIntent().getSerializableExtra("extra:bean");
        goodsType = getIntent().getIntExtra("extra:goods_type", 0);
        // The default -1 matches no case in the switch below, which leaves goodsState and
        // refundType at 0.
        orderState = getIntent().getIntExtra("extra:order_state", -1);
        applyMode = getIntent().getIntExtra("extra:type", 0);

        // Must run after applyMode is read, because it picks the adapter by mode, and before
        // applyAdapter.setNewData below, which needs the adapter to exist.
        initRecyclerViews();

        // Only 1 and 2 change the goods-type block; any other value leaves its layout visibility
        // as it is.
        if (goodsType == 1) {
            mGoodsTypeCl.setVisibility(View.VISIBLE);
        } else if (goodsType == 2) {
            mGoodsTypeCl.setVisibility(View.GONE);
        }

        if (applyMode == 1) {
            applyRequest = new AfterSaleApplyRe();

            if (afterSaleBean != null) {
                causes.addAll(afterSaleBean.getData().getCauses());
                applyRequest.setDetailIds(afterSaleBean.getDetailIds());
                applyRequest.setOrderId(afterSaleBean.getOrderId());

                // Example: a price of 0 hides the price group and shows the integral group with
                // the count as plain text.
                if (afterSaleBean.getData().getPrice() > 0) {
                    mIntegralGp.setVisibility(View.GONE);
                    mPriceGp.setVisibility(View.VISIBLE);
                    mPriceTv.setText(BigDecimalUtils.format(afterSaleBean.getData().getPrice(), ""));
                } else {
                    mIntegralGp.setVisibility(View.VISIBLE);
                    mPriceGp.setVisibility(View.GONE);
                    mIntegralTv.setText(afterSaleBean.getData().getCount() + "");
                }

                applyAdapter.setNewData(afterSaleBean.getData().getList());
            }

            // Presets the form by order state. For 2, both box containers are shown and both
            // fields default to 2 without any box being checked. For 3, the goods state is fixed
            // text, only the refund boxes are shown, and both fields start at 2.
            switch (orderState) {
                case 2:
                    mCommodityStatusCl.setVisibility(View.VISIBLE);
                    mRefundsCl.setVisibility(View.VISIBLE);
                    goodsState = 2;
                    refundType = 2;
                    break;
                // With state 1 no check boxes are shown, so both fields stay fixed at 1 for
                // submit.
                case 1:
                    mCommodityStatusTv.setVisibility(View.VISIBLE);
                    mRefundsTv.setVisibility(View.VISIBLE);
                    mCommodityStatusTv.setText("");
                    mRefundsTv.setText("");
                    goodsState = 1;
                    refundType = 1;
                    break;
                case 3:
                    mCommodityStatusTv.setVisibility(View.VISIBLE);
                    mCommodityStatusTv.setText("");
                    mRefundsCl.setVisibility(View.VISIBLE);
                    goodsState = 2;
                    refundType = 2;
                    break;
            }
        } else if (applyMode == 2) {
            // A placeholder only; showApplyEditInfo replaces it with the loaded refund before the
            // user can submit the edited data.
            refundBean = new AfterSaleApplyEditInfoBean.DataBean.RefundBean();
            refundId = getIntent().getStringExtra("extra:refund_id");
            ((AfterSalePresenter) presenter).loadRefund(refundId);
        }

        ((AfterSalePresenter) presenter).loadAfterSaleInfo();
    }

    /**
     * Sets up the goods list according to applyMode and a horizontal picture strip. Tapping the
     * add cell opens the picker, and tapping an image opens the viewer.
     */
    private void initRecyclerViews() {
        imageWatcher = ImageWatcherHelper.create(this, new ImageWatcherLoader());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        if (applyMode == 1) {
            applyAdapter = new AfterSaleApplyAdapter(R.layout.item_after_sale_apply, null);
            mRecycler.setAdapter(applyAdapter);
        } else if (applyMode == 2) {
            editAdapter = new AfterSaleApplyEditAdapter(R.layout.item_after_sale_apply, null);
            mRecycler.setAdapter(editAdapter);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPictureRv.setLayoutManager(linearLayoutManager);
        pictureAdapter = new AfterSalePictrueAdapter(0, R.layout.item_after_sale_picture, null);
        mPictureRv.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            int itemViewType = pictureAdapter.getItemViewType(i);
            if (itemViewType == AfterSalePictrueAdapter.TYPE_ADD) {
                openPictureSelector();
            } else {
                // Rebuilt on every tap so the viewer always sees the current imagePaths, and
                // position i is used directly as the start index into that list.
                List<Uri> uriList = new ArrayList<>();
                for (String pic : imagePaths) {
                    uriList.add(Uri.parse(pic));
                }
                imageWatcher.show(uriList, i);
            }
        });

        // Only the delete icon removes a picture. The whole list is then redrawn so that later
        // positions match their new indexes.
        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_iv) {
                pictureAdapter.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a wheel picker over causes. That list stays empty until initData in mode 1 or
     * showApplyEditInfo in mode 2 has filled it.
     */
    private void showReasonPicker() {
        OptionPicker picker = new OptionPicker(this, causes);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopHeight(45);
        picker.setTopPadding(20);
        picker.setDividerRatio(0f);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        // Overrides the earlier setDividerRatio(0f), so the picker uses a ratio of 4.
        picker.setDividerRatio(4f);
        picker.setLineSpaceMultiplier(2f);
        picker.setShadowVisible(false);
        picker.setOffset(3);
        picker.setTitleTextSize(Gravity.CENTER);
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(Color.parseColor(""));
        picker.setTitleTextColor(Color.parseColor(""));
        picker.setCancelTextColor(Color.parseColor(""));
        picker.setCancelTextSize(15);
        picker.setSubmitTextColor(Color.parseColor(""));
        picker.setSubmitTextSize(15);
        picker.setTextColor(Color.parseColor(""));
        picker.setTextSize(18);
        picker.setTitleText("");
        picker.setDividerColor(Color.parseColor(""));
        picker.setOnOptionPickListener(new AfterSaleReturnReasonPicker(this));
        // Shows the item under the wheel as the title while the user scrolls.
        picker.setOnWheelListener((OptionPicker.OnWheelListener) (index, item) -> picker.setTitleText(item));
        picker.setAnimationStyle(R.style.anim_dialog);
        picker.show();

    }

    /**
     * Handles three views: the reason view opens the picker, the right title text opens customer
     * service, and submit sends the form.
     */
    @OnClick({R.id.return_reason_tv, R.id.submit_tv, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_reason_tv:
                showReasonPicker();
                break;
            case R.id.right_tv:
                // A user who is not logged in is sent to the login screen. On API 23 and higher,
                // permissions are requested first and onRequestPermissionsResult opens the chat;
                // older versions open it at once.
                if (MyApplication.isLoggedIn()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        //申请存储及电话权限
                        ActivityCompat.requestPermissions(this,permissions,123);
                    } else {
                        openCustomerService();
                    }
                } else {
                    launchActivity(LoginActivity.class);
                }

                break;
            // Both branches send the current goodsState and refundType. That can be 0 if the user
            // cleared a box, since nothing here checks the values before sending.
            case R.id.submit_tv:
                if (applyMode == 1) {
                    applyRequest.setGoodsState(goodsState);
                    applyRequest.setType(refundType);
                    applyRequest.setCause(mReturnReasonTv.getText().toString().trim());
                    applyRequest.setDescription(mReturnInstructionEt.getText().toString().trim());
                    applyRequest.setImages(imagePaths);

                    ((AfterSalePresenter) presenter).submitAfterSale(applyRequest);
                } else if (applyMode == 2) {
                    // refundId is copied into the bean so the edit names the refund that was
                    // loaded, whichever bean the server callback put in place.
                    refundBean.setRefundId(refundId);
                    refundBean.setGoodsState(goodsState);
                    refundBean.setType(refundType);
                    refundBean.setCause(mReturnReasonTv.getText().toString().trim());
                    refundBean.setDescription(mReturnInstructionEt.getText().toString().trim());
                    refundBean.setImages(imagePaths);

                    ((AfterSalePresenter) presenter).editRefund(refundBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * In each checked branch, the other box is cleared before the field is assigned. Clearing it
     * fires this method again with isChecked false and sets the field to 0, which the assignment
     * that follows then overwrites. Example: with unreceived checked, checking received gives 0
     * and then 2. Clearing a box on its own leaves 0.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.received_goods_cb:
                if (isChecked) {
                    mUnreceivedGoodsCb.setChecked(false);
                    goodsState = 2;
                } else {
                    goodsState = 0;
                }
                break;
            case R.id.unreceived_goods_cb:
                if (isChecked) {
                    mReceivedGoodsCb.setChecked(false);
                    goodsState = 1;
                } else {
                    goodsState = 0;
                }
                break;
            case R.id.refunds_cb:
                if (isChecked) {
                    mOnlyRefundsCb.setChecked(false);
                    refundType = 2;
                } else {
                    refundType = 0;
                }
                break;
            case R.id.only_refunds_cb:
                if (isChecked) {
                    mRefundsCb.setChecked(false);
                    refundType = 1;
                } else {
                    refundType = 0;
                }
                break;
            default:
                break;
        }

    }



    //唤起客服
    private void openCustomerService() {

        // Uses the cached user name, or the phone number when the name is empty, as the display
        // name.
        KfStartHelper ysfkit = new KfStartHelper(AfterSaleApplyActivity.this);
        String username = CacheStore.getLoginInfo("cache:username");
        String uId  = CacheStore.getLoginInfo("cache:uid");
        String userInfo = TextUtils.isEmpty(username)? CacheStore.getLoginInfo("cache:userphone"):username;
        // An empty uid is passed through unchanged; otherwise it is parsed and multiplied by ten,
        // so "37" becomes "370".
        String uid  = TextUtils.isEmpty(uId)?uId:(Integer.parseInt(uId)*10+"");
        ysfkit.initSdkChat("",userInfo,uid);
    }

    //图片选择器
    private void openPictureSelector() {
        // Opens the gallery for exactly one image, with the camera available and a square crop
        // that can be adjusted freely. Images are compressed, with 100 as the minimum compress
        // size. The result arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择结果回调
                    // Each picked image's compressed path is uploaded with a new "voucher" file
                    // name. The URL is added to the list later, in showUploadUrl.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                        ((AfterSalePresenter) presenter).uploadFile(media.getCompressPath(), FileNameUtil.createFileName("voucher"), uploadToken);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open image viewer consumes the back press first, and only then does back close the
        // activity.
        if (!imageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    protected AfterSalePresenter newPresenter() {
        return new AfterSalePresenter();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void putValue(String key, Object obj) {

    }

    /**
     * Posts event 1, passes the new refund id to the detail screen, and closes this one.
     */
    @Override
    public void showApplyResult(AfterSaleApplyBean afterSaleApplyBean) {// 申请售后提交成功
        RxBus.getInstance().post(new AfterSaleApplyRx(1));
        bundle.putString("extra:refund_id", afterSaleApplyBean.getData().getRefundId());
        launchActivity(AfterSaleDetailActivity.class, bundle);
        finish();
    }

    /**
     * Fills the form in mode 2 from the loaded refund. Images and causes are appended to their
     * lists, not replacing existing entries, so a second call would add them again.
     */
    @Override
    public void showApplyEditInfo(AfterSaleApplyEditInfoBean afterSaleApplyEditInfoBean) {
        refundBean = afterSaleApplyEditInfoBean.getData().getRefund();

        imagePaths.addAll(refundBean.getImages());
        causes.addAll(afterSaleApplyEditInfoBean.getData().getCauses());
        editAdapter.setNewData(afterSaleApplyEditInfoBean.getData().getList());

        // This local variable hides the orderState field and takes the value from the refund
        // instead of the intent.
        int orderState = refundBean.getOrderState();
        goodsState = refundBean.getGoodsState();
        refundType = refundBean.getType();
        // The setChecked calls below go through onCheckedChanged, which writes goodsState and
        // refundType again with the same values.
        switch (orderState) {
            case 2:
                mCommodityStatusCl.setVisibility(View.VISIBLE);
                mRefundsCl.setVisibility(View.VISIBLE);
                if (goodsState == 1) {
                    mUnreceivedGoodsCb.setChecked(true);
                    mReceivedGoodsCb.setChecked(false);
                } else if (goodsState == 2) {
                    mUnreceivedGoodsCb.setChecked(false);
                    mReceivedGoodsCb.setChecked(true);
                }
                if (refundType == 1) {
                    mOnlyRefundsCb.setChecked(true);
                    mRefundsCb.setChecked(false);
                } else if (refundType == 2) {
                    mOnlyRefundsCb.setChecked(false);
                    mRefundsCb.setChecked(true);
                }
                break;
            // With state 1 no boxes are shown, so the loaded goodsState and refundType are kept as
            // they are.
            case 1:
                mCommodityStatusTv.setVisibility(View.VISIBLE);
                mRefundsTv.setVisibility(View.VISIBLE);
                mCommodityStatusTv.setText("");
                mRefundsTv.setText("");
                break;
            case 3:
                mCommodityStatusTv.setVisibility(View.VISIBLE);
                mCommodityStatusTv.setText("");
                mRefundsCl.setVisibility(View.VISIBLE);
                if (refundType == 1) {
                    mOnlyRefundsCb.setChecked(true);
                    mRefundsCb.setChecked(false);
                } else if (refundType == 2) {
                    mOnlyRefundsCb.setChecked(false);
                    mRefundsCb.setChecked(true);
                }
                break;
        }

        mReturnReasonTv.setText(afterSaleApplyEditInfoBean.getData().getRefund().getCause());

        if (afterSaleApplyEditInfoBean.getData().getPrice() > 0) {
            mIntegralGp.setVisibility(View.GONE);
            mPriceGp.setVisibility(View.VISIBLE);
            mPriceTv.setText(BigDecimalUtils.format(afterSaleApplyEditInfoBean.getData().getPrice(), ""));
        } else {
            mIntegralGp.setVisibility(View.VISIBLE);
            mPriceGp.setVisibility(View.GONE);
            mIntegralTv.setText(afterSaleApplyEditInfoBean.getData().getCount() + "");
        }

        mReturnInstructionEt.setText(afterSaleApplyEditInfoBean.getData().getRefund().getDescription());
        // Shows the images loaded from the refund, which already carry full URLs.
        pictureAdapter.setNewData(imagePaths);
    }

    @Override
    public void showApplySubmitted(AfterSaleApplyBean afterSaleApplyBean) {
        // Posts event 2 and closes the screen without opening another one.
        RxBus.getInstance().post(new AfterSaleApplyRx(2));

        finish();
    }

    // 获取七牛云token
    @Override
    public void showQiNiuToken(QiNiuTokenBean qiNiuTokenBean) {
        // Kept for later uploads in onActivityResult.
        uploadToken = qiNiuTokenBean.getData().getToken();

    }

    //图片上传成功结果集
    @Override
    public void showUploadUrl(String recycleJson) {
        // The returned name is appended to imagePrefix, and the picture list is redrawn from the
        // whole imagePaths.
        imagePaths.add(imagePrefix + recycleJson);
        pictureAdapter.setNewData(imagePaths);

        // Requests storage write permission after each upload, and
        // AfterSaleApplyPermissionObserver receives the result.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new AfterSaleApplyPermissionObserver(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Opens the chat whatever the request code or grant results are.
        openCustomerService();
    }
}
