/*
 * Lets the user view and edit their profile: avatar, nickname, sex and birthday. initData creates
 * an empty user object and asks the presenter for the profile and an upload token. showUserData
 * then fills the screen and replaces that object with the server's copy. The birthday picker and
 * the avatar upload, through showUploadUrl, write into the user object, and the save button sends
 * it with the trimmed nickname through updateUser; showUserDataSaved then stores the token that
 * comes back. The avatar upload uses the token kept by showQiNiuToken, so it depends on that
 * answer having arrived.
 */
package com.solretro.app.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.selvenor.base.Presenter;
import com.selvenor.net.HttpClient;
import com.selvenor.util.DateUtil;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.bean.UserDataBean;
import com.solretro.app.bean.UserDataSetSucBean;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.UserInfoPresenter;
import com.solretro.app.util.FileNameUtil;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.UserDataView;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PersonalInfoActivity extends BaseActivity implements UserDataView {
    
    
    @BindView(R.id.avatar_iv)
    ImageView mAvatarIv;
    @BindView(R.id.username_et)
    EditText mUsernameEt;
    @BindView(R.id.sex_tv)
    TextView mSexTv;
    @BindView(R.id.birthday_tv)
    TextView mBirthdayTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    
    /**
     * Result of the picture selector; it holds at most one image because the selector is limited
     * to one.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String uploadToken;
    /**
     * Holds the edits until save; it starts empty and is swapped for the server copy in
     * showUserData, after which picker and upload results land in that copy.
     */
    UserDataBean.DataBean.UserBean user;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }
    
    @Override
    protected Presenter createPresenter() {
        return buildPresenter();
    }
    
    protected UserInfoPresenter buildPresenter() {
        return new UserInfoPresenter();
    }
    
    @Override
    protected void initViews() {
        new TitleBar(this).setLeftIcon(R.mipmap.arrow_golden_left).setTitle("").build();
    }
    
    @Override
    protected void initData() {
        // The placeholder lets the birthday picker and upload callbacks write into a non-null
        // object even before the profile arrives.
        user = new UserDataBean.DataBean.UserBean();
        ((UserInfoPresenter) presenter).getUserInfo();
    
        ((UserInfoPresenter) presenter).loadQiNiuToken();
    }
    
    @OnClick({R.id.avatar_cl, R.id.sex_tv, R.id.save_tv, R.id.birthday_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.birthday_tv:
                showBirthdayPicker();
                break;
            case R.id.avatar_cl:
                openPictureSelector();
                break;
            case R.id.sex_tv:
                showSexDialog();
                break;
            case R.id.save_tv:
                // All spaces are removed, not just those at the ends, so " a b " becomes "ab"; a
                // name that is empty after that shows a toast and nothing is sent.
                if (TextUtils.isEmpty(mUsernameEt.getText().toString().replaceAll(" ", ""))) {
                    showToast("用户名不能为空！");
                    return;
                }
                user.setNickName(mUsernameEt.getText().toString().replaceAll(" ", ""));
                ((UserInfoPresenter) presenter).updateUser(user);
                break;
        }
    }
    
    private void showSexDialog() {
        new NiceDialog();
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_sex)
                .setConvertListener(new PersonalInfoSexListener(this))
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }
    
    private void showBirthdayPicker() {
        //获取日期
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        // Calendar months start at 0 and the picker's months start at 1, hence the + 1.
        int mMonth = ca.get(Calendar.MONTH) + 1;
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopHeight(50);
        picker.setTopPadding(15);
        picker.setRangeEnd(mYear, mMonth, mDay);
        // The selectable range covers the 100 years up to today, with today preselected.
        picker.setRangeStart(mYear - 100, mMonth, mDay);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setResetWhileWheel(false);
        picker.setTitleText(DateUtil.getCurrentDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
        picker.setTitleTextSize(15);
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1));
        picker.setTitleTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.setCancelTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
        picker.setCancelTextSize(15);
        picker.setSubmitTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.red));
        picker.setSubmitTextSize(15);
        picker.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.setTextSize(15);
        picker.setLabel("", "", "");
        picker.setLabelTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.setContentPadding(20, 5);
    
        WheelView.DividerConfig wheelDividerConfig = new WheelView.DividerConfig();   //中间线
        wheelDividerConfig.setColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.divider));
        wheelDividerConfig.setAlpha(255);
        wheelDividerConfig.setRatio(0f);
        picker.setDividerConfig(wheelDividerConfig);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
            // The label shows the parts joined by dashes, while the stored birthday is
            // DateUtil.parseDate on the parts joined without separators, divided by 1000;
            // showUserData multiplies it back by 1000 before formatting.
            mBirthdayTv.setText(year1 + "-" + month1 + "-" + day1);
            user.setBirthDay(DateUtil.parseDate(year1 + "" + month1 + "" + day1) / 1000);
        });
    
        picker.setOnWheelListener(new PersonalInfoPickerListener(this, picker));
        picker.setAnimationStyle(R.style.anim_dialog);
        picker.show();
    }
    
    private void openPictureSelector() {
        // Opens a single-image gallery with camera, square circular crop and compression; request
        // code 188 is the one onActivityResult checks.
        PictureSelector.create(PersonalInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 188 is handled; all other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // The compressed file is shown at once as the new avatar and uploaded under a
            // generated name with the prefix head; the returned URL reaches the user object only
            // through showUploadUrl and is sent to the server on the next save.
            for (LocalMedia localMedia : selectedMedia) {
                ImageLoader.loadImage(localMedia.getCompressPath(), mAvatarIv, R.mipmap.ic_avatar_def);
                ((UserInfoPresenter) presenter).uploadImage(localMedia.getCompressPath(), FileNameUtil.createFileName("head"), uploadToken);
            }
        }
    }
    
    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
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
    public void putValue(String key, Object value) {
    
    }
    
    @Override
    public void showUserData(UserDataBean dataBean) {
        // From here on, edits go into the server's user object, so a birthday picked before this
        // point is not kept.
        user = dataBean.getData().getUser();
        ImageLoader.loadImage(dataBean.getData().getUser().getCover(), mAvatarIv, R.mipmap.ic_avatar_def);
        mUsernameEt.setText(dataBean.getData().getUser().getNickName());
        // A birthday of 0 or less counts as unset and leaves the label untouched.
        if (dataBean.getData().getUser().getBirthDay() > 0) {
            mBirthdayTv.setText(DateUtil.formatDate(dataBean.getData().getUser().getBirthDay() * 1000));
        }
        mPhoneNumTv.setText(CacheStore.getString("cache:userphone")
                .replaceAll("", "$1****$2"));
        // Sex 1 and 2 each set the label; any other value leaves it as the layout had it.
        if (dataBean.getData().getUser().getSex() == 1) {
            mSexTv.setText("");
        } else if (dataBean.getData().getUser().getSex() == 2) {
            mSexTv.setText("");
        }
    
        // Asks for storage write permission once the profile is shown; the observer handles the
        // answer.
        new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new PersonalInfoPermissionObserver(this));
    }
    
    @Override
    public void showUserDataSaved(UserDataSetSucBean userDataSetSucBean) {
        // The save response carries a new token, which is written to the login_info preferences
        // and set on HttpClient so later requests use it.
        SpUtil.getInstance(this, "login_info").put("cache:token",
                userDataSetSucBean.getData().getToken());
        HttpClient.setToken(userDataSetSucBean.getData().getToken());
    }
    
    @Override
    public void showQiNiuToken(QiNiuTokenBean qiNiuTokenBean) {
        // Kept for the avatar upload in onActivityResult; until this arrives the field is null.
        uploadToken = qiNiuTokenBean.getData().getToken();
    }
    
    @Override
    public void showUploadUrl(String url) {
        // Only updates the local user object; the new cover reaches the server with the next save.
        user.setCover(url);
    }
    
}
