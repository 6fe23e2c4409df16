/*
 * Shows one product's detail page. initData reads the goods id from the launching intent, asks
 * CommodityDetailPresenter to load it, and prepares add-to-cart and buy-now requests for one unit.
 * The presenter calls back into showCommodityDetFG, which stores the bean and fills the banner,
 * text views and three RecyclerView adapters; the banner tap and sharing read that stored bean and
 * do nothing until it is set. Scrolling fades the title bar in over the header. Clicks reach
 * onClick, which checks login and runtime permissions before calling the presenter, the share SDK
 * or the customer-service SDK, and showSettle opens order confirmation with the settlement the
 * presenter returns.
 */
package com.solretro.app.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.DensityUtil;
import com.selvenor.util.ToastUtil;
import com.selvenor.widget.GridSpacingItemDecoration;
import com.solretro.app.R;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CommodityDetFGBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.CommodityDetailPresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.CommodityDetFGView;
import com.solretro.app.view.adapter.CDFGEvaluateAdater;
import com.solretro.app.view.adapter.CDFGSimilarRecomAdapter;
import com.solretro.app.view.adapter.CDPictureDetailAdapter;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.selvenor.util.ScreenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * The BindView fields are filled by the generated binding from the layout given by getLayoutId, so
 * they are null before binding and again after unbind.
 */
public class CommodityDetailFGActivity extends BaseActivity implements CommodityDetFGView {
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.head_cl)
    ConstraintLayout mHeadCl;
    @BindView(R.id.titlebar_cl)
    ConstraintLayout mTitlebarCl;
    @BindView(R.id.banner)
    BGABanner mBGABanner;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.gift_integral_tv)
    TextView mGiftIntegralTv;
    @BindView(R.id.stock_tv)
    TextView mStockTv;
    @BindView(R.id.commdity_name_tv)
    TextView mCommdityNameTv;
    @BindView(R.id.commdity_description_tv)
    TextView mCommdityDescriptionTv;
    @BindView(R.id.evaluate_tv)
    TextView mEvaluateTv;
    @BindView(R.id.all_evaluate_tv)
    TextView mAllEvaluateTv;
    @BindView(R.id.evaluate_rv)
    RecyclerView mEvaluateRv;
    @BindView(R.id.picture_detail_rv)
    RecyclerView mPictureDetailRv;
    @BindView(R.id.similar_recom_rv)
    RecyclerView mSimilarRecomRv;
    @BindView(R.id.add_shopcart_tv)
    TextView mAddShopcartTv;
    @BindView(R.id.add_or_buy_cl)
    ConstraintLayout mAddOrBuyCl;
    @BindView(R.id.status_tv)
    TextView mStatusTv;

    /**
     * Set only by showCommodityDetFG and null until the first detail arrives, which is why the
     * banner delegate and share2 both test it before reading.
     */
    private CommodityDetFGBean commodityDetail;
    private CDFGEvaluateAdater evaluateAdapter;
    private CDPictureDetailAdapter pictureDetailAdapter;
    private CDFGSimilarRecomAdapter similarRecomAdapter;
    /**
     * Starts at 1 and is overwritten from the detail's publish flag; only the values 0 and 1
     * change which bottom bar is visible.
     */
    private int publishStatus = 1;
    private int goodsId;
    /**
     * Built once in initData with the loaded goods id and an amount of 1, and the same object is
     * sent on every accepted add-to-cart tap.
     */
    private AddShopCartRe addShopCartRequest;
    private NowBuyRe nowBuyRequest;
    /**
     * One Bundle is reused for every screen this activity opens, so keys put for an earlier
     * navigation stay in it; for example, after the full comment list has been opened, extra:type
     * 1 is still present when a recommended item is opened.
     */
    private Bundle bundle;

    private ImageWatcherHelper imageWatcher;
    private TitleBar titleBar;

    // 分享所需权限
    private String[] sharePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE"};
    // 客服所需权限
    private String[] servicePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * The casts to CommodityDetailPresenter elsewhere in this class rely on buildPresenter
     * returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void initViews() {
        // The share icon starts hidden and is made visible by showCommodityDetFG only when the
        // loaded detail has a share URL.
        titleBar = new TitleBar(this);
        titleBar.setLeftImage(R.mipmap.ic_cd_round_left).setRightImage(R.mipmap.ic_cd_round_share)
                .setRightVisible(false).setBarBackgroundColor(getResources().getColor(R.color.tran_black100))
                .build();
        // mutate gives the title bar background its own drawable state, so changing its alpha here
        // and while scrolling does not change other views that share the drawable; alpha 0 makes
        // the bar fully transparent at the top of the page.
        mTitlebarCl.getBackground().mutate().setAlpha(0);
        titleBar.setTitle("商品详情");
        titleBar.setTitleAlpha(0.0f);

        // 监听当前滑动位置,以此来改变titlebar
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // ableScrollOne is the distance from the bottom of the title bar to the bottom of the
            // header; with the header at top 0 and height 600 and the bar at top 0 and height 150
            // it is 450, so the fade ends once the header has scrolled fully under the bar.
            int ableScrollOne = mHeadCl.getTop() + mHeadCl.getMeasuredHeight() - (mTitlebarCl.getTop() + mTitlebarCl.getMeasuredHeight());
            if ((mScrollview.getScrollY() >= 0) && (mScrollview.getScrollY() <= ableScrollOne)) {
                // 根据滑动距离计算透明度
                float process = mScrollview.getScrollY() * 1.0f / ableScrollOne;
                // While the fade is in progress the round icons are used; once the scroll passes
                // the header the gray icons replace them.
                titleBar.setLeftImage(R.mipmap.ic_cd_round_left);
                titleBar.setRightImage(R.mipmap.ic_cd_round_share);

                // With ableScrollOne 450 and scrollY 225, process is 0.5, so the background alpha
                // is (int)(255 * 0.5) = 127 and the title is half visible.
                mTitlebarCl.getBackground().mutate().setAlpha((int) (255 * process));
                titleBar.setTitleAlpha(process);
            } else if (mScrollview.getScrollY() > ableScrollOne) {
                // Past the header the bar is set fully opaque, so a fling that jumps over the
                // exact end of the fade still leaves it at 255 with the title fully shown.
                mTitlebarCl.getBackground().mutate().setAlpha(255);
                titleBar.setTitleAlpha(1.0f);
                titleBar.setLeftImage(R.mipmap.ic_cd_gray_left);
                titleBar.setRightImage(R.mipmap.ic_cd_gray_share);
            }
        });
    }

    @Override
    protected void initData() {
        // Created before anything can open another screen, since onClick, the recommendation click
        // and showSettle all write into it.
        bundle = new Bundle();

        // When the intent carries no goods id, 0 is used, and that value goes into the load call
        // and both requests.
        goodsId = getIntent().getIntExtra("extra:goods_id", 0);
        ((CommodityDetailPresenter) mPresenter).loadCommodityDetail(goodsId);

        // 加入购物车请求设置,默认1件商品
        addShopCartRequest = new AddShopCartRe();
        addShopCartRequest.setType(1);
        addShopCartRequest.setAmount(1);
        addShopCartRequest.setGoodsId(goodsId);
        addShopCartRequest.setLikeId(0);

        // 立即购买请求设置
        nowBuyRequest = new NowBuyRe();
        nowBuyRequest.setType(1);
        nowBuyRequest.setAmount(1);
        nowBuyRequest.setGoodsId(goodsId);

        // Creates the adapters and banner callbacks that showCommodityDetFG later fills, so they
        // must exist before the detail arrives.
        initListViews();
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView((Activity) CommodityDetailFGActivity.this, (View) null);
    }

    /**
     * Each id listed here gets a listener in the generated binding, and the switch dispatches on
     * the clicked view's id.
     */
    @OnClick({R.id.right_iv, R.id.service_ll, R.id.shop_cart_ll, R.id.add_shopcart_tv, R.id.now_buy_tv, R.id.all_evaluate_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_iv:
                // Runtime permission requests exist only from API 23; on older versions
                // permissions are granted at install, so the dialog opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermission(sharePermissions)
                            .onGranted(list -> showShareDialog())
                            .onDenied(list -> showToast("申请权限失败！"))
                            .start();
                } else {
                    showShareDialog();
                }
                break;
            case R.id.service_ll:
                // Customer service needs a logged-in user; a logged-out user is sent to the login
                // screen and no permission is requested.
                if (MyApplication.isLogin()) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermission(servicePermissions)
                                .onGranted(list -> startCustomerService())
                                .onDenied(list -> showToast("申请权限失败！"))
                                .start();
                    } else {
                        // 有用户信息时，才可以进入客服页面
                        startCustomerService();
                    }
                } else {
                    startActivity(LoginAndRegisterActivity.class);
                }
                break;
            case R.id.shop_cart_ll:
                // The tab event is posted on the RxBus before MainActivity is started.
                RxBus.getInstance().post(new MainTabRx(3, 1));
                startActivity(MainActivity.class);
                break;
            case R.id.add_shopcart_tv:
                // A tap the helper reports as too close to the previous one is dropped entirely;
                // only accepted taps reach the login check and the presenter.
                if (ClickUtil.isNotFastClick()) {
                    if (MyApplication.isLogin()) {
                        ((CommodityDetailPresenter) mPresenter).addToCart(addShopCartRequest);
                    } else {
                        startActivity(LoginAndRegisterActivity.class);
                    }
                }
                break;
            case R.id.now_buy_tv:
                if (ClickUtil.isNotFastClick()) {
                    // 防止重复快速点击
                    if (MyApplication.isLogin()) {
                        ((CommodityDetailPresenter) mPresenter).buyNow(nowBuyRequest);
                    } else {
                        startActivity(LoginAndRegisterActivity.class);
                    }
                }
                break;
            case R.id.all_evaluate_tv:
                // Both keys are written on every tap because the shared bundle may still hold the
                // id of a recommended item opened earlier.
                bundle.putInt("extra:type", 1);
                bundle.putInt("extra:goods_id", goodsId);
                startActivity(EvaluateListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化rv
     */
    private void initListViews() {
        // ImageWatcher
        imageWatcher = ImageWatcherHelper.with(this, new com.solretro.app.widget.imagewatcher.ImageWatcherLoader());

        // Banner
        mBGABanner.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(this) / 1.25)));
        // 设置各个条目的显示
        mBGABanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, view, url, position) -> ImageLoader.load(url, view));
        // 设置监听
        mBGABanner.setDelegate((banner, itemView, model, position) -> {
            // Taps that arrive before the detail is loaded are ignored. The position indexes the
            // same image list that showCommodityDetFG gives the banner, so the preview opens at
            // the tapped image.
            if (commodityDetail != null) {
                // The image strings are turned into Uri values on each tap, so the preview always
                // uses the most recently loaded detail.
                List<Uri> urls = new ArrayList<>();
                for (String str : commodityDetail.getData().getDetail().getImages()) {
                    urls.add(Uri.parse(str));
                }
                imageWatcher.show(urls, position);
            }
        });

        // 用户评论
        mEvaluateRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapters start with null data and are filled by showCommodityDetFG.
        evaluateAdapter = new CDFGEvaluateAdater(R.layout.item_cd_evaluate, null);
        mEvaluateRv.setAdapter(evaluateAdapter);

        // 图文详情
        mPictureDetailRv.setLayoutManager(new LinearLayoutManager(this));
        pictureDetailAdapter = new CDPictureDetailAdapter(R.layout.item_cd_picture_detail, null);
        mPictureDetailRv.setAdapter(pictureDetailAdapter);

        // 猜你喜欢
        mSimilarRecomRv.setLayoutManager(new GridLayoutManager(this, 2));
        similarRecomAdapter = new CDFGSimilarRecomAdapter(R.layout.item_cdi_similar_recom, null);
        // Two columns, matching the span count of the GridLayoutManager set above.
        mSimilarRecomRv.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        mSimilarRecomRv.setAdapter(similarRecomAdapter);

        // Reads the tapped item back from the adapter by position and opens
        // CommodityDetailIActivity for that item's goods id with extra:tag 0, again through the
        // shared bundle.
        similarRecomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 数据源
            CommodityDetFGBean.DataBean.DetailBean.HotGoodsBean bean = (CommodityDetFGBean.DataBean.DetailBean.HotGoodsBean) similarRecomAdapter.getItem(position);
            // 跳转至详情页
            bundle.putInt("extra:goods_id", bean.getGoodsId());
            bundle.putInt("extra:tag", 0);
            startActivity(CommodityDetailIActivity.class, bundle);
        });
    }

    /**
     * 显示分享界面
     */
    private void showShareDialog() {
        // Builds a bottom-anchored dialog as wide as the screen; each platform button shares and
        // then dismisses it, while cancel only dismisses.
        NiceDialog.init().setLayoutId(R.layout.dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.wechat_tv).setOnClickListener(view -> {
                            share2(SHARE_MEDIA.WEIXIN);
                            dialog.dismiss();
                        });
                        holder.getView(R.id.friend_tv).setOnClickListener(view -> {
                            share2(SHARE_MEDIA.WEIXIN_CIRCLE);
                            dialog.dismiss();
                        });
                        holder.getView(R.id.qq_tv).setOnClickListener(view -> {
                            share2(SHARE_MEDIA.QQ);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.cancel_share_tv, view -> dialog.dismiss());
                    }
                })
                .setWidth(DensityUtil.getScreenWidth(this))
                .setDimAmount(0.65f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * 分享操作
     *
     * @param platform 分享平台
     */
    private void share2(SHARE_MEDIA platform) {
        // Sharing does nothing until the detail is loaded. The share icon is hidden until
        // showCommodityDetFG finds a share URL.
        if (commodityDetail != null) {
            // 自定义配置
            CommodityDetFGBean.DataBean.DetailBean bean = commodityDetail.getData().getDetail();

            // The link, title, thumbnail and description of the shared web page all come from the
            // loaded detail bean.
            UMImage imageThumb = new UMImage(this, bean.getCover());

            UMWeb web = new UMWeb(bean.getShareUrl());
            web.setTitle(bean.getName());
            web.setThumb(imageThumb);
            web.setDescription(bean.getDescription());
            // The share outcome goes to a ShareCallback built with this activity; results coming
            // back from the platform app reach the SDK through onActivityResult.
            new ShareAction(CommodityDetailFGActivity.this).withMedia(web)
                    .setPlatform(platform)
                    .setCallback(new ShareCallback(this))
                    .share();
        }
    }

    /**
     * 启动客服界面
     */
    private void startCustomerService() {
        // Login is checked by onClick before this runs, and the cached name, phone and uid are
        // read here at call time.
        com.m7.imkfsdk.KfStartHelper helper = new com.m7.imkfsdk.KfStartHelper(this);
        String username = CacheStore.getString("cache:username");
        String uid = CacheStore.getString("cache:uid");
        // The display name falls back to the cached phone number when no username is cached; a
        // non-empty uid is parsed as an int and multiplied by 10, so "42" is sent as "420", and a
        // non-numeric uid makes parseInt throw NumberFormatException.
        helper.initSdkChat(
                "YOUR_KEFU_ACCESS_ID",
                TextUtils.isEmpty(username) ? CacheStore.getString("cache:userphone") : username,
                TextUtils.isEmpty(uid) ? uid : Integer.parseInt(uid) * 10 + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commoditydetail_fg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so it can deliver the outcome of a share
        // started from share2.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 构建Presenter
     */
    protected CommodityDetailPresenter buildPresenter() {
        return new CommodityDetailPresenter();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * No loading indicator is shown on this page, so both loading callbacks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(String message, Object messageData) {

    }

    @Override
    public void showCommodityDetFG(CommodityDetFGBean commodityDetail) {
        // Stored first so the banner tap and share2, which test it for null, can use it from now
        // on.
        this.commodityDetail = commodityDetail;

        // 判断是否有分享链接
        if (TextUtils.isEmpty(this.commodityDetail.getData().getDetail().getShareUrl())) {
            // A null or empty share URL hides the share icon, so the share dialog can only be
            // opened from the title bar when a URL exists.
            titleBar.setRightVisible(false);
        } else {
            titleBar.setRightVisible(true);
        }

        publishStatus = commodityDetail.getData().getDetail().getIsPublish();
        // 0 shows the status text in place of the add/buy bar and 1 shows the bar; any other value
        // leaves both views as the layout or an earlier call set them.
        if (publishStatus == 0) {
            mStatusTv.setVisibility(View.VISIBLE);
            mAddOrBuyCl.setVisibility(View.GONE);
        } else if (publishStatus == 1) {
            mStatusTv.setVisibility(View.GONE);
            mAddOrBuyCl.setVisibility(View.VISIBLE);
        }

        // The banner gets the same image list the tap delegate later turns into preview URIs, so
        // tap positions line up with preview positions.
        mBGABanner.setData(commodityDetail.getData().getDetail().getImages(), null);
        mPriceTv.setText(commodityDetail.getData().getDetail().getPrice());
        mGiftIntegralTv.setText(commodityDetail.getData().getDetail().getGiftIntegral());

        // Stock above 100 is capped in the text: 150 shows 库存99+件, while 100 shows 库存100件 and 37
        // shows 库存37件.
        if (commodityDetail.getData().getDetail().getStock() > 100) {
            mStockTv.setText("库存99+件");
        } else {
            mStockTv.setText("库存" + commodityDetail.getData().getDetail().getStock() + "件");
        }
        mCommdityNameTv.setText(commodityDetail.getData().getDetail().getName());
        mCommdityDescriptionTv.setText(commodityDetail.getData().getDetail().getDescription());
        mEvaluateTv.setText("用户评论 (" + commodityDetail.getData().getDetail().getCommentCount() + ")");
        // The full-comments link is hidden when there are no comments; this method never makes it
        // visible again.
        if (commodityDetail.getData().getDetail().getCommentCount() == 0) {
            mAllEvaluateTv.setVisibility(View.GONE);
        }
        // Replacing the adapter data here fills the lists that initListViews created empty.
        evaluateAdapter.setNewData(commodityDetail.getData().getDetail().getComment());
        pictureDetailAdapter.setNewData(commodityDetail.getData().getDetail().getDetail());
        similarRecomAdapter.setNewData(commodityDetail.getData().getDetail().getHotGoods());
    }

    /**
     * This view does nothing with base results or recommendations, so both callbacks are left
     * empty.
     */
    @Override
    public void showBaseResult(BaseBean baseBean) {
    }

    @Override
    public void showRecommend(RecommendBean recommend) {
    }

    /**
     * The settlement bean is serialized into the shared bundle together with type 1, tag 1 and the
     * goods id before ConfirmOrderActivity starts, so it must be Serializable.
     */
    @Override
    public void showSettle(SettleBean account) {
        // 跳转至确认订单
        bundle.putSerializable("extra:bean", account);
        bundle.putInt("extra:type", 1);
        bundle.putInt("extra:tag", 1);
        bundle.putInt("extra:goods_id", goodsId);
        startActivity(ConfirmOrderActivity.class, bundle);
    }
}
