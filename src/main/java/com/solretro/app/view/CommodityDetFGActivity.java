/*
 * Drives a commodity detail page. initData reads the goods id from the launching intent, asks the
 * presenter for the detail, and prepares one-item cart and buy requests for that id. The presenter
 * answers through the CommodityDetFGView callbacks: showCommodityDetFG fills the page and starts
 * the recommendation load, which ends in showRecommend, and showBaseResult and showSettle handle
 * the cart and buy results. The cart badge count is kept in CacheStore under "cache:fg_sc_num" and
 * redrawn when a ShopCartNumRx event arrives. A scroll listener fades the title bar in as the
 * header scrolls out of view.
 */
package com.solretro.app.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CommodityDetFGBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.ShopCartNumRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.CommodityDetailPresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.adapter.CDFGEvaluateAdater;
import com.solretro.app.view.adapter.CDPictureDetailAdapter;
import com.solretro.app.view.adapter.RecommendAdapter;
import com.solretro.app.view.contract.CommodityDetFGView;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.m7.imkfsdk.KfStartHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetFGActivity extends BaseActivity<CommodityDetailPresenter> implements CommodityDetFGView {

    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.head_cl)
    ConstraintLayout mHeadCl;
    @BindView(R.id.banner)
    BGABanner mBGABanner;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.original_price_tv)
    TextView mOriginalPriceTv;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.integral_cl)
    ConstraintLayout mIntegralCl;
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
    @BindView(R.id.recommend_rv)
    RecyclerView mRecommendRv;
    @BindView(R.id.shop_cart_num_tv)
    TextView mShopCartNumTv;
    @BindView(R.id.add_shopcart_tv)
    TextView mAddShopcartTv;
    @BindView(R.id.add_or_buy_cl)
    ConstraintLayout mAddOrBuyCl;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.titlebar_cl)
    ConstraintLayout mTitlebarCl;

    private CDFGEvaluateAdater evaluateAdapter;
    private CDPictureDetailAdapter pictureDetailAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * One Bundle is reused for every launch from this screen, and putInt only overwrites keys.
     * Keys set for one target, such as "extra:type" or "extra:tab", are still present when a later
     * launch reuses it.
     */
    private Bundle extras;
    private int goodsId;//商品id
    private AddShopCartRe addShopCartRequest;
    private NowBuyRe nowBuyRequest;
    /**
     * Null until the first showCommodityDetFG call. The banner tap handler and shareToPlatform do
     * nothing while it is null.
     */
    private CommodityDetFGBean.DataBean.DetailBean detail;
    private ImageWatcherHelper imageWatcher;
    private TitleBar titleBar;
    private int isPublish = 1;//是否发布 0否 1是
    /**
     * Requested with code 123 when the share icon is tapped on API 23 and later.
     */
    private String[] sharePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Requested with code 124 when the customer service entry is tapped by a logged-in user on API
     * 23 and later.
     */
    private String[] servicePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected CommodityDetailPresenter createPresenter() {
        return new CommodityDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_det_fg;
    }

    @Override
    protected void initViews() {
        // The bar starts with a transparent background, a zero-alpha title and a hidden share
        // icon. The scroll listener below and showCommodityDetFG change these later.
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.ic_cd_round_left)
                .setRightIcon(R.mipmap.ic_cd_round_share)
                .setRightVisible(false)
                .setBarBackgroundColor(0)
                .build();
        // Draws the original price with a strike-through line.
        mOriginalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // mutate() gives this view its own drawable state, so changing the alpha does not affect
        // other views that share the same background drawable.
        mTitlebarCl.getBackground().mutate().setAlpha(0);
        titleBar.setTitle("商品详情");
        titleBar.setTitleAlpha(0.0f);
        // The listener maps the scroll offset to opacity. For example, if the header's bottom edge
        // is at 800 and the title bar's bottom edge is at 200, then bottom is 600. A scrollY of
        // 300 gives alpha 0.5, which sets the background alpha to 127 and the title alpha to 0.5.
        // Past 600, the bar is fully opaque.
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //标题栏从透明渐变到不透明所需的滚动距离
            int bottom = mHeadCl.getTop() + mHeadCl.getMeasuredHeight() - (mTitlebarCl.getTop() + mTitlebarCl.getMeasuredHeight());
            if (mScrollview.getScrollY() >= 0 && mScrollview.getScrollY() <= bottom) {
                float alpha = mScrollview.getScrollY() * 1.0f / bottom;
                // Round icons are used while the bar is still fading in. The golden variants
                // replace them once the bar is fully opaque.
                titleBar.setLeftIcon(R.mipmap.ic_cd_round_left);
                titleBar.setRightIcon(R.mipmap.ic_cd_round_share);
                mTitlebarCl.getBackground().mutate().setAlpha((int) (255 * alpha));
                titleBar.setTitleAlpha(alpha);
            } else if (mScrollview.getScrollY() > bottom) {
                mTitlebarCl.getBackground().mutate().setAlpha(255);
                titleBar.setTitleAlpha(1.0f);
                titleBar.setLeftIcon(R.mipmap.ic_cd_golden_left);
                titleBar.setRightIcon(R.mipmap.ic_cd_golden_share);
            }
        });
    }

    @Override
    protected void initData() {
        // Subscribes before the first request is sent, so login and cart events that arrive while
        // the page loads are already handled.
        subscribeRx();
        extras = new Bundle();
        // Falls back to 0 when the intent has no goods id. That 0 is then used both for the detail
        // request and for both purchase requests.
        goodsId = getIntent().getIntExtra("extra:goods_id", 0);
        presenter.loadCommodityDetail(goodsId);
        // Both purchase requests are built once, always with amount 1 for this goodsId, and reused
        // on every tap.
        addShopCartRequest = new AddShopCartRe();
        addShopCartRequest.setType(1);
        addShopCartRequest.setAmount(1);
        addShopCartRequest.setGoodsId(goodsId);
        addShopCartRequest.setLikeId(0);
        nowBuyRequest = new NowBuyRe();
        nowBuyRequest.setType(1);
        nowBuyRequest.setAmount(1);
        nowBuyRequest.setGoodsId(goodsId);
        setupDetailViews();
        // Shows the cached badge count straight away, before any server response.
        showShopCartNum(CacheStore.getScNum("cache:fg_sc_num"));
    }

    @OnClick({R.id.all_evaluate_tv, R.id.add_shopcart_tv, R.id.now_buy_tv, R.id.right_iv, R.id.service_ll, R.id.shop_cart_cl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_evaluate_tv:
                extras.putInt("extra:type", 1);
                extras.putInt("extra:goods_id", goodsId);
                launchActivity(EvaluateListActivity.class, extras);
                break;
            case R.id.add_shopcart_tv:
                // canClick throttles repeated taps. A logged-out user is sent to the login screen
                // instead, and the cart request is not sent afterwards.
                if (ClickUtil.canClick()) {
                    if (MyApplication.isLogin()) {
                        presenter.addToCart(addShopCartRequest);
                    } else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.now_buy_tv:
                if (ClickUtil.canClick()) {
                    if (MyApplication.isLogin()) {
                        presenter.buyNow(nowBuyRequest);
                    } else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.right_iv:
                // On API 23 and later, the share dialog is opened from onRequestPermissionsResult
                // under code 123 rather than here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(this, sharePermissions, 123);//请求授权
                } else {
                    showShareDialog();
                }
                break;
            case R.id.service_ll:
                // The login check comes first and there is no click throttle here. The chat opens
                // directly below API 23, or through code 124 otherwise.
                if (MyApplication.isLogin()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(this, servicePermissions, 124);//请求授权
                    } else {
                        openServiceChat();
                    }
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;
            case R.id.shop_cart_cl:
                // Opens FightGroupActivity on its shop cart tab.
                extras.putInt("extra:tab", FightGroupActivity.TAB_SHOP_CART);
                launchActivity(FightGroupActivity.class, extras);
                break;
        }
    }

    private void setupDetailViews() {
        // 设置图片加载器
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader());
        // The banner height is the screen width divided by 1, so the banner is square and spans
        // the full width.
        mBGABanner.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(this) / 1));
        // Each banner item model is cast to a String image URL and loaded into the item's
        // ImageView.
        mBGABanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> ImageLoader.loadImage((String) model, itemView));
        // Tapping a banner image opens the full-screen viewer on the same position. The viewer is
        // built from the detail's image list and does nothing before the detail has arrived.
        mBGABanner.setDelegate((banner, itemView, model, position) -> {
                    if (detail != null) {
                        List<Uri> uriList = new ArrayList<>();
                        for (String str : detail.getImages()) {
                            uriList.add(Uri.parse(str));
                        }
                        imageWatcher.show(uriList, position);
                    }
                }
        );
        mEvaluateRv.setLayoutManager(new LinearLayoutManager(this));
        // All three adapters start with null data. showCommodityDetFG and showRecommend fill them
        // later through setNewData.
        evaluateAdapter = new CDFGEvaluateAdater(R.layout.item_cd_evaluate, null);
        mEvaluateRv.setAdapter(evaluateAdapter);

        mPictureDetailRv.setLayoutManager(new LinearLayoutManager(this));
        pictureDetailAdapter = new CDPictureDetailAdapter(R.layout.item_cd_picture_detail, null);
        mPictureDetailRv.setAdapter(pictureDetailAdapter);


        // Recommendations appear in a two-column vertical staggered grid.
        mRecommendRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new RecommendAdapter(1, R.layout.item_integral_mall, null);
        mRecommendRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendBean.DataBean.ListBean listBean = (RecommendBean.DataBean.ListBean) recommendAdapter.getItem(position);
            extras.putInt("extra:goods_id", listBean.getGoodsId());
            launchActivity(CommodityDetFGActivity.class, extras);
            // Opens a fresh instance of this activity for the tapped goods id and finishes the
            // current one, so browsing recommendations does not stack detail pages.
            finish();
        });
    }

    private void showShareDialog() {
        // Shows a full-width dialog anchored to the bottom edge. Each platform button shares to
        // its platform and then dismisses the dialog, and the close icon only dismisses it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder viewHolder, BaseNiceDialog dialog) {
                        viewHolder.getView(R.id.wechat_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.WEIXIN);
                            dialog.dismiss();
                        });
                        viewHolder.getView(R.id.friend_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            dialog.dismiss();
                        });
                        viewHolder.getView(R.id.qq_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.QQ);
                            dialog.dismiss();
                        });
                        viewHolder.setOnClickListener(R.id.close_iv, v -> dialog.dismiss());
                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setDimAmount(0.6f)//背景暗色比例
                .setAnimStyle(R.style.anim_dialog)//动画
                .setGravity(Gravity.BOTTOM)//dialog显示对齐方式
                .show(getSupportFragmentManager());
    }

    private void shareToPlatform(SHARE_MEDIA share_media) {
        // Builds a web-link share card from the detail's share URL, name, description and cover
        // thumbnail. It does nothing until the detail has loaded.
        if (detail != null) {
            UMImage thumb = new UMImage(this, detail.getCover());
            com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(detail.getShareUrl());
            web.setTitle(detail.getName());
            web.setThumb(thumb);
            web.setDescription(detail.getDescription());
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(new CommodityDetFGShareListener(this))
                    .share();
        }
    }

    /**
     * Worked examples: 0 or a negative value hides the badge and resets its text to "0"; 5 shows
     * "5"; 150 shows "99+".
     */
    public void showShopCartNum(int num) {
        if (num <= 0) {
            mShopCartNumTv.setText(String.valueOf(0));
            mShopCartNumTv.setVisibility(View.GONE);
        } else {
            mShopCartNumTv.setVisibility(View.VISIBLE);
            if (num > 99) {
                mShopCartNumTv.setText("99+");
            } else {
                mShopCartNumTv.setText(String.valueOf(num));
            }
        }
    }

    private void openServiceChat() {
        KfStartHelper chatApi = new KfStartHelper(CommodityDetFGActivity.this);
        // Uses the cached phone number as the display name when the cached username is empty.
        String userName = CacheStore.getLoginInfo("cache:username");
        String userId = CacheStore.getLoginInfo("cache:uid");
        //客服用户id为uid乘以10
        chatApi.initSdkChat("YOUR_KEFU_ACCESS_ID", TextUtils.isEmpty(userName) ? CacheStore.getLoginInfo("cache:userphone") : userName, TextUtils.isEmpty(userId) ? userId : Integer.parseInt(userId) * 10 + "");
    }

    private void subscribeRx() {
        // Both subscriptions are tied to this activity and removed in onDestroy. Their error
        // handlers are empty, so errors are dropped.
        RxBus.getInstance().subscribe(this, LoginRx.class, rx -> {
            // A LoginRx event with refresh code 100 reloads the detail, for example after the user
            // logs in from this page.
            if (rx.getRefresh() == 100) {
                presenter.loadCommodityDetail(goodsId);
            }
        }, throwable -> {
        });
        RxBus.getInstance().subscribe(this, ShopCartNumRx.class, rx -> {
            // A ShopCartNumRx event with refresh code 1 rereads the badge count from the cache.
            // showBaseResult posts this same event.
            if (rx.getRefresh() == 1) {
                showShopCartNum(CacheStore.getScNum("cache:fg_sc_num"));
            }
        }, throwable -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both subscriptions, so the bus stops calling into this finished activity.
        RxBus.getInstance().unsubscribe(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it receives the outcome of the platform activities
        // it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the image viewer is open, back closes the viewer instead of leaving the page.
        if (!imageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void setStatusBarColor() {
        // Makes the status bar translucent, passing no view to offset.
        StatusBarUtil.setTranslucent((Activity) this, (View) null);
    }

    @Override
    public void putValue(String key, Object value) {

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
    public void showCommodityDetFG(CommodityDetFGBean commodityDetFGBean) {
        // detail must be set before anything else, because the banner tap handler and shareToPlatform read
        // it.
        detail = commodityDetFGBean.getData().getDetail();
        // The share icon is shown only when the detail has a share URL.
        if (TextUtils.isEmpty(detail.getShareUrl())) {
            titleBar.setRightVisible(false);
        } else {
            titleBar.setRightVisible(true);
        }
        isPublish = detail.getIsPublish();
        // Only 0 and 1 are handled. Any other value leaves the status label and buy bar as they
        // were.
        if (isPublish == 0) {//下架
            mStatusTv.setVisibility(View.VISIBLE);
            mAddOrBuyCl.setVisibility(View.GONE);
        } else if (isPublish == 1) {//发布
            mStatusTv.setVisibility(View.GONE);
            mAddOrBuyCl.setVisibility(View.VISIBLE);
        }
        mBGABanner.setData(detail.getImages(), null);
        mPriceTv.setText(detail.getPrice());
        mOriginalPriceTv.setText("￥" + detail.getOriginalPrice());
        // The bonus-points row is shown only when the detail awards a nonzero amount.
        if (detail.getGivingIntegral() == 0) {
            mIntegralCl.setVisibility(View.GONE);
        } else {
            mIntegralTv.setText(detail.getGivingIntegral() + "");
            mIntegralCl.setVisibility(View.VISIBLE);
        }
        // A stock above 100 shows the capped "99+" text. A stock of 100 or less shows the exact
        // count, so 100 gives "库存100件".
        if (detail.getStock() > 100) {
            mStockTv.setText("库存99+件");
        } else {
            mStockTv.setText("库存" + detail.getStock() + "件");
        }
        mCommdityNameTv.setText(detail.getName());
        mCommdityDescriptionTv.setText(detail.getDescription());
        mEvaluateTv.setText("用户评论 (" + detail.getCommentCount() + ")");
        // The "all reviews" link is hidden when there are no comments. This method never sets it
        // back to visible.
        if (detail.getCommentCount() == 0) {
            mAllEvaluateTv.setVisibility(View.GONE);
        }
        evaluateAdapter.setNewData(detail.getComment());
        pictureDetailAdapter.setNewData(detail.getDetail());
        // Recommendations are requested only after a detail response arrives. The response comes
        // back through showRecommend.
        presenter.loadRecommend(goodsId, 1);
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        // Runs after a successful add-to-cart. It adds one to the cached count, matching the
        // request's fixed amount of 1, and then broadcasts the change so this page and any other
        // subscriber redraw the badge.
        CacheStore.saveScNum("cache:fg_sc_num", CacheStore.getScNum("cache:fg_sc_num") + 1);
        RxBus.getInstance().post(new ShopCartNumRx(1));
    }

    @Override
    public void showSettle(SettleBean settleBean) {
        // Passes the settle result to SettleActivity together with the goods id, type 1 and tag 1.
        extras.putSerializable("extra:bean", settleBean);
        extras.putInt("extra:type", 1);
        extras.putInt("extra:tag", 1);
        extras.putInt("extra:goods_id", goodsId);
        launchActivity(SettleActivity.class, extras);
    }

    @Override
    public void showRecommend(RecommendBean recommendBean) {
        recommendAdapter.setNewData(recommendBean.getData().getList());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                showShareDialog();
                break;
            case 124:
                openServiceChat();
                break;
        }
    }
}
