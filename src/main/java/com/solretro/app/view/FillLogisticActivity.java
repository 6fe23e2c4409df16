/*
 * Shows the return-shipping form for an after-sale order and submits it through the presenter. The
 * mode, order id and delivery bean come from the intent; mode 1 starts blank, mode 2 prefills
 * editable fields, and mode 3 prefills, hides submit and disables input. A photo goes from the
 * picker to onActivityResult, then to presenter.uploadFile with the token stored by
 * showQiNiuToken, then back through showUploadUrl into pictureUrls. Submit copies the form into
 * deliveryInfo, and onBaseResult posts a FillLogisticRx and closes the screen.
 */
package com.solretro.app.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.AfterSaleDetailBean;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.LogisticCompanyBean;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.bean.rxbus.FillLogisticRx;
import com.solretro.app.presenter.AfterSalePresenter2;
import com.solretro.app.util.FileNameUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.AfterSalePictrueAdapter;
import com.solretro.app.view.adapter.SelectLogisticCompanyAdapter;
import com.solretro.app.view.contract.UploadView;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class FillLogisticActivity extends BaseActivity<AfterSalePresenter2> implements UploadView {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.logistic_company_tv)
    TextView mLogisticCompanyTv;
    @BindView(R.id.logistic_num_et)
    ClearableEditTextWithIcon mLogisticNumEt;
    @BindView(R.id.refund_instruction_et)
    EditText mRefundInstructionEt;
    @BindView(R.id.picture_rv)
    RecyclerView mPictureRv;
    @BindView(R.id.submit_tv)
    TextView mSubmitTv;

    /**
     * Mode read from "extra:type"; any value other than 1, 2 or 3 (including the default 0) sets
     * no title and leaves every field blank and editable.
     */
    private int type;   //1：填写物流单号，2：编辑物流单号，3：物流单号
    private String orderId;

    private TitleBar titleBar;
    private SpUtil sharedCache;
    private String uploadToken;                 //上传凭证
    private String imgPrefix;                   //七牛空间域名
    /**
     * Starts with the bean's existing images in modes 2 and 3, grows by one entry per finished
     * upload, and is the list sent on submit.
     */
    private List<String> pictureUrls;           //上传完毕后的图片地址list
    private List<LocalMedia> selectedMedia;     //选择的图片
    private AfterSalePictrueAdapter pictureAdapter;
    private ImageWatcherHelper imageWatcher;

    /**
     * Created only inside the dialog's convert step; showLogisticCompanies writes into whichever
     * instance was built last.
     */
    SelectLogisticCompanyAdapter companyAdapter; //物流公司adapter
    /**
     * The bean from the intent is mutated in place (refund id, company id, number, remark, images)
     * and then passed whole to submitDelivery.
     */
    AfterSaleDetailBean.DataBean.InfoBean.DeliveryInfoBean deliveryInfo;

    /**
     * Both lists exist before initData so addAll can seed pictureUrls before the adapter is
     * created.
     */
    public FillLogisticActivity() {
        pictureUrls = new ArrayList<>();
        selectedMedia = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_logistic;
    }

    @Override
    protected AfterSalePresenter2 createPresenter() {
        return new AfterSalePresenter2();
    }

    @Override
    protected void initViews() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.arrow_golden_left)
                .setBarBackgroundColor(android.graphics.Color.WHITE)
                .build();
    }

    @Override
    protected void initData() {
        // imgPrefix comes from the "initialize" store and is prepended to every uploaded path in
        // showUploadUrl.
        sharedCache = SpUtil.getInstance(MyApplication.getAppContext(), "initialize");
        imgPrefix = sharedCache.getString("cache:img_port");
        //获取intent
        type = getIntent().getIntExtra("extra:type", 0);
        orderId = getIntent().getStringExtra("extra:order_id");
        // A bean is required; the next lines and the submit path dereference it without a null
        // check.
        deliveryInfo = (AfterSaleDetailBean.DataBean.InfoBean.DeliveryInfoBean) getIntent().getSerializableExtra("extra:bean");

        //初始化view
        mNameTv.setText(deliveryInfo.getConsignee() + "  " + deliveryInfo.getPhone());
        mAddressTv.setText(deliveryInfo.getDelivery());

        // Modes 2 and 3 load the same saved values; only mode 3 then locks the form.
        if (type == 1) {
            titleBar.setTitle("填写物流单号");
        } else if (type == 2) {
            titleBar.setTitle("编辑物流单号");
            mLogisticCompanyTv.setText(deliveryInfo.getCompanyName());
            mLogisticNumEt.setText(deliveryInfo.getLogistics());
            mRefundInstructionEt.setText(deliveryInfo.getRemark());
            pictureUrls.addAll(deliveryInfo.getImages());
        } else if (type == 3) {
            titleBar.setTitle("物流单号");
            mLogisticCompanyTv.setText(deliveryInfo.getCompanyName());
            mLogisticNumEt.setText(deliveryInfo.getLogistics());
            mRefundInstructionEt.setText(deliveryInfo.getRemark());
            pictureUrls.addAll(deliveryInfo.getImages());

            // With submit hidden and the company field disabled, neither branch of onClick can be
            // reached in mode 3.
            mSubmitTv.setVisibility(View.GONE);
            mLogisticCompanyTv.setEnabled(false);
            mLogisticNumEt.setEnabled(false);
            mLogisticNumEt.setDeleteImage(R.color.white);
            mRefundInstructionEt.setEnabled(false);
        }
        // The order id is copied onto the bean here so every later submit carries it.
        deliveryInfo.setRefundId(orderId);
        // Must run before the next line, because it is what creates pictureAdapter.
        initPictureList();  //初始化RecyclerView
        pictureAdapter.setNewData(pictureUrls);

        // The token arrives asynchronously; uploadToken stays null until showQiNiuToken runs.
        presenter.loadQiNiuToken();  //获取七牛上传凭证
    }


    /**
     * 初始化RecyclerView
     */
    private void initPictureList() {

        // Kept in a field so onBackPressed can let an open preview consume the back key.
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPictureRv.setLayoutManager(manager);
        // The adapter gets the screen mode and starts with no data; rows are supplied by
        // setNewData.
        pictureAdapter = new AfterSalePictrueAdapter(type, R.layout.item_after_sale_picture, null);
        mPictureRv.setAdapter(pictureAdapter);

        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The add tile opens the picker; any other tile previews every URL in pictureUrls,
            // starting at the tapped position, so tapping position 1 opens the second URL.
            if (pictureAdapter.getItemViewType(position) == AfterSalePictrueAdapter.TYPE_ADD) {
                //添加照片
                openPictureSelector();
            } else {
                List<Uri> list = new ArrayList<>();
                for (String path : pictureUrls) {
                    list.add(Uri.parse(path));
                }
                imageWatcher.show(list, position);
            }
        });

        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_iv) {
                // Removes the row at the tapped position from the adapter's data before redrawing.
                pictureAdapter.remove(position);
                pictureAdapter.notifyDataSetChanged();

            }
        });
    }


    @OnClick({R.id.logistic_company_tv, R.id.submit_tv})
    public void onClick(View view) {

        switch (view.getId()) {

            // The dialog is shown before the request goes out, because the result lands in the
            // companyAdapter that the dialog builds.
            case R.id.logistic_company_tv:
                //选择物流公司
                showCompanyDialog();
                presenter.loadLogisticCompanies();
                break;
            case R.id.submit_tv:
                //提交退货物流信息
                if (TextUtils.isEmpty(mLogisticCompanyTv.getText().toString().trim())){
                    showToast("请选择物流公司！");
                    return;
                }
                if (TextUtils.isEmpty(mLogisticNumEt.getText().toString().trim())){
                    showToast("请填写退货物流单编号！");
                    return;
                }

                // The company id is not set here; only a pick in the dialog sets it.
                deliveryInfo.setLogistics(mLogisticNumEt.getText().toString().trim());
                deliveryInfo.setRemark(mRefundInstructionEt.getText().toString().trim());
                deliveryInfo.setImages(pictureUrls);
                presenter.submitDelivery(deliveryInfo);

                break;

        }

    }

    //显示物流公司选择dialog
    private void showCompanyDialog() {
        new NiceDialog();
        // Full screen width and half the screen height, using integer division, so a
        // 1920-pixel-high screen gives 960 pixels, anchored to the bottom.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_logistic_company)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        RecyclerView recyclerView = holder.getView(R.id.recycler);
                        recyclerView.setLayoutManager(new LinearLayoutManager(FillLogisticActivity.this));
                        companyAdapter = new SelectLogisticCompanyAdapter(R.layout.item_select_logistic_company, null);
                        recyclerView.setAdapter(companyAdapter);

                        companyAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // Sets the label and deliveryInfo's company id together, so the shown
                            // name and the submitted id match.
                            LogisticCompanyBean.DataBean.ListBean bean = companyAdapter.getItem(position);
                            mLogisticCompanyTv.setText(bean.getCompany());
                            deliveryInfo.setCompanyId(bean.getCompanyId());
                            dialog.dismiss();
                        });

                        holder.getView(R.id.close_iv).setOnClickListener(v -> {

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


    /**
     * 选择图片
     */
    private void openPictureSelector() {
        // 进入相册、相机功能
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 只选择图片
                .theme(R.style.picture_default_style)// 主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)// 同步压缩
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1,1)// 裁剪比例 1:1
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 最小压缩大小
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful return from the picker request; each selected item's
        // compressed file is uploaded under a new name built from "voucher" and the current token.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //返回结果
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia m : selectedMedia) {
                presenter.uploadFile(m.getCompressPath(), FileNameUtil.createFileName("voucher"), uploadToken);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes to the image watcher first, so an open preview closes instead of the activity.
        if (!imageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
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
    public void showLogisticCompanies(LogisticCompanyBean bean) {

        // Replaces the dialog's rows with the list inside the response.
        companyAdapter.setNewData(bean.getData().getList());
    }

    @Override
    public void onBaseResult(BaseBean bean) {
        // The event is posted before finish so subscribers learn of the submission.
        RxBus.getInstance().post(new FillLogisticRx(1));
        finish();
    }

    @Override
    public void putValue(String key, Object data) {

    }

    @Override
    public void showQiNiuToken(QiNiuTokenBean bean) {
        uploadToken = bean.getData().getToken();
    }

    @Override
    public void showUploadUrl(String filePath) {
        // The URL is a plain concatenation with no separator added, so prefix P and path a.jpg
        // give Pa.jpg.
        pictureUrls.add(imgPrefix + filePath);
        pictureAdapter.setNewData(pictureUrls);
        // After each upload a storage-permission request runs, and its result goes to
        // FillLogisticPermissionObserver.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new FillLogisticPermissionObserver(this));
    }
}
