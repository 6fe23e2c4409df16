/*
 * Shows one product's detail page, priced in integral: initData reads the goods id and source tag
 * from the launching Intent and asks the presenter for the detail. showCommodityDet then fills the
 * banner, text, lists, stock state and favorite icon, and seeds the shared isGoodsRequest with the
 * server's default area and SKU. The SKU dialog and the address picker write area, SKU and
 * quantity into that same request and send it to the stock check. showIsGoods updates the stock
 * display and, depending on buyAction and buyType, also adds to cart or starts a buy now.
 * showSettle opens order confirmation, while likeId, kept in step by the collect and cancel
 * results, decides whether a favorite tap adds or removes.
 */
package com.solretro.app.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selvenor.util.DensityUtil;
import com.selvenor.util.KeyboardUtil;
import com.selvenor.util.ToastUtil;
import com.selvenor.widget.GridSpacingItemDecoration;
import com.solretro.app.R;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CollectSucBean;
import com.solretro.app.bean.CommodityDetIBean;
import com.solretro.app.bean.IsGoodsBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.CollectRe;
import com.solretro.app.bean.requestbody.IsGoodsRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.CommodityFavoritePresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.PriceFormatter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.util.glide.RadiusImageView;
import com.solretro.app.view.contract.CommodityDetView;
import com.solretro.app.view.adapter.CDIBrandHotSaleAdapter;
import com.solretro.app.view.adapter.CDIEvaluateAdater;
import com.solretro.app.view.adapter.CDISimilarRecomAdapter;
import com.solretro.app.view.adapter.CDPictureDetailAdapter;
import com.solretro.app.widget.addresspicker.AddressPickerView;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.selvenor.util.ScreenUtil;
import com.solretro.app.widget.sku.bean.Sku;
import com.solretro.app.widget.sku.bean.SkuAttribute;
import com.solretro.app.widget.sku.view.SkuSelectScrollView;
import com.m7.imkfsdk.KfStartHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CommodityDetView, so the presenter made in createPresenter answers through the show
 * methods below; every presenter call here casts mPresenter to CommodityFavoritePresenter.
 */
public class CommodityDetailIActivity extends BaseActivity implements CommodityDetView {
    @BindView(R.id.titlebar_cl)
    ConstraintLayout mTitlebarCl;
    @BindView(R.id.logistics_tip_tv)
    TextView mLogisticsTipTv;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.head_cl)
    ConstraintLayout mHeadCl;
    @BindView(R.id.banner)
    BGABanner mBGABanner;
    @BindView(R.id.grab_tv)
    TextView mGrabTv;
    @BindView(R.id.exchange_tv)
    TextView mExchangeTv;
    @BindView(R.id.popular_rush_cl)
    ConstraintLayout mPopularRushCl;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.progress_tv)
    TextView mProgressTv;
    @BindView(R.id.stock_tv)
    TextView mStockTv;
    @BindView(R.id.commdity_name_tv)
    TextView mCommdityNameTv;
    @BindView(R.id.commdity_description_tv)
    TextView mCommdityDescriptionTv;
    @BindView(R.id.brand_hotsale_rv)
    RecyclerView mBrandHotsaleRv;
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
    @BindView(R.id.add_or_buy_cl)
    ConstraintLayout mAddOrBuyCl;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.line_one)
    View mLineOne;

    /**
     * Footer views of the SKU dialog, used in format mode; they are bound in convertView and stay
     * null until the dialog has been shown once.
     */
    ConstraintLayout sfAddOrBuyCl;
    TextView sfAddShopcartTv;
    TextView sfNowRedeemTv;

    /**
     * 2 means add to cart and 3 means buy now; the SKU dialog sets it from its mode or from its
     * footer buttons, and showIsGoods reads it only when buyAction is 1; it starts at 0.
     */
    int buyType;
    /**
     * Tells showIsGoods what to do with the stock answer. 1 is set only by a confirm button in
     * the SKU dialog, and only then does an in-stock answer go on to add to cart or buy. 2 is set
     * when the SKU dialog closes and only refreshes the stock display. 0 (the default, also left
     * by the address picker) never places an order.
     */
    int buyAction;

    @BindView(R.id.selected_format_tv)
    TextView mSelectedFormatTv;
    @BindView(R.id.selected_address_tv)
    TextView mSelectedAddressTv;
    @BindView(R.id.logo_iv)
    RadiusImageView mLogoIv;
    @BindView(R.id.merchant_tv)
    TextView mMerchantTv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.is_goods_tv)
    TextView mIsGoodsTv;
    @BindView(R.id.collect_iv)
    ImageView mCollectIv;

    private TitleBar titleBar;

    /**
     * Read from extra:tag; 1 shows the rush-sale block with progress and grabbed count, any other
     * value shows the exchanged count instead.
     */
    private int sourceTag;
    /**
     * One Bundle is reused for every screen opened from here, so keys put for one target stay for
     * the next, e.g. extra:goods_id put by the evaluate link is still present when the brand page
     * opens.
     */
    private Bundle extras;

    private int goodsId;
    /**
     * Null until showCommodityDet runs; taps that need the detail check it and do nothing before
     * then.
     */
    private CommodityDetIBean detailBean;
    /**
     * Built on the first showSkuDialog call and kept, so the SKU list is converted once per page
     * while later calls reuse the same dialog object.
     */
    private NiceDialog skuDialog;
    /**
     * Full-screen image viewer opened from a banner tap.
     */
    private ImageWatcherHelper imageWatcher;

    private CollectRe collectRequest;
    /**
     * 0 means the product is not a favorite; any other value is the favorite record id that
     * cancelCollect sends back.
     */
    private int likeId;

    private CDIBrandHotSaleAdapter brandHotSaleAdapter;
    private CDIEvaluateAdater evaluateAdapter;
    private CDPictureDetailAdapter pictureDetailAdapter;
    private CDISimilarRecomAdapter similarRecomAdapter;

    ConstraintLayout coverLayout;
    ImageView coverIv;
    TextView sellingIntegralTv;
    ImageView closeIv;
    TextView skuNameTv;
    TextView selectedTv;
    SkuSelectScrollView skuSelectView;
    TextView skuStockTv;
    TextView lessTv;
    EditText quantityEt;
    TextView addTv;
    TextView certainTv;

    /**
     * Null while the attribute choice is incomplete or when the first SKU had no stock to
     * preselect; every branch in this file that sets it to null also disables the confirm and
     * footer buttons that read it.
     */
    Sku selectedSku;
    /**
     * Positional placeholder filled with a stock number, e.g. 12 gives (库存: 12).
     */
    String stockFormat;
    /**
     * Filled only when the first SKU has attributes; single-spec products leave it empty and put
     * their SKU straight into selectedSku.
     */
    private List<Sku> skuList = new ArrayList<>();
    /**
     * Attribute values of the chosen SKU joined with ";", e.g. values red and XL give red;XL; the
     * page label reuses it when the dialog closes.
     */
    String selectedSkuText;
    /**
     * Kept as text so it can go straight into the quantity field; it is written on a valid confirm
     * and on every dialog dismiss.
     */
    String quantity = "1"; // 商品购买数量
    /**
     * Set when a buy now request goes out and passed on to order confirmation in showSettle.
     */
    private int skuId; // 商品sku id

    /**
     * 加入购物车Request
     */
    private AddShopCartRe addShopCartRequest;

    /**
     * 立刻兑换Request
     */
    private NowBuyRe nowBuyRequest;
    /**
     * 商品状态Request
     */
    IsGoodsRe isGoodsRequest;

    /**
     * -1 until the detail loads, then 0 for off shelf or 1 for on shelf; the address, format and
     * favorite taps act only on 0 or 1, so before loading they do nothing.
     */
    private int publishStatus = -1;

    /**
     * Runtime permissions requested on API 23 and up before the share dialog opens.
     */
    private String[] allPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The same set without location, requested before customer service opens.
     */
    private String[] servicePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commoditydetail_i;
    }

    @Override
    protected CommodityFavoritePresenter createPresenter() {
        return new CommodityFavoritePresenter();
    }

    @Override
    protected void initViews() {
        // The title bar starts with a fully transparent background and title so the banner shows
        // through; the scroll listener below fades both in.
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.ic_cd_round_left).setRightIcon(R.mipmap.ic_cd_round_share).setRightVisible(false).setBarBackgroundColor(getResources().getColor(R.color.tran_black100)).build();
        mTitlebarCl.getBackground().mutate().setAlpha(0);
        titleBar.setTitle("商品详情");
        titleBar.setTitleAlpha(0f);

        // 监听滚动改变透明度
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Distance the page can scroll before the header's bottom passes the title bar's
            // bottom; e.g. header bottom 900 and bar bottom 150 give 750, and scrollY 375 then
            // gives alpha 0.5 and background alpha 127.
            int totalHeight = (mHeadCl.getTop() + mHeadCl.getMeasuredHeight()) - (mTitlebarCl.getTop() + mTitlebarCl.getMeasuredHeight());
            if (mScrollview.getScrollY() >= 0 && mScrollview.getScrollY() <= totalHeight) {
                float alpha = mScrollview.getScrollY() * 1f / totalHeight;
                titleBar.setLeftIcon(R.mipmap.ic_cd_round_left);
                titleBar.setRightIcon(R.mipmap.ic_cd_round_share);
                mTitlebarCl.getBackground().mutate().setAlpha((int) (255 * alpha));
                titleBar.setTitleAlpha(alpha);
            } else if (mScrollview.getScrollY() > totalHeight) {
                mTitlebarCl.getBackground().mutate().setAlpha(255);
                titleBar.setTitleAlpha(1f);
                titleBar.setLeftIcon(R.mipmap.ic_cd_gray_left);
                titleBar.setRightIcon(R.mipmap.ic_cd_gray_share);
            }
        });

        initBannerAndLists();
    }

    @Override
    protected void initData() {
        // Created before any click can run, since every screen launch from this page puts its keys
        // into it.
        extras = new Bundle();
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra leaves goodsId at 0 and sourceTag at 0, so the normal exchange
            // layout shows.
            goodsId = intent.getIntExtra("extra:goods_id", 0);
            sourceTag = intent.getIntExtra("extra:tag", 0);
        }
        if (sourceTag == 1) {
            // 积分抢购
            mPopularRushCl.setVisibility(View.VISIBLE);
            mExchangeTv.setVisibility(View.GONE);
            mLineOne.setVisibility(View.GONE);
        }
        // Created before the detail request so showCommodityDet can fill it. Area, SKU and quantity
        // 1 start from the server's default, and the address picker and the SKU dialog overwrite
        // them later.
        isGoodsRequest = new IsGoodsRe();
        ((CommodityFavoritePresenter) mPresenter).loadCommodityDetailI(goodsId);
        // Type, goods id and a likeId of 0 are fixed here; the SKU id and amount are filled only
        // in showIsGoods just before sending.
        addShopCartRequest = new AddShopCartRe();
        addShopCartRequest.setType(2);
        addShopCartRequest.setGoodsId(goodsId);
        addShopCartRequest.setLikeId(0);

        nowBuyRequest = new NowBuyRe();
        nowBuyRequest.setType(2);
        nowBuyRequest.setGoodsId(goodsId);

        collectRequest = new CollectRe();
    }

    /**
     * Routes taps on the bottom bar, header and rows; the purchase, format, address and favorite
     * paths first pass the ClickUtil fast-click check and the login check, and send users who are
     * not logged in to the login screen.
     */
    @OnClick({R.id.add_shopcart_tv, R.id.all_evaluate_tv, R.id.right_iv, R.id.enter_brand_tv, R.id.now_redeem_tv, R.id.selected_address_tv, R.id.selected_format_tv, R.id.service_ll, R.id.collect_ll, R.id.shop_cart_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_shopcart_tv:
                //加入购物车
                if (ClickUtil.isNotFastClick()) {
                    if (MyApplication.isLogin()) {
                        // Until the detail has loaded, a tap on add to cart or buy does nothing.
                        // Off-shelf products hide the bottom bar in showCommodityDet instead of
                        // being checked here.
                        if (null != detailBean) {
                            showSkuDialog(2, detailBean);
                        }
                    } else {
                        openActivity(LoginAndRegisterActivity.class);
                    }
                }
                break;
            case R.id.all_evaluate_tv:
                // Opens the full comment list with type 2 and this goods id.
                extras.putInt("extra:type", 2);
                extras.putInt("extra:goods_id", goodsId);
                openActivityWithExtras(EvaluateListActivity.class, extras);
                break;
            case R.id.right_iv:
                //分享
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermission(allPermissions)
                            .onGranted(granted -> {
                                // 申请权限成功后继续相关操作
                                showShareDialog();
                            })
                            .onDenied(denied -> showToast("申请权限失败！"))
                            .start();
                } else {
                    showShareDialog();
                }
                break;
            case R.id.enter_brand_tv:
                //进入品牌
                if (null != detailBean) {
                    // The shop id comes from the loaded detail, so this tap is ignored before
                    // loading.
                    extras.putInt("extra:shop_id", detailBean.getData().getDetail().getShopId());
                    openActivityWithExtras(BusinessDetailActivity.class, extras);
                }
                break;
            case R.id.now_redeem_tv:
                //立即购买
                if (ClickUtil.isNotFastClick()) {
                    if (MyApplication.isLogin()) {
                        if (null != detailBean) {
                            // Mode 3 opens the SKU dialog with one confirm button that leads to
                            // buy now.
                            showSkuDialog(3, detailBean);
                        }
                    } else {
                        openActivity(LoginAndRegisterActivity.class);
                    }
                }
                break;
            case R.id.selected_address_tv:
                if (ClickUtil.isNotFastClick()) {
                    if (MyApplication.isLogin()) {
                        // Off-shelf products only show a toast; the address picker opens only for
                        // an on-shelf product with its detail loaded.
                        if (publishStatus == 0) {
                            showToast("该商品已下架！");
                        } else if (publishStatus == 1) {
                            if (null != detailBean) {
                                showAddressDialog();
                            }
                        }
                    } else {
                        openActivity(LoginAndRegisterActivity.class);
                    }
                }
                break;
            case R.id.selected_format_tv:
                if (ClickUtil.isNotFastClick()) {
                    if (MyApplication.isLogin()) {
                        if (publishStatus == 0) {
                            showToast("该商品已下架！");
                        } else if (publishStatus == 1) {
                            if (null != detailBean) {
                                // Mode 1 opens the SKU dialog with both add to cart and buy now
                                // buttons at its bottom.
                                showSkuDialog(1, detailBean);
                            }
                        }
                    } else {
                        openActivity(LoginAndRegisterActivity.class);
                    }
                }
                break;
            case R.id.service_ll:
                // Unlike the other actions this path has no fast-click check, only the login
                // check.
                if (MyApplication.isLogin()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermission(servicePermissions)
                                .onGranted(granted -> contactService())
                                .onDenied(denied -> showToast("申请权限失败！"))
                                .start();
                    } else {
                        contactService();
                    }
                } else {
                    openActivity(LoginAndRegisterActivity.class);
                }
                break;
            case R.id.collect_ll:
                // 收藏
                if (ClickUtil.isNotFastClick()) {
                    if (MyApplication.isLogin()) {
                        if (publishStatus == 0) {
                            showToast("该商品已下架！");
                        } else if (publishStatus == 1) {
                            // With likeId 0 the request carries the goods id to add a favorite;
                            // otherwise it carries likeId to remove it, and showCollectSuccess or
                            // showSecondResult then update likeId and the icon.
                            if (likeId == 0) {
                                List<CollectRe.GoodsBean> goodsBeanList = new ArrayList<>();
                                CollectRe.GoodsBean goodsBean = new CollectRe.GoodsBean();
                                goodsBean.setGoodsId(goodsId);
                                goodsBeanList.add(goodsBean);
                                collectRequest.setGoodsId(goodsBeanList);
                                ((CommodityFavoritePresenter) mPresenter).collectGoods(collectRequest);
                            } else {
                                List<CollectRe.GoodsBean> goodsBeanList = new ArrayList<>();
                                CollectRe.GoodsBean goodsBean = new CollectRe.GoodsBean();
                                goodsBean.setLikeId(likeId);
                                goodsBeanList.add(goodsBean);
                                collectRequest.setGoodsId(goodsBeanList);
                                ((CommodityFavoritePresenter) mPresenter).cancelCollect(collectRequest);
                            }
                        }
                    } else {
                        openActivity(LoginAndRegisterActivity.class);
                    }
                }
                break;
            case R.id.shop_cart_ll:
                //购物车
                RxBus.getInstance().post(new MainTabRx(3, 2));
                openActivity(MainActivity.class);
                break;
            default:
                break;
        }
    }

    private void initBannerAndLists() {
        // The viewer is bound with its loader once, then reused for every banner tap.
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader());

        // Banner height is screen width divided by 1.25, e.g. a 1080 pixel wide screen gives 864.
        mBGABanner.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(this) / 1.25)));
        mBGABanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, imageView, path, position) -> ImageLoader.load(path, imageView));
        // A banner tap opens every detail image as a Uri, starting at the tapped position; it does
        // nothing before the detail loads.
        mBGABanner.setDelegate((banner, itemView, model, position) -> {
            if (null != detailBean) {
                List<Uri> list = new ArrayList<>();
                for (String imgItem : detailBean.getData().getDetail().getImages()) {
                    list.add(Uri.parse(imgItem));
                }
                imageWatcher.show(list, position);
            }
        });

        // Brand best sellers scroll horizontally; their data comes from showCommodityDet.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBrandHotsaleRv.setLayoutManager(linearLayoutManager);
        brandHotSaleAdapter = new CDIBrandHotSaleAdapter(R.layout.item_cdi_brand_hotsale, null);
        mBrandHotsaleRv.setAdapter(brandHotSaleAdapter);
        brandHotSaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap starts another instance of this activity for the tapped product with tag 0, on
            // top of the current one.
            CommodityDetIBean.DataBean.DetailBean.ShopGoodsBean shopGoodsBean = (CommodityDetIBean.DataBean.DetailBean.ShopGoodsBean) brandHotSaleAdapter.getItem(position);
            extras.putInt("extra:goods_id", shopGoodsBean.getGoodsId());
            extras.putInt("extra:tag", 0);
            openActivityWithExtras(CommodityDetailIActivity.class, extras);
        });

        mEvaluateRv.setLayoutManager(new LinearLayoutManager(this));
        evaluateAdapter = new CDIEvaluateAdater(R.layout.item_cd_evaluate, null);
        mEvaluateRv.setAdapter(evaluateAdapter);

        mPictureDetailRv.setLayoutManager(new LinearLayoutManager(this));
        pictureDetailAdapter = new CDPictureDetailAdapter(R.layout.item_cd_picture_detail, null);
        mPictureDetailRv.setAdapter(pictureDetailAdapter);

        // Similar products show in a two-column grid with spacing.
        mSimilarRecomRv.setLayoutManager(new GridLayoutManager(this, 2));
        similarRecomAdapter = new CDISimilarRecomAdapter(R.layout.item_cdi_similar_recom, null);
        mSimilarRecomRv.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        mSimilarRecomRv.setAdapter(similarRecomAdapter);
        similarRecomAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommodityDetIBean.DataBean.DetailBean.HotGoodsBean hotGoodsBean = (CommodityDetIBean.DataBean.DetailBean.HotGoodsBean) similarRecomAdapter.getItem(position);

            extras.putInt("extra:goods_id", hotGoodsBean.getGoodsId());
            extras.putInt("extra:tag", 0);
            openActivityWithExtras(CommodityDetailIActivity.class, extras);
        });
    }

    /**
     * Inflating with no parent means the root's layout params are not applied until the view is
     * added somewhere.
     */
    private View createFooterView() {
        return LayoutInflater.from(this).inflate(R.layout.footer_brand_hotsale_chlid, null);
    }

    /**
     * 选择规格
     * mode 3 表示立即购买；2 表示加入购物车；1 表示选择规格
     */
    private void showSkuDialog(final int mode, CommodityDetIBean detailBean) {
        // Only the first call converts the server SKUs; later calls keep skuList and selectedSku
        // as the user left them.
        if (null == skuDialog) {
            stockFormat = "(库存: %1$s)";
            skuList.clear();
            List<CommodityDetIBean.DataBean.DetailBean.SkuBean> skuBeans = detailBean.getData().getDetail().getSku();

            // Whether the product is multi-spec is decided by the first SKU's attributes alone, so
            // the list needs at least one SKU.
            if (detailBean.getData().getDetail().getSku().get(0).getAttributes().size() > 0) {
                // A fresh list replaces the one cleared above.
                skuList = new ArrayList<>();
                for (CommodityDetIBean.DataBean.DetailBean.SkuBean skuBeanItem : skuBeans) {
                    Sku sku = new Sku();
                    List<SkuAttribute> attributes = new ArrayList<>();
                    for (CommodityDetIBean.DataBean.DetailBean.SkuBean.AttributesBean attributesBean : skuBeanItem.getAttributes()) {
                        SkuAttribute attribute = new SkuAttribute();
                        attribute.setKey(attributesBean.getKey());
                        attribute.setValue(attributesBean.getValue());
                        attributes.add(attribute);
                    }
                    sku.setId(skuBeanItem.getGoodsSkuId());
                    // Integral is cast to long, and the SKU stock is copied into both stock
                    // fields.
                    sku.setIntegral((long) skuBeanItem.getAttrIntegral());
                    sku.setStockQuantity(skuBeanItem.getAttrStock());
                    sku.setStock(skuBeanItem.getAttrStock());
                    sku.setImage(skuBeanItem.getSkuImg());
                    sku.setAttributes(attributes);
                    skuList.add(sku);
                }
            } else {
                // Single-spec path: each SKU overwrites the same object, so the last entry in the
                // list is the one kept; stock here goes only into the stock quantity.
                selectedSku = new Sku();
                for (CommodityDetIBean.DataBean.DetailBean.SkuBean s : skuBeans) {
                    selectedSku.setId(s.getGoodsSkuId());
                    selectedSku.setIntegral((long) s.getAttrIntegral());
                    selectedSku.setStockQuantity(s.getAttrStock());
                    selectedSku.setImage(s.getSkuImg());
                }
            }

            skuDialog = NiceDialog.init();
        }

        // Layout and convert listener are set on every call, so the views are bound again with the
        // current mode each time the dialog is shown.
        skuDialog.setLayoutId(R.layout.dialog_select_format)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(final NiceViewHolder holder, final BaseNiceDialog dialog) {
                        // These fields are rebound on each show and are what the quantity, confirm
                        // and refresh code below uses.
                        coverLayout = (ConstraintLayout) holder.getView(R.id.cover_cl);
                        coverIv = (ImageView) holder.getView(R.id.cover_iv);
                        sellingIntegralTv = (TextView) holder.getView(R.id.selling_integral_tv);
                        closeIv = (ImageView) holder.getView(R.id.close_iv);
                        skuNameTv = (TextView) holder.getView(R.id.name_tv);
                        selectedTv = (TextView) holder.getView(R.id.selected_tv);
                        skuSelectView = (SkuSelectScrollView) holder.getView(R.id.sku_select_sv);
                        skuStockTv = (TextView) holder.getView(R.id.sku_stock_tv);
                        lessTv = (TextView) holder.getView(R.id.less_tv);
                        quantityEt = (EditText) holder.getView(R.id.quantity_et);
                        addTv = (TextView) holder.getView(R.id.add_tv);
                        certainTv = (TextView) holder.getView(R.id.certain_tv);
                        sfAddOrBuyCl = (ConstraintLayout) holder.getView(R.id.sf_add_or_buy_cl);
                        sfAddShopcartTv = (TextView) holder.getView(R.id.sf_add_shopcart_tv);
                        sfNowRedeemTv = (TextView) holder.getView(R.id.sf_now_redeem_tv);

                        applyShadowBackground(coverLayout);

                        // Mode 1 hides the single confirm and shows the two footer buttons,
                        // leaving buyType for those buttons to set; modes 2 and 3 set buyType now.
                        if (mode == 1) {
                            certainTv.setVisibility(View.GONE);
                            sfAddOrBuyCl.setVisibility(View.VISIBLE);
                        } else if (mode == 2) {
                            //加入购物车
                            buyType = 2;
                            certainTv.setVisibility(View.VISIBLE);
                            sfAddOrBuyCl.setVisibility(View.GONE);
                        } else if (mode == 3) {
                            //立即兑换
                            buyType = 3;
                            certainTv.setVisibility(View.VISIBLE);
                            sfAddOrBuyCl.setVisibility(View.GONE);
                        }

                        // Multi-spec path: refreshSkuView restores the last selection or
                        // preselects the first SKU before the listener is attached.
                        if (detailBean.getData().getDetail().getSku().get(0).getAttributes().size() > 0) {
                            refreshSkuView(detailBean);
                            skuSelectView.setListener(new SkuSelectListener(selectedSku) {
                                @Override
                                public void onSelectSku(Sku sku, List<SkuAttribute> skuAttributes) {
                                    // An incomplete choice falls back to the product-wide integral
                                    // and stock, a gray cover, and disables all three buy buttons.
                                    if (null == sku) {
                                        selectedSku = null;
                                        //未选择完整的规格
                                        coverIv.setImageResource(R.color.gray_f3f3f3);
                                        sellingIntegralTv.setText(detailBean.getData().getDetail().getIntegral() + "");
                                        skuStockTv.setText(String.format(stockFormat, detailBean.getData().getDetail().getStock()));
                                        certainTv.setEnabled(false);
                                        sfAddShopcartTv.setEnabled(false);
                                        sfNowRedeemTv.setEnabled(false);

                                        StringBuilder builder = new StringBuilder();
                                        // Shows the values chosen so far, e.g. red gives 已选：red,
                                        // or with nothing chosen prompts for the first attribute
                                        // key of the first SKU.
                                        if (skuAttributes.size() > 0) {
                                            for (int i = 0; i < skuAttributes.size(); i++) {
                                                if (i != 0) {
                                                    builder.append(";");
                                                }
                                                builder.append(skuAttributes.get(i).getValue());
                                            }
                                            selectedTv.setText("已选：" + builder.toString());
                                        } else {
                                            selectedTv.setText("请选择：" + skuList.get(0).getAttributes().get(0).getKey());
                                        }
                                    } else {
                                        selectedSku = sku;
                                        //已选择可售卖的规格
                                        if (TextUtils.isEmpty(selectedSku.getImage())) {
                                            ImageLoader.load(detailBean.getData().getDetail().getCover(), coverIv);
                                        } else {
                                            ImageLoader.load(selectedSku.getImage(), coverIv);
                                        }

                                        sellingIntegralTv.setText(selectedSku.getIntegral() + "");
                                        skuStockTv.setText(String.format(stockFormat, selectedSku.getStockQuantity()));
                                        // Buttons are enabled only when the chosen SKU has stock
                                        // above 0.
                                        certainTv.setEnabled(selectedSku.getStockQuantity() > 0);
                                        sfAddShopcartTv.setEnabled(selectedSku.getStockQuantity() > 0);
                                        sfNowRedeemTv.setEnabled(selectedSku.getStockQuantity() > 0);

                                        List<SkuAttribute> attributes = selectedSku.getAttributes();
                                        StringBuilder builder = new StringBuilder();
                                        // Builds selectedSkuText the same way refreshSkuView does,
                                        // so the page label matches whichever path set it.
                                        for (int i = 0; i < attributes.size(); i++) {
                                            if (i != 0) {
                                                builder.append(";");
                                            }
                                            builder.append(attributes.get(i).getValue());
                                        }
                                        selectedSkuText = builder.toString();
                                        selectedTv.setText("已选：" + selectedSkuText);
                                    }
                                }
                            });
                        } else {
                            // Single-spec path: selectedSku is always set here, the attribute
                            // selector and its label are hidden, and the SKU's own image, integral
                            // and stock are shown.
                            if (TextUtils.isEmpty(selectedSku.getImage())) {
                                ImageLoader.loadWithPlaceholder(detailBean.getData().getDetail().getCover(), coverIv, R.color.gray_f3f3f3);
                            } else {
                                ImageLoader.loadWithPlaceholder(selectedSku.getImage(), coverIv, R.color.gray_f3f3f3);
                            }

                            // Restores the last committed quantity and sets the minus and plus
                            // state from it.
                            updateQuantityButtons(Integer.parseInt(quantity));
                            quantityEt.setText(quantity);
                            quantityEt.setSelection(quantity.length());

                            skuSelectView.setVisibility(View.GONE);
                            selectedTv.setVisibility(View.GONE);
                            sellingIntegralTv.setText(selectedSku.getIntegral() + "");
                            skuStockTv.setText(String.format(stockFormat, selectedSku.getStockQuantity()));
                        }

                        // Minus stops at 1 and ignores an empty field; e.g. 3 becomes 2, while 1
                        // stays 1.
                        lessTv.setOnClickListener(v -> {
                            String numString = quantityEt.getText().toString();
                            if (TextUtils.isEmpty(numString)) {
                                return;
                            }

                            int n = Integer.parseInt(numString);
                            if (n > 1) {
                                int newValue = n - 1;
                                String newValueStr = String.valueOf(newValue);
                                quantityEt.setText(newValueStr);
                                quantityEt.setSelection(newValueStr.length());
                                updateQuantityButtons(newValue);
                            }
                        });

                        // Plus needs a chosen SKU and stops at its stock; e.g. with stock 5 a
                        // field of 4 becomes 5, while 5 stays 5.
                        addTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String numString = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(numString)) {
                                    return;
                                }

                                if (null == selectedSku) {
                                    return;
                                }

                                int n = Integer.parseInt(numString);
                                if (n < selectedSku.getStockQuantity()) {
                                    int newValue = n + 1;
                                    String newValueStr = String.valueOf(newValue);
                                    quantityEt.setText(newValueStr);
                                    quantityEt.setSelection(newValueStr.length());
                                    updateQuantityButtons(newValue);
                                }
                            }
                        });

                        // On done the typed number is clamped into 1..stock; e.g. with stock 5,
                        // typing 9 gives 5 and typing 0 gives 1. Returning false leaves the
                        // default editor action handling in place.
                        quantityEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                if ((actionId == EditorInfo.IME_ACTION_DONE) && selectedSku != null) {
                                    String numString = quantityEt.getText().toString();
                                    if (TextUtils.isEmpty(numString)) {
                                        return false;
                                    }
                                    int n = Integer.parseInt(numString);
                                    if (n <= 1) {
                                        quantityEt.setText("1");
                                        quantityEt.setSelection(1);
                                        updateQuantityButtons(1);
                                    } else if (n >= selectedSku.getStockQuantity()) {
                                        String maxNum = String.valueOf(selectedSku.getStockQuantity());
                                        quantityEt.setText(maxNum);
                                        quantityEt.setSelection(maxNum.length());
                                        updateQuantityButtons(selectedSku.getStockQuantity());
                                    } else {
                                        quantityEt.setSelection(numString.length());
                                        updateQuantityButtons(n);
                                    }

                                    return false;
                                }

                                return false;
                            }
                        });

                        certainTv.setOnClickListener(v -> {
                            if (ClickUtil.isNotFastClick()) {
                                KeyboardUtil.hideKeyboard(v);

                                // The quantity is checked again here because the field can be
                                // edited without pressing done. Only 1..stock passes, and the
                                // request then first goes through the stock check for the chosen
                                // SKU; the cart or order request follows in showIsGoods. A
                                // number too large for int makes parseInt throw.
                                String numStr = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(numStr)) {
                                    showToast("请输入购物数量!");
                                    return;
                                }
                                int num = Integer.parseInt(numStr);
                                // With stock 3, a field of 2 sends the stock check, 0 gives the
                                // minimum toast and 4 gives the over-stock toast.
                                if (num > 0 && num <= selectedSku.getStockQuantity()) {
                                    buyAction = 1;
                                    quantity = numStr;
                                    isGoodsRequest.setNum(num);
                                    isGoodsRequest.setSkuId(selectedSku.getId());
                                    ((CommodityFavoritePresenter) mPresenter).checkIsGoods(isGoodsRequest);
                                } else if (num == 0) {
                                    showToast("购买数量最少为1!");
                                } else {
                                    showToast("商品数量超出库存，请修改数量!");
                                }
                            }
                        });

                        // The footer buttons set buyType themselves, because format mode does not
                        // set it when the dialog opens.
                        sfAddShopcartTv.setOnClickListener(v -> {
                            //加入购物车
                            if (ClickUtil.isNotFastClick()) {
                                KeyboardUtil.hideKeyboard(v);

                                String numStr = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(numStr)) {
                                    showToast("请输入购物数量!");
                                    return;
                                }
                                int num = Integer.parseInt(numStr);
                                if (num > 0 && num <= selectedSku.getStockQuantity()) {
                                    buyType = 2;
                                    buyAction = 1;
                                    quantity = numStr;
                                    isGoodsRequest.setNum(num);
                                    isGoodsRequest.setSkuId(selectedSku.getId());
                                    ((CommodityFavoritePresenter) mPresenter).checkIsGoods(isGoodsRequest);
                                } else if (num == 0) {
                                    showToast("购买数量最少为1!");
                                } else {
                                    showToast("商品数量超出库存，请修改数量!");
                                }
                            }
                        });

                        // Same checks as add to cart, but buyType 3 makes showIsGoods send buy now
                        // instead.
                        sfNowRedeemTv.setOnClickListener(v -> {
                            //立即兑换
                            if (ClickUtil.isNotFastClick()) {
                                KeyboardUtil.hideKeyboard(v);

                                String numStr = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(numStr)) {
                                    showToast("请输入购物数量!");
                                    return;
                                }
                                int num = Integer.parseInt(numStr);
                                if (num > 0 && num <= selectedSku.getStockQuantity()) {
                                    buyType = 3;
                                    buyAction = 1;
                                    quantity = numStr;
                                    isGoodsRequest.setNum(num);
                                    isGoodsRequest.setSkuId(selectedSku.getId());
                                    ((CommodityFavoritePresenter) mPresenter).checkIsGoods(isGoodsRequest);
                                } else if (num == 0) {
                                    showToast("购买数量最少为1!");
                                } else {
                                    showToast("商品数量超出库存，请修改数量!");
                                }
                            }
                        });

                        // Name and close button are set on every show; closing goes through the
                        // dismiss listener below.
                        skuNameTv.setText(detailBean.getData().getDetail().getName());
                        closeIv.setOnClickListener(v -> dialog.dismiss());
                        // Every dismiss, including the one after a successful order, commits the
                        // quantity, updates the page label and sends a stock check with buyAction
                        // 2, which only refreshes the display.
                        dialog.setOnDismissListener(() -> {
                            // An empty field or a value of 0 or less is committed as 1.
                            if (TextUtils.isEmpty(quantityEt.getText().toString()) || Integer.parseInt(quantityEt.getText().toString()) <= 0) {
                                quantity = "1";
                            } else {
                                quantity = quantityEt.getText().toString();
                            }
                            if (detailBean.getData().getDetail().getSku().get(0).getAttributes().size() > 0) {
                                // Multi-spec products show the values and count, e.g. red;XL;2件;
                                // single-spec ones show only the count, e.g. 2件.
                                mSelectedFormatTv.setText(selectedSkuText + ";" + quantity + "件");
                            } else {
                                mSelectedFormatTv.setText(quantity + "件");
                            }
                            isGoodsRequest.setNum(Integer.parseInt(quantity));
                            if (null != selectedSku) {
                                isGoodsRequest.setSkuId(selectedSku.getId());
                            }

                            buyAction = 2;
                            // The stock check is sent only when a presenter is present.
                            if (mPresenter != null) {
                                ((CommodityFavoritePresenter) mPresenter).checkIsGoods(isGoodsRequest);
                            }
                            // Hides the keyboard 100 ms later, posted on the scroll view.
                            mScrollview.postDelayed(() -> KeyboardUtil.hideKeyboard(mScrollview), 100);
                        });
                    }
                })
                .setWidth(DensityUtil.getScreenWidth(this))
                .setDimAmount(0.65f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Gives the dialog's cover area a light gray fill with a faint dark shadow, 6 dp corner and
     * shadow radius, and no offset.
     */
    private void applyShadowBackground(ConstraintLayout constraintLayout) {
        BackgroundHelper.setShadow(constraintLayout, new BackgroundStyle.Builder()
                .setBgColor(Color.parseColor("#F3F3F3"))
                .setShadowColor(Color.parseColor("#1C313131"))
                .setShapeRadius(DensityUtil.dp2px(this, 6f))
                .setShadowRadius(DensityUtil.dp2px(this, 6f))
                .setOffsetX(0)
                .setOffsetY(0));
    }

    /**
     * Shows the remembered selectedSku if there is one; otherwise preselects the first SKU if it
     * has stock, or shows product-wide values and a prompt. It always finishes by setting the
     * minus and plus state from quantity.
     */
    private void refreshSkuView(CommodityDetIBean detailBean) {
        skuSelectView.setSkuList(skuList);
        if (null != selectedSku) {
            skuSelectView.setSelectedSku(selectedSku);

            if (TextUtils.isEmpty(selectedSku.getImage())) {
                ImageLoader.loadWithPlaceholder(detailBean.getData().getDetail().getCover(), coverIv, R.color.gray_f3f3f3);
            } else {
                ImageLoader.loadWithPlaceholder(selectedSku.getImage(), coverIv, R.color.gray_f3f3f3);
            }
            sellingIntegralTv.setText(selectedSku.getIntegral() + "");
            skuStockTv.setText(String.format(stockFormat, selectedSku.getStockQuantity()));
            // The saved quantity is written back into the field only in the remembered-selection
            // branch.
            quantityEt.setText(quantity);
            quantityEt.setSelection(quantity.length());

            certainTv.setEnabled(selectedSku.getStockQuantity() > 0);
            sfAddShopcartTv.setEnabled(selectedSku.getStockQuantity() > 0);
            sfNowRedeemTv.setEnabled(selectedSku.getStockQuantity() > 0);

            List<SkuAttribute> attributes = selectedSku.getAttributes();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < attributes.size(); i++) {
                if (i != 0) {
                    builder.append(";");
                }

                builder.append(attributes.get(i).getValue());
            }

            selectedSkuText = builder.toString();
            selectedTv.setText("已选：" + selectedSkuText);
        } else {
            // Only the first SKU is tried; if it has no stock nothing is preselected, even when
            // later SKUs have stock.
            Sku defaultSku = skuList.get(0);
            if (defaultSku.getStockQuantity() > 0) {
                selectedSku = defaultSku;

                skuSelectView.setSelectedSku(selectedSku);

                if (TextUtils.isEmpty(selectedSku.getImage())) {
                    ImageLoader.loadWithPlaceholder(detailBean.getData().getDetail().getCover(), coverIv, R.color.gray_f3f3f3);
                } else {
                    ImageLoader.loadWithPlaceholder(selectedSku.getImage(), coverIv, R.color.gray_f3f3f3);
                }
                sellingIntegralTv.setText(selectedSku.getIntegral() + "");
                skuStockTv.setText(String.format(stockFormat, selectedSku.getStockQuantity()));

                certainTv.setEnabled(selectedSku.getStockQuantity() > 0);
                sfAddShopcartTv.setEnabled(selectedSku.getStockQuantity() > 0);
                sfNowRedeemTv.setEnabled(selectedSku.getStockQuantity() > 0);

                List<SkuAttribute> attributes = selectedSku.getAttributes();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < attributes.size(); i++) {
                    if (i != 0) {
                        builder.append(";");
                    }

                    builder.append(attributes.get(i).getValue());
                }

                selectedSkuText = builder.toString();
                selectedTv.setText("已选：" + selectedSkuText);
            } else {
                ImageLoader.loadWithPlaceholder(detailBean.getData().getDetail().getCover(), coverIv, R.color.gray_f3f3f3);
                sellingIntegralTv.setText(detailBean.getData().getDetail().getIntegral() + "");
                skuStockTv.setText(String.format(stockFormat, detailBean.getData().getDetail().getStock()));
                certainTv.setEnabled(false);
                sfAddShopcartTv.setEnabled(false);
                sfNowRedeemTv.setEnabled(false);
                selectedTv.setText("请选择：" + skuList.get(0).getAttributes().get(0).getKey());
            }
        }
        updateQuantityButtons(Integer.parseInt(quantity));
    }

    /**
     * With stock 5: n of 1 disables minus and enables plus, n of 5 enables minus and disables
     * plus, and n of 3 enables both. With no SKU chosen, minus, plus and the field are all
     * disabled.
     */
    private void updateQuantityButtons(int n) {
        if (selectedSku == null) {
            lessTv.setEnabled(false);
            addTv.setEnabled(false);
            quantityEt.setEnabled(false);
        } else {
            if (n <= 1) {
                lessTv.setEnabled(false);
                addTv.setEnabled(true);
            } else if (n >= selectedSku.getStockQuantity()) {
                lessTv.setEnabled(true);
                addTv.setEnabled(false);
            } else {
                lessTv.setEnabled(true);
                addTv.setEnabled(true);
            }
            quantityEt.setEnabled(true);
        }
    }

    /**
     * A new dialog at half the screen height is made on every call; the picked address only
     * changes isGoodsRequest and the address text, not buyAction.
     */
    private void showAddressDialog() {
        new NiceDialog();
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_address)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder viewHolder, BaseNiceDialog dialog) {
                        AddressPickerView apv = (AddressPickerView) viewHolder.getView(R.id.address_apv);
                        // Province, city, area and street names are shown separated by spaces, and
                        // their ids go into the stock request before it is sent.
                        apv.setOnAddressPickerSure((addrProvince, addrCity, addrArea, addrStreet, provinceAreaId, cityAreaId, areaId, streetAreaId) -> {
                            mSelectedAddressTv.setText(addrProvince + " " + addrCity + " " + addrArea + " " + addrStreet);
                            isGoodsRequest.setProvinceId(provinceAreaId);
                            isGoodsRequest.setCityId(cityAreaId);
                            isGoodsRequest.setCountryId(areaId);
                            if (TextUtils.isEmpty(streetAreaId)) {
                                // An empty street id is sent as "0".
                                isGoodsRequest.setStreetId("0");
                            } else {
                                isGoodsRequest.setStreetId(streetAreaId);
                            }
                            ((CommodityFavoritePresenter) mPresenter).checkIsGoods(isGoodsRequest);
                            dialog.dismiss();
                        });
                        apv.setCloseDialogListener(() -> dialog.dismiss());
                    }
                })
                .setWidth(DensityUtil.getScreenWidth(this))
                .setHeight(DensityUtil.getScreenHeight(this) * 1 / 2)
                .setDimAmount(0.65f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Each of the three share targets shares once and closes the dialog; cancel only closes it.
     */
    private void showShareDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder viewHolder, BaseNiceDialog dialog) {
                        viewHolder.getView(R.id.wechat_tv).setOnClickListener(v -> {
                            shareTo(SHARE_MEDIA.WEIXIN);
                            dialog.dismiss();
                        });
                        viewHolder.getView(R.id.friend_tv).setOnClickListener(v -> {
                            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                            dialog.dismiss();
                        });
                        viewHolder.getView(R.id.qq_tv).setOnClickListener(v -> {
                            shareTo(SHARE_MEDIA.QQ);
                            dialog.dismiss();
                        });
                        viewHolder.setOnClickListener(R.id.cancel_share_tv, v -> dialog.dismiss());
                    }
                })
                .setWidth(DensityUtil.getScreenWidth(this))
                .setDimAmount(0.65f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Shares the product as a web link with its name, description and cover thumbnail; it does
     * nothing before the detail loads, and the share callbacks report nothing.
     */
    private void shareTo(SHARE_MEDIA platform) {
        if (null != detailBean) {
            CommodityDetIBean.DataBean.DetailBean detail = detailBean.getData().getDetail();
            UMImage thumb = new UMImage(this, detail.getCover());
            UMWeb web = new UMWeb(detail.getShareUrl());
            web.setTitle(detail.getName());
            web.setThumb(thumb);
            web.setDescription(detail.getDescription());

            new ShareAction(this).withMedia(web)
                    .setPlatform(platform)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                        }
                    })
                    .share();
        }
    }

    /**
     * 联系客服
     */
    private void contactService() {
        // The display name falls back to the stored phone when the stored username is empty.
        KfStartHelper helper = new KfStartHelper(this);
        String unameStr = CacheStore.getString("cache:username");
        String uidStr = CacheStore.getString("cache:uid");
        // A non-empty uid is sent multiplied by 10, e.g. "42" becomes "420"; an empty uid is
        // passed on unchanged.
        helper.initSdkChat("YOUR_7MOOR_ACCESS_ID", TextUtils.isEmpty(unameStr) ? CacheStore.getString("cache:userphone") : unameStr, TextUtils.isEmpty(uidStr) ? uidStr : String.valueOf(Integer.parseInt(uidStr) * 10));
    }

    /**
     * No events are handled through this callback.
     */
    @Override
    public void putValue(String event, Object data) {
    }

    /**
     * Opens the share dialog on every permission result, whatever the request code or grant
     * results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        showShareDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share API so it receives the results of the screens it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setStatusBarColor() {
        // A translucent status bar lets the banner draw under it, behind the fading title bar.
        StatusBarUtil.setTranslucent(this, (View) null);
    }

    /**
     * Loading callbacks show nothing on this page.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Stores the detail for all later taps and dialogs, and shows the share icon only when a share
     * URL exists.
     */
    @Override
    public void showCommodityDet(CommodityDetIBean detailBean) {
        this.detailBean = detailBean;

        if (TextUtils.isEmpty(this.detailBean.getData().getDetail().getShareUrl())) {
            titleBar.setRightVisible(false);
        } else {
            titleBar.setRightVisible(true);
        }

        // Off shelf hides the buy bar and shows 该商品已下架; on shelf without stock shows 该地区无货; any
        // other status leaves the bar as it is.
        publishStatus = detailBean.getData().getDetail().getIsPublish();
        boolean isGoods = detailBean.getData().getDetail().isIsHavaStock();

        if (publishStatus == 0) {
            // 下架
            mAddOrBuyCl.setVisibility(View.GONE);
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText("该商品已下架");
        } else if (publishStatus == 1) {
            // 上架
            if (isGoods) {
                mAddOrBuyCl.setVisibility(View.VISIBLE);
                mStatusTv.setVisibility(View.GONE);
            } else {
                mAddOrBuyCl.setVisibility(View.GONE);
                mStatusTv.setVisibility(View.VISIBLE);
                mStatusTv.setText("该地区无货");
            }
        }

        mBGABanner.setData(detailBean.getData().getDetail().getImages(), null);
        mIntegralTv.setText(detailBean.getData().getDetail().getIntegral() + "");

        if (sourceTag == 1) {
            // Rush-sale mode: progress comes from sales against total stock. When the value
            // PriceFormatter.percent gives for stock against total stock is 0 to 20, 即将售罄 shows;
            // above 20 up to 100, the sold figure shows; any other value leaves the text
            // unchanged.
            mProgress.setProgress(Integer.valueOf(PriceFormatter.percent(0, detailBean.getData().getDetail().getSales(), detailBean.getData().getDetail().getTotalStock())));
            double price = Double.valueOf(PriceFormatter.percent(1, detailBean.getData().getDetail().getStock(), detailBean.getData().getDetail().getTotalStock()));
            if (price >= 0 && price <= 20) {
                mProgressTv.setText("即将售罄");
            } else if (price > 20 && price <= 100) {
                mProgressTv.setText("已售" + PriceFormatter.percent(1, detailBean.getData().getDetail().getSales(), detailBean.getData().getDetail().getTotalStock()) + "%");
            }
            mGrabTv.setText("被抢" + detailBean.getData().getDetail().getSales() + "件");
        } else {
            mExchangeTv.setText("已兑" + detailBean.getData().getDetail().getSales() + "件");
        }

        // Stock above 100 shows 99+; e.g. 100 shows 库存100件 and 101 shows 库存99+件.
        if (detailBean.getData().getDetail().getStock() > 100) {
            mStockTv.setText("库存99+件");
        } else {
            mStockTv.setText("库存" + detailBean.getData().getDetail().getStock() + "件");
        }
        mCommdityNameTv.setText(detailBean.getData().getDetail().getName());
        mCommdityDescriptionTv.setText(detailBean.getData().getDetail().getDescription());

        // The server's default checked attributes label the format row until the SKU dialog
        // closes.
        mSelectedFormatTv.setText(detailBean.getData().getDetail().getCheckAttr());

        CommodityDetIBean.DataBean.DetailBean.AreaBean areaBean = detailBean.getData().getDetail().getArea();
        mSelectedAddressTv.setText(areaBean.getProvince() + " " + areaBean.getCity() + " " + areaBean.getCountry() + " " + areaBean.getStreet());

        // The default area and checked SKU with quantity 1 seed the stock request that the picker
        // and dialog later change.
        isGoodsRequest.setProvinceId(areaBean.getProvinceId());
        isGoodsRequest.setCityId(areaBean.getCityId());
        isGoodsRequest.setCountryId(areaBean.getCountryId());
        isGoodsRequest.setStreetId(areaBean.getStreetId());
        isGoodsRequest.setSkuId(detailBean.getData().getDetail().getCheckSkuId());
        isGoodsRequest.setNum(1);

        // The logistics tip text depends on isJd().
        if (detailBean.getData().getDetail().isJd()) {
            mLogisticsTipTv.setText("温馨提示：京东物流，先选收货地址，查看该地区有无产品");
        } else {
            mLogisticsTipTv.setText("温馨提示：普通物流，先选收货地址，查看该地区有无产品");
        }

        if (isGoods) {
            mIsGoodsTv.setText("有货");
        } else {
            mIsGoodsTv.setText("无货");
        }
        ImageLoader.load(detailBean.getData().getDetail().getLogo(), mLogoIv);
        mMerchantTv.setText(detailBean.getData().getDetail().getShopName());
        brandHotSaleAdapter.setNewData(detailBean.getData().getDetail().getShopGoods());

        mEvaluateTv.setText("用户评论 (" + detailBean.getData().getDetail().getCommentCount() + ")");
        // With zero comments the view-all link is hidden; nothing in this file shows it again.
        if (detailBean.getData().getDetail().getCommentCount() == 0) {
            mAllEvaluateTv.setVisibility(View.GONE);
        }
        evaluateAdapter.setNewData(detailBean.getData().getDetail().getComment());

        pictureDetailAdapter.setNewData(detailBean.getData().getDetail().getDetail());
        similarRecomAdapter.setNewData(detailBean.getData().getDetail().getHotGoods());

        // The favorite icon and the next favorite tap both follow the likeId from the detail.
        likeId = detailBean.getData().getDetail().getLikeId();
        if (likeId == 0) {
            mCollectIv.setImageResource(R.mipmap.ic_cd_uncollect);
        } else {
            mCollectIv.setImageResource(R.mipmap.ic_cd_collect);
        }
    }

    /**
     * Every stock answer updates the stock label and buy bar; an order is placed only for a
     * confirm (buyAction 1), as add to cart for buyType 2 or buy now for buyType 3.
     */
    @Override
    public void showIsGoods(IsGoodsBean isGoodsBean) {
        if (isGoodsBean.getData().isIsHavaStock()) {
            mIsGoodsTv.setText("有货");
            mAddOrBuyCl.setVisibility(View.VISIBLE);
            mStatusTv.setVisibility(View.GONE);

            if (buyAction == 1) {
                if (buyType == 2) {
                    //加入购物车
                    addShopCartRequest.setGoodsSkuId(selectedSku.getId());
                    // The amount comes from quantity, which the confirm set to the validated field
                    // text.
                    addShopCartRequest.setAmount(Integer.parseInt(quantity));

                    ((CommodityFavoritePresenter) mPresenter).addToCart(addShopCartRequest);
                } else if (buyType == 3) {
                    //立即兑换
                    skuId = selectedSku.getId();
                    nowBuyRequest.setSkuId(skuId);
                    nowBuyRequest.setAmount(Integer.parseInt(quantity));

                    ((CommodityFavoritePresenter) mPresenter).buyNow(nowBuyRequest);
                }
            }
        } else {
            mIsGoodsTv.setText("无货");
            mAddOrBuyCl.setVisibility(View.GONE);
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText("该地区无货");

            // The no-stock toast appears only after a confirm, not for address or dismiss checks.
            if (buyAction == 1) {
                showToast("该商品在该地区无货！");
            }
        }
    }

    /**
     * Closes the SKU dialog when it is showing, which fires its dismiss listener and a
     * display-only stock recheck.
     */
    @Override
    public void showBaseResult(BaseBean baseBean) {
        if (null != skuDialog && !skuDialog.isHidden() && skuDialog.getDialog() != null) {
            skuDialog.getDialog().dismiss();
        }
    }

    /**
     * Takes likeId from the first returned like record when one is present; the icon turns to
     * favorited in every case.
     */
    @Override
    public void showCollectSuccess(CollectSucBean collectSucBean) {
        if (null != collectSucBean) {
            if (null != collectSucBean.getData()) {
                if (null != collectSucBean.getData().getLike()) {
                    if (collectSucBean.getData().getLike().size() > 0) {
                        likeId = collectSucBean.getData().getLike().get(0).getLikeId();
                    }
                }
            }
        }

        mCollectIv.setImageResource(R.mipmap.ic_cd_collect);
    }

    /**
     * A cancel result clears likeId, so the next tap adds the favorite again.
     */
    @Override
    public void showSecondResult(BaseBean baseBean) {
        likeId = 0;
        mCollectIv.setImageResource(R.mipmap.ic_cd_uncollect);
    }

    /**
     * Closes the SKU dialog when it is showing, then opens order confirmation with the settlement
     * bean, type 2, tag 1, goods id and the SKU id saved when buy now was sent.
     */
    @Override
    public void showSettle(SettleBean settleAccountBean) {
        if (null != skuDialog && !skuDialog.isHidden() && skuDialog.getDialog() != null) {
            skuDialog.getDialog().dismiss();
        }
        extras.putSerializable("extra:bean", settleAccountBean);
        extras.putInt("extra:type", 2);
        extras.putInt("extra:tag", 1);
        extras.putInt("extra:goods_id", goodsId);
        extras.putInt("extra:sku_id", skuId);
        openActivityWithExtras(ConfirmOrderActivity.class, extras);
    }

    /**
     * Recommendations are not shown on this page.
     */
    @Override
    public void showRecommend(RecommendBean recommendBean) {
    }
}
