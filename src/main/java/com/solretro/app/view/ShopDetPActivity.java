/*
 * Shows one shop's details for the shop id in the launching intent. initData asks the presenter
 * for the shop, and the result comes back through showShopDetP, which stores the detail, builds
 * the three tab fragments and fills the banner and text views. The stored detail is shared state:
 * the banner click, share, phone and map handlers read it, and each checks it for null first or is
 * reached only after such a check. Share, phone and map actions open bottom dialogs, and sharing
 * and calling request runtime permissions first on Android 6.0 and later. Pull-to-refresh does not
 * reload the shop; it only posts an RxBus event and closes the indicator after one second.
 */
package com.solretro.app.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.bean.ShopDetPBean;
import com.solretro.app.bean.rxbus.ShopDetFooterPRx;
import com.solretro.app.presenter.ShopDetailPresenter;
import com.solretro.app.util.MapNavigator;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.contract.ShopDetPView;
import com.solretro.app.view.fragment.PSDiscountFragment;
import com.solretro.app.view.fragment.PSEvaluateFragment;
import com.solretro.app.view.fragment.PSRecommendFragment;
import com.solretro.app.widget.StarBarView;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ShopDetPActivity extends MySupportActivity<ShopDetailPresenter> implements ShopDetPView {
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.star_num_sbv)
    StarBarView mStarNumSbv;
    @BindView(R.id.level_tv)
    TextView mLevelTv;
    @BindView(R.id.operate_status_tv)
    TextView mOperateStatusTv;
    @BindView(R.id.operate_time_tv)
    TextView mOperateTimeTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.distance_tv)
    TextView mDistanceTv;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    /**
     * Built in initViews; showShopDetP changes the visibility of its right (share) icon, so
     * initViews must run before the presenter delivers data.
     */
    private TitleBar titleBarHelper;

    /**
     * Tab fragments in the same order as tabTitles, filled by initTabs.
     */
    private List<Fragment> fragments;

    /**
     * Read from the "extra:shop_id" intent extra, 0 when absent; passed to the presenter and to
     * every tab fragment.
     */
    private int shopId;
    /**
     * Copied from the loaded detail before initTabs runs, because the recommend fragment is
     * created with it.
     */
    private int categoryId;

    /**
     * Full-screen image viewer opened from banner clicks; onBackPressed gives it the first chance
     * to handle Back.
     */
    private ImageWatcherHelper imageWatcherHelper;

    /**
     * Tab labels, in the same order as the fragments added in initTabs.
     */
    static String[] tabTitles = {"优惠", "评价", "推荐商家"};

    /**
     * Sent with every pull-to-refresh event; it is package-visible, and nothing in this class
     * assigns it, so it stays 0 unless set from elsewhere in the package.
     */
    int footerFlag;

    /**
     * Delegates to newPresenter, which is protected, so a subclass can supply another presenter.
     */
    @Override
    protected ShopDetailPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        titleBarHelper = new TitleBar(this);
        // The share icon starts visible; showShopDetP hides it when the shop has no share URL.
        titleBarHelper.setLeftIcon(R.mipmap.arrow_golden_left).setTitle("店铺详情").setRightIcon(R.mipmap.ic_ps_share).build();
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        shopId = getIntent().getIntExtra("extra:shop_id", 0);

        imageWatcherHelper = ImageWatcherHelper.create(this, new ImageWatcherLoader());

        // Banner height keeps a 1.98:1 ratio to the screen width less 28 raw pixels: on a 1080 px
        // wide screen, (1080 - 28) / 1.98 = 531.3, truncated to 531.
        int height = (int) ((double) ((ScreenUtil.getScreenWidth(this) - 28)) / 1.98);
        mBanner.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));

        // Each banner page loads its image path with 4 dp rounded corners and a placeholder image.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, path, position) -> {
            ImageLoader.loadRound(path, (ImageView) itemView
                    , net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(this, 4.0), R.mipmap.bg_ps_shopdet_banner);
        });
        // Clicking a banner page opens the image viewer on all shop images, starting at the
        // clicked position; before the detail loads the click is ignored.
        mBanner.setDelegate((banner, itemView, model, position) -> {
            if (detail != null) {
                List<Uri> list = new ArrayList<Uri>();
                for (String s : detail.getImages()) {
                    list.add(Uri.parse(s));
                }
                imageWatcherHelper.show(list, position);
            }
        });

        // Asynchronous: the result arrives through showShopDetP, which fills the rest of the
        // screen.
        presenter.loadShopDetail(shopId);


        // Refresh only broadcasts an event carrying 1 and footerFlag to RxBus subscribers, and the
        // indicator closes after 1000 ms whatever they do.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            RxBus.getDefault().post(new ShopDetFooterPRx(1, footerFlag));
            refreshLayout.finishRefresh(1000);
        });
    }

    /**
     * Must run after categoryId is set from the detail, since the recommend fragment is created
     * with it. It connects the pager, the indicator's navigator and a page-change listener that
     * holds this activity.
     */
    private void initTabs() {
        fragments.add(PSDiscountFragment.newInstance(shopId));
        fragments.add(PSEvaluateFragment.newInstance(shopId));
        fragments.add(PSRecommendFragment.newInstance(shopId, categoryId));

        mViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        mViewpager.setOffscreenPageLimit(0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        commonNavigator.setScrollPivotX(0.25F);
        commonNavigator.setAdapter(new ShopDetTabAdapter(this));

        mIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected tab in step with the pager's current page, in both
        // directions.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mIndicator, mViewpager);

        mViewpager.addOnPageChangeListener(new ShopDetPageChangeListener(this));
    }

    /**
     * Requested through the base class helper just before the call dialog is shown.
     */
    private String[] callPhonePermissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Requested together when the share icon is tapped; the share dialog opens once this request
     * completes.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Butterknife routes clicks on the share icon, the phone icon and both location texts to this
     * one handler.
     */
    @OnClick({R.id.right_iv, R.id.tellphone_iv, R.id.address_tv, R.id.distance_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_iv:
                // On Android 6.0 and later the share dialog is not opened here but from
                // onRequestPermissionsResult, after the request with code 123 completes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(this, requiredPermissions, 123);
                } else {
                    showShareDialog();
                }
                break;
            case R.id.tellphone_iv:
                // The phone action needs a loaded detail with a non-empty phone number; otherwise
                // the tap does nothing, and this check is what lets showPhoneDialog read detail
                // without its own null check.
                if (detail != null && !TextUtils.isEmpty(detail.getPhone())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The dialog opens only when CALL_PHONE is granted; a denial is passed to
                        // showToast.
                        requestPermissionsRaw(callPhonePermissions)
                                .onGranted(list -> showPhoneDialog())
                                .onDenied(list -> showToast("申请权限失败！"))
                                .start();
                    } else {
                        showPhoneDialog();
                    }

                }
                break;
            // Tapping either the address or the distance opens the same map chooser.
            case R.id.address_tv:
            case R.id.distance_tv:
                showMapDialog();
                break;
        }
    }

    /**
     * Opens the share dialog for any request code, whether or not the permissions were granted, so
     * the share flow started by the share icon continues once the system prompt closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        showShareDialog();
    }

    /**
     * Full-width bottom sheet with WeChat, WeChat Moments and QQ buttons; each one shares to its
     * platform and then dismisses, and the close icon only dismisses.
     */
    private void showShareDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {

                        //微信点击事件
                        holder.getView(R.id.wechat_tv).setOnClickListener(v -> {
                            ShopDetPActivity.this.shareToPlatform(SHARE_MEDIA.WEIXIN);
                            dialog.dismiss();
                        });

                        //微信朋友圈点击事件
                        holder.getView(R.id.friend_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            dialog.dismiss();
                        });

                        //qq点击事件
                        holder.getView(R.id.qq_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.QQ);
                            dialog.dismiss();
                        });

                        //关闭点击事件
                        holder.setOnClickListener(R.id.close_iv, v -> dialog.dismiss());
                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Shares the shop's share URL as a web link titled with the shop name, using the first banner
     * image, if any, as thumbnail; does nothing before detail has loaded.
     */
    private void shareToPlatform(SHARE_MEDIA platform) {
        if (detail != null) {
            com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(detail.getShareUrl());
            web.setTitle(detail.getName());//标题
            // getImages() is dereferenced without a null check here and in the banner delegate, so
            // the bean must supply a list; an empty list only means no thumbnail.
            if (!detail.getImages().isEmpty()) {
                com.umeng.socialize.media.UMImage image = new com.umeng.socialize.media.UMImage(this, detail.getImages().get(0));
                web.setThumb(image);//缩略图
            }
            web.setDescription(" ");//描述

            new ShareAction(this).withMedia(web)
                    .setPlatform(platform)//传入平台
                    .setCallback(new ShopDetShareListener(this))
                    .share();
        }
    }

    /**
     * Bottom dialog 28 dp narrower than the screen, offering three map providers; each button
     * navigates to the shop's address and coordinates when the detail is loaded, and it closes the
     * dialog in every case.
     */
    private void showMapDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_map)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
                        holder.getView(R.id.tencent_tv).setOnClickListener(v -> {
                            if (detail != null) {
                                MapNavigator.navigate(MapNavigator.TENCENT, ShopDetPActivity.this, detail.getAddress(), detail.getLat(), detail.getLng());
                            }
                            dialog.dismiss();
                        });
                        holder.getView(R.id.gouda_tv).setOnClickListener(v -> {
                            if (detail != null) {
                                MapNavigator.navigate(MapNavigator.GAODE, ShopDetPActivity.this, detail.getAddress(), detail.getLat(), detail.getLng());
                            }
                            dialog.dismiss();
                        });

                        holder.getView(R.id.baidu_tv).setOnClickListener(v -> {
                            if (detail != null) {
                                MapNavigator.navigate(MapNavigator.BAIDU, ShopDetPActivity.this, detail.getAddress(), detail.getLat(), detail.getLng());
                            }
                            dialog.dismiss();
                        });

                        //关闭点击事件
                        holder.setOnClickListener(R.id.cancel_tv, v -> dialog.dismiss());
                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(28f))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Reached only from the phone icon after the checks in onClick, so detail and its phone number
     * are set; tapping the number calls it and closes the dialog, and touching outside cancels it.
     */
    private void showPhoneDialog() {
        new NiceDialog()
                .setLayoutId(R.layout.dialog_tellphone)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
                        TextView phoneNumTv = (TextView) holder.getView(R.id.phone_num_tv);
                        // Read once when the dialog view is built, so the number shown and the
                        // number called are the same string.
                        final String phone = ShopDetPActivity.this.detail.getPhone();
                        phoneNumTv.setText("呼叫  " + phone);
                        phoneNumTv.setOnClickListener(v -> {
                            callPhone(phone);//拨打电话
                            dialog.dismiss();
                        });
                        holder.getView(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());

                    }
                })
                .setWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenWidth(this))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * ACTION_CALL places the call without a dialer confirmation step, which is why onClick
     * requests CALL_PHONE first on Android 6.0 and later.
     */
    final void callPhone(final String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * While the image viewer is showing, handleBackPressed returns true and consumes Back, so Back
     * closes the viewer before it closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (!imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can complete share flows that return through an activity
        // result and reach the share callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_det_p;
    }

    protected ShopDetailPresenter newPresenter() {
        return new ShopDetailPresenter();
    }

    /**
     * Null until showShopDetP runs; every handler that reads it either checks for null or is
     * reachable only after such a check.
     */
    ShopDetPBean.DataBean.DetailBean detail;

    /**
     * Order matters: detail and categoryId are set before initTabs, which builds the recommend
     * fragment with categoryId.
     */
    @Override
    public void showShopDetP(ShopDetPBean shopDetP) {
        detail = shopDetP.getData().getDetail();
        categoryId = detail.getCategoryId();
        initTabs();

        // The share icon is shown only when there is a URL to share.
        if (TextUtils.isEmpty(detail.getShareUrl())) {
            titleBarHelper.setRightVisible(false);
        } else {
            titleBarHelper.setRightVisible(true);
        }

        // Broadcasts 1, 2 and the category id to RxBus subscribers once the detail is known.
        RxBus.getDefault().post(new ShopDetFooterPRx(1, 2, detail.getCategoryId()));

        // A null second argument means the banner shows no per-page tip text.
        mBanner.setData(detail.getImages(), null);
        mNameTv.setText(detail.getName());
        mStarNumSbv.setStarRating(detail.getScore());
        // The same score drives both the star bar and its label; concatenating with "" turns the
        // number into text.
        mLevelTv.setText("" + detail.getScore());
        // isWorking 0 shows the closed label; any other value shows the open label.
        if (detail.getIsWorking() == 0) {
            mOperateStatusTv.setText("未营业");
        } else {
            mOperateStatusTv.setText("营业中");
        }
        mOperateTimeTv.setText(detail.getWorkTime());
        mAddressTv.setText(detail.getAddress());
        mDistanceTv.setText("距您 " + detail.getDistance());
    }

    /**
     * The loading, toast and putValue callbacks from the view contract are left empty on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void putValue(String key, Object value) {

    }
}
