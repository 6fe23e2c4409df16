/*
 * Screen where the user rates an order with stars, text and pictures, then submits it through an
 * UploadPresenter. initData reads the order id and tag from the intent, asks for an upload token,
 * and wires the star bar and a text watcher to one shared request object. A picked picture goes
 * from the gallery to onActivityResult, then to uploadFile with the stored token, then to
 * showUploadUrl, which adds the image host prefix and appends the result to imagePaths. Submitting
 * copies imagePaths into the request. When a result comes back, tag 2 also posts an order-detail
 * event, and the screen always finishes.
 */
package com.solretro.app.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.bean.requestbody.EvaluatePSRe;
import com.solretro.app.bean.rxbus.OrderDetPSRx;
import com.solretro.app.presenter.UploadPresenter;
import com.solretro.app.util.FileNameUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.ImageUploadView;
import com.solretro.app.view.adapter.PSEvaluatePictrueAdapter;
import com.solretro.app.widget.StarBarView;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePSActivity extends BaseActivity implements ImageUploadView {

    @BindView(R.id.star_num_sbv)
    StarBarView mStarNumSbv;
    @BindView(R.id.content_et)
    EditText mContentEt;
    @BindView(R.id.character_num_tv)
    TextView mCharacterNumTv;
    @BindView(R.id.picture_rv)
    RecyclerView mPictureRv;
    private Bundle bundle;
    /**
     * Replaced by each gallery result; only the entries of the latest pick are uploaded.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Full image URLs, each being the cached host prefix plus the path returned by an upload. The
     * list is passed to the adapter for display, used for previews, and attached to the request on
     * submit.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Upload token. It stays null until showQiNiuToken handles the reply to the request made in
     * initData, and each upload uses whatever value it holds at that moment.
     */
    private String token;
    private PSEvaluatePictrueAdapter pictureAdapter;
    /**
     * One request object is shared by the star listener, submitComment and the exit check in
     * onClick, so all of them see the same score, content and images.
     */
    EvaluatePSRe request;
    private String imgPort;
    private SpUtil cacheHelper;
    private ImageWatcherHelper imageWatcherHelper;
    private String orderId;
    /**
     * Read from "extra:tag" with a default of 0; only the value 2 makes showBaseResult post an
     * event.
     */
    private int tag;


    /**
     * Later code casts presenter to UploadPresenter, so newPresenter must keep returning one.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_ps;
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("发布评论")
                .build();
    }

    @Override
    protected void initData() {
        bundle = new Bundle();
        request = new EvaluatePSRe();

        orderId = getIntent().getStringExtra("extra:order_id");
        tag = getIntent().getIntExtra("extra:tag", 0);

        request.setOrderId(orderId);
        cacheHelper = SpUtil.getInstance(MyApplication.getAppContext(), "initialize");
        // Prefix from the "initialize" preference store, prepended to every uploaded path in
        // showUploadUrl.
        imgPort = cacheHelper.getString("cache:img_port");
        ((UploadPresenter) presenter).loadQiNiuToken();

        initPictureRecycler();

        // Defaults the rating to 5, so a comment sent without touching the stars carries a score
        // of 5.
        request.setScore(5);
        // 设置评星监听器
        mStarNumSbv.setOnStarClickListener(score -> request.setScore(score));

        mContentEt.addTextChangedListener(new EvaluatePSTextWatcher(this));
    }

    /**
     * Sets up a horizontal picture strip. The adapter starts with null data and receives
     * imagePaths later through setNewData. A tap on the add cell opens the gallery, and a tap on
     * any other cell opens the image viewer.
     */
    private void initPictureRecycler() {
        imageWatcherHelper = ImageWatcherHelper.of(this, new ImageWatcherLoader());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPictureRv.setLayoutManager(manager);
        pictureAdapter = new PSEvaluatePictrueAdapter(0,
                R.layout.item_ps_evaluate_picture, null);
        mPictureRv.setAdapter(pictureAdapter);

        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemViewType = pictureAdapter.getItemViewType(position);
            // 类型为1时打开图库选择图片，其余预览已上传的图片
            if (itemViewType == PSEvaluatePictrueAdapter.TYPE_ADD) {
                openPictureSelector();
            } else {
                // Every stored URL is turned into a Uri, and the tapped adapter position is used
                // as the viewer's starting index.
                List<Uri> uris = new ArrayList<>();
                for (String path : imagePaths) {
                    Uri u = Uri.parse(path);
                    uris.add(u);
                }
                imageWatcherHelper.show(uris, position);
            }
        });

        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon inside an item removes that item from the adapter; the list is
            // then redrawn as a whole.
            if (view.getId() == R.id.delete_iv) {
                pictureAdapter.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The back arrow hides the keyboard first. With empty content it closes at once; otherwise it
     * asks for confirmation so typed text is not lost silently.
     */
    @OnClick({R.id.comment_tv, R.id.left_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_tv:
                submitComment();
                break;
            case R.id.left_iv:
                KeyboardUtils.hideSoftInput(view);
                if (TextUtils.isEmpty(request.getContent())) {
                    finish();
                } else {
                    showExitDialog();
                }
                break;
        }
    }

    /**
     * Empty content shows a toast and sends nothing. Images are attached only at this point, so
     * uploads finished before the tap are all included.
     */
    private void submitComment() {
        if (TextUtils.isEmpty(request.getContent())) {
            showToast("请输入评价内容!");
            return;
        }
        request.setImages(imagePaths);
        ((UploadPresenter) presenter).submitEvaluatePS(request);
    }

    /**
     * The dialog is 85% of the screen width. Cancel only dismisses it, while confirm finishes the
     * activity and then dismisses.
     */
    private void showExitDialog() {
        NormalDialog.newInstance()
                .setMessage("退出后编辑过的内容将不存在，确认要退出评价吗？")
                .setNegativeButton("取消", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .show(getSupportFragmentManager());
    }

    /**
     * Opens the image-only gallery for exactly one picture, with a camera option, free-style 1:1
     * cropping and compression. Request code 188 is the value onActivityResult checks.
     */
    private void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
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
                .forResult(188);
    }

    /**
     * Acts only on RESULT_OK with code 188. Each selected item's compressed path is uploaded under
     * a generated name based on "comment", using the current token.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                        ((UploadPresenter) presenter).uploadFile(media.getCompressPath(), FileNameUtil.generateName(
                                "comment"), token);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The image viewer gets the back press first; the activity closes only when the viewer
        // does not consume it.
        if (!imageWatcherHelper.handleBackPressed())
            super.onBackPressed();
    }

    protected UploadPresenter newPresenter() {
        return new UploadPresenter();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showQiNiuToken(QiNiuTokenBean bean) {
        token = bean.getData().getToken();
    }

    /**
     * Each finished upload appends one URL and hands the whole list to the adapter again. It then
     * requests storage write permission, and the observer receives the result.
     */
    @Override
    public void showUploadUrl(String uploadUrl) {
        imagePaths.add((imgPort + uploadUrl));
        pictureAdapter.setNewData(imagePaths);
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new EvaluatePSPermissionObserver(this));
    }

    /**
     * Runs when the submit result arrives and finishes the screen for any result passed in. Tag 2
     * first posts OrderDetPSRx(1), and tag 1 adds nothing.
     */
    @Override
    public void showBaseResult(BaseBean result) {
        if (tag == 1) {

        } else if (tag == 2) {
            RxBus.getDefault().post(new OrderDetPSRx(1));
        }
        finish();
    }

    @Override
    public void putValue(String key, Object value) {
    }
}
