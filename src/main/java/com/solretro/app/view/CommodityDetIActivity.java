/*
 * Drives a product detail screen. The goods id comes from the launching intent and is passed to
 * CommodityFavoritePresenter, which answers through the CommodityDetView callbacks.
 * showCommodityDet fills the banner, prices, stock, shop, reviews, picture details and collect
 * state, seeds the stock-check request with the default area, then asks for recommendations. The
 * format dialog lets the user pick a SKU and a quantity. Confirming it sets buyState to 1 and
 * sends a stock check, and showIsGoods then adds to the cart or buys now according to buyType.
 * Dismissing the dialog sets buyState to 2, so the next stock result only updates availability;
 * detail, selectedSku, quantity, isGoodsRe and the shared bundle carry state between these steps.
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
import android.support.constraint.Group;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selvenor.base.Presenter;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CollectSucBean;
import com.solretro.app.bean.CommodityDetIBean;
import com.solretro.app.bean.IsGoodsBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.UriListBean;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.CollectRe;
import com.solretro.app.bean.requestbody.IsGoodsRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.bean.rxbus.ShopCartNumRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.CommodityFavoritePresenter;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.util.glide.RadiusImageView;
import com.solretro.app.view.adapter.CDIBrandHotSaleAdapter;
import com.solretro.app.view.adapter.CDIEvaluateAdater;
import com.solretro.app.view.adapter.CDPictureDetailAdapter;
import com.solretro.app.view.adapter.RecommendAdapter;
import com.solretro.app.view.contract.CommodityDetView;
import com.solretro.app.widget.addresspicker.AddressPickerView;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.sku.bean.Sku;
import com.solretro.app.widget.sku.bean.SkuAttribute;
import com.solretro.app.widget.sku.view.SkuSelectScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter made by createPresenter calls back into the CommodityDetView methods below, and
 * each request call casts the presenter field to CommodityFavoritePresenter.
 */
public class CommodityDetIActivity extends BaseActivity implements CommodityDetView {
    /**
     * The title bar's background alpha is driven by the scroll listener set up in initViews, so
     * its drawable is mutated before each alpha change.
     */
    @BindView(R.id.titlebar_cl) ConstraintLayout mTitlebarCl;
    @BindView(R.id.banner) BGABanner mBGABanner;
    @BindView(R.id.vip_price_cl) ConstraintLayout mVipPriceCl;
    @BindView(R.id.price_tv) TextView mPriceTv;
    @BindView(R.id.vip_price_tv) TextView mVipPriceTv;
    @BindView(R.id.join_fg_tv) TextView mJoinFgTv;
    @BindView(R.id.integral_tv) TextView mIntegralTv;
    @BindView(R.id.exchange_tv) TextView mExchangeTv;
    @BindView(R.id.stock_tv) TextView mStockTv;
    @BindView(R.id.status_tv) TextView mStatusTv;
    @BindView(R.id.commdity_name_tv) TextView mCommdityNameTv;
    @BindView(R.id.commdity_description_tv) TextView mCommdityDescriptionTv;
    @BindView(R.id.selected_format_tv) TextView mSelectedFormatTv;
    @BindView(R.id.selected_address_tv) TextView mSelectedAddressTv;
    @BindView(R.id.logistics_tip_tv) TextView mLogisticsTipTv;
    @BindView(R.id.is_goods_tv) TextView mIsGoodsTv;
    /**
     * The bottom edge of this header sets the scroll distance over which the title bar fades in.
     */
    @BindView(R.id.head_cl) ConstraintLayout mHeadCl;
    @BindView(R.id.scrollview) NestedScrollView mScrollview;
    /**
     * A constraint Group, so one visibility call shows or hides every view of the brand hot-sale
     * block together.
     */
    @BindView(R.id.brand_hotsale_gp) Group mBrandHotsaleGp;
    @BindView(R.id.logo_iv) RadiusImageView mLogoIv;
    @BindView(R.id.merchant_tv) TextView mMerchantTv;
    @BindView(R.id.brand_hotsale_rv) RecyclerView mBrandHotsaleRv;
    @BindView(R.id.evaluate_tv) TextView mEvaluateTv;
    @BindView(R.id.all_evaluate_tv) TextView mAllEvaluateTv;
    @BindView(R.id.evaluate_rv) RecyclerView mEvaluateRv;
    @BindView(R.id.picture_detail_rv) RecyclerView mPictureDetailRv;
    @BindView(R.id.recommend_rv) RecyclerView mRecommendRv;
    /**
     * The add-to-cart / buy bar, hidden whenever the product is unpublished or has no stock at the
     * chosen area; mStatusTv is shown in its place.
     */
    @BindView(R.id.add_or_buy_cl) ConstraintLayout mAddOrBuyCl;
    /**
     * The cart badge, filled by setShopCartNum from the cached count.
     */
    @BindView(R.id.shop_cart_num_tv) TextView mShopCartNumTv;
    /**
     * Shows the collected or uncollected icon, chosen by whether likeId is 0.
     */
    @BindView(R.id.collect_iv) ImageView mCollectIv;

    // views of the select format dialog
    ConstraintLayout dialogCoverCl;
    /**
     * These dialog views are assigned in convertView each time the format dialog builds its
     * content, so they stay null until the dialog is first shown. refreshSkuView and
     * updateQuantityButtons must only run after that.
     */
    ImageView dialogCoverIv;
    TextView sellingIntegralTv;
    TextView sellingPriceTv;
    ConstraintLayout sellingVipPriceCl;
    TextView sellingVipPriceTv;
    ImageView closeIv;
    TextView selectedTv;
    SkuSelectScrollView skuSelectSv;
    TextView skuStockTv;
    TextView lessTv;
    /**
     * While the dialog is open, its text is the working quantity; it is copied into the quantity
     * field only on a valid confirm or on dismiss.
     */
    EditText quantityEt;
    TextView addTv;
    TextView certainTv;
    ConstraintLayout sfAddOrBuyCl;
    TextView sfAddShopcartTv;
    TextView sfNowBuyTv;

    private TitleBar titleBarBuilder;
    private CDIBrandHotSaleAdapter brandHotSaleAdapter;
    private CDIEvaluateAdater evaluateAdapter;
    private CDPictureDetailAdapter pictureDetailAdapter;
    /**
     * Stays null until showCommodityDet runs, which is why the click handlers check it before
     * opening dialogs or sharing.
     */
    CommodityDetIBean.DataBean.DetailBean detail;
    /**
     * Created once, on the first opening. The SKU list is built only then, so later openings reuse
     * the same selectedSku and quantity.
     */
    private NiceDialog formatDialog;
    private CollectRe collectRe;
    /**
     * The single request used by every stock check. The area comes from the detail or the address
     * picker, and the SKU id and count come from the dialog, so each check sends whatever was last
     * set.
     */
    IsGoodsRe isGoodsRe;
    /**
     * Type, goodsId and likeId 0 are fixed in initData. The SKU id and amount are filled in
     * showIsGoods just before the cart call.
     */
    private AddShopCartRe addShopCartRe;
    private NowBuyRe nowBuyRe;
    /**
     * Filled only when the product's first SKU has attributes; refreshSkuView reads its first
     * entry, so it must not be empty there.
     */
    private List<Sku> skuList = new ArrayList<>();
    /**
     * Set directly for products without attributes. Otherwise it is set by the SKU selector or by
     * refreshSkuView picking the first SKU when that one has stock.
     */
    Sku selectedSku;
    /**
     * Used as the String.format pattern for the stock line, with the stock count as its single
     * argument.
     */
    String stockTextFormat;
    /**
     * The selected SKU's attribute values joined with ";", shown in the dialog and, on dismiss, in
     * the main format row.
     */
    String selectedFormatText;
    /**
     * Kept as text so it can go straight into the EditText. It survives between dialog openings
     * and is parsed with Integer.parseInt, so it must hold digits whenever it is parsed.
     */
    String quantity = "1";
    /**
     * 1  confirmed in the format dialog, add to cart or buy once the stock check succeeds
     * 2  format dialog dismissed, only the stock state is refreshed
     */
    int buyState;
    /**
     * 2  add to shop cart
     * 3  buy now
     */
    int buyType;
    private RecommendAdapter recommendAdapter;
    /**
     * goodsId comes from the intent, and skuId is stored at buy-now time for the settle screen's
     * extras. likeId is 0 when the product is not collected; otherwise it identifies the collect
     * record that a cancel sends.
     */
    private int goodsId,skuId,likeId;
    /**
     * Stays -1 until the detail loads. The click handlers only act on 0 and 1, so collect, format
     * and address taps do nothing before then.
     */
    private int publishState = -1;
    /**
     * One Bundle reused for every launch from this screen, so keys put for one launch are still
     * present in later ones.
     */
    Bundle bundle;
    /**
     * Full-screen viewer for banner images; onBackPressed lets it consume the back press while it
     * is open.
     */
    private ImageWatcherHelper imageWatcher;
    /**
     * Requested with code 123 before the share dialog opens; onRequestPermissionsResult continues
     * the flow.
     */
    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                                           Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Requested with code 124 before the customer-service chat opens.
     */
    private String[] servicePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Delegates to newPresenter, so a subclass can swap the presenter; the casts elsewhere need it
     * to stay a CommodityFavoritePresenter.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_commodity_det_i;
    }


    /**
     * Starts with a fully transparent title bar and no title, then fades it in as the content
     * scrolls under it.
     */
    @Override protected void initViews() {
        titleBarBuilder = new TitleBar(this);
        titleBarBuilder.setLeftImage(R.mipmap.ic_cd_round_left)
                .setRightImage(R.mipmap.ic_cd_round_share)
                .setRightVisible(false)
                .setBarBackgroundColor(0)
                .build();
        // mutate() gives this view its own drawable state, so the alpha change does not leak to
        // other views sharing the same background.
        mTitlebarCl.getBackground().mutate().setAlpha(0);
        titleBarBuilder.setTitle("");
        titleBarBuilder.setTitleAlpha(0.0f);
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {//添加颜色渐渐变化逻辑
            // The scroll distance from the title bar's bottom to the header's bottom. For example,
            // a header bottom of 900 and a title bar bottom of 200 give an interval of 700.
            int interval = (mHeadCl.getTop() + mHeadCl.getMeasuredHeight()) - (mTitlebarCl.getTop() + mTitlebarCl.getMeasuredHeight());
            if (mScrollview.getScrollY() >= 0 && mScrollview.getScrollY() <= interval) {
                // The fraction of the fade already covered: with an interval of 700 and scrollY
                // 350, alpha is 0.5 and the background alpha becomes 127.
                float alpha = mScrollview.getScrollY() * 1.f / interval;
                titleBarBuilder.setLeftImage(R.mipmap.ic_cd_round_left);
                titleBarBuilder.setRightImage(R.mipmap.ic_cd_round_share);
                mTitlebarCl.getBackground().mutate().setAlpha((int)(alpha * 255));
                titleBarBuilder.setTitleAlpha(alpha);
            } else if (mScrollview.getScrollY() > interval) {
                mTitlebarCl.getBackground().mutate().setAlpha(255);
                titleBarBuilder.setTitleAlpha(1.f);

                titleBarBuilder.setLeftImage(R.mipmap.ic_cd_golden_left);
                titleBarBuilder.setRightImage(R.mipmap.ic_cd_golden_share);
            }
        });

        // The badge is filled from the cached cart count at start; ShopCartNumRx events refresh it
        // later.
        initAdapters();
        setShopCartNum(CacheStore.getScNum("cache:i_sc_num"));
    }

    /**
     * registerRxBus runs first so login and cart events are caught. The bundle and isGoodsRe are
     * created before the load call, because the launches and showCommodityDet write into them.
     */
    @Override protected void initData() {
        registerRxBus();
        bundle = new Bundle();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves goodsId at 0, which is then sent to every request below.
            goodsId = intent.getIntExtra("extra:goods_id", 0);
        }
        isGoodsRe = new IsGoodsRe();
        ((CommodityFavoritePresenter) presenter).loadCommodityDetailI(goodsId);
        addShopCartRe = new AddShopCartRe();
        // The same type 2 is used for the buy-now request, the recommendation load and the
        // evaluate list extra.
        addShopCartRe.setType(2);
        addShopCartRe.setGoodsId(goodsId);
        addShopCartRe.setLikeId(0);

        nowBuyRe = new NowBuyRe();
        nowBuyRe.setType(2);
        nowBuyRe.setGoodsId(goodsId);

        collectRe = new CollectRe();
    }

    /**
     * Wires the banner, the three detail lists and the recommendation grid; their data arrives
     * later through setNewData in the presenter callbacks.
     */
    private void initAdapters() {
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader());
        // The banner's height is set to the screen width, making it a square across the full
        // width.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                com.selvenor.util.ScreenUtil.getScreenWidth(this));
        mBGABanner.setLayoutParams(params);
        mBGABanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) ->
                ImageLoader.load(model, itemView));
        // A tap opens the image viewer on all product images, starting at the tapped position;
        // taps before the detail has loaded are ignored.
        mBGABanner.setDelegate((banner, itemView, model, position) -> {
            if(detail != null){
                List<Uri> uris = new ArrayList<>();
                for(String uri : detail.getImages()){
                    uris.add(Uri.parse(uri));
                }
                imageWatcher.show(uris, position);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBrandHotsaleRv.setLayoutManager(layoutManager);
        brandHotSaleAdapter = new CDIBrandHotSaleAdapter(R.layout.item_cdi_brand_hotsale,null);
        mBrandHotsaleRv.setAdapter(brandHotSaleAdapter);
        // Opens the tapped shop item in a new instance of this same screen, with tag 0, and keeps
        // this one on the stack.
        brandHotSaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommodityDetIBean.DataBean.DetailBean.ShopGoodsBean goodsBean = brandHotSaleAdapter.getItem(position);
            bundle.putInt("extra:goods_id",goodsBean.getGoodsId());
            bundle.putInt("extra:tag",0);
            launchActivity(CommodityDetIActivity.class,bundle);
        });

        mEvaluateRv.setLayoutManager(new LinearLayoutManager(this));
        evaluateAdapter = new CDIEvaluateAdater(R.layout.item_cd_evaluate,null);
        mEvaluateRv.setAdapter(evaluateAdapter);

        mPictureDetailRv.setLayoutManager(new LinearLayoutManager(this));
        pictureDetailAdapter = new CDPictureDetailAdapter(R.layout.item_cd_picture_detail,null);
        mPictureDetailRv.setAdapter(pictureDetailAdapter);

        // Two-column staggered grid, so cards of different heights pack without gaps.
        mRecommendRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new RecommendAdapter(2,R.layout.item_integral_mall,null);
        mRecommendRv.setAdapter(recommendAdapter);
        // Unlike the hot-sale list, this finishes the current screen after launching, so stepping
        // through recommendations does not grow the back stack.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendBean.DataBean.ListBean goodsBean = recommendAdapter.getItem(position);
            bundle.putInt("extra:goods_id",goodsBean.getGoodsId());
            launchActivity(CommodityDetIActivity.class,bundle);
            finish();
        });
    }

    /**
     * index 1 shows both the add-to-cart and buy-now buttons. index 2 and 3 show a single confirm
     * button and fix buyType to 2 (cart) or 3 (buy now). It requires detail to be loaded with at
     * least one SKU, since the first SKU is read directly.
     */
    private void showSelectFormatDialog(final int index){
        // The SKU data is converted only on the first opening; later openings reuse formatDialog
        // and keep the earlier selection.
        if (formatDialog == null) {
            stockTextFormat = "";
            skuList.clear();
            List<CommodityDetIBean.DataBean.DetailBean.SkuBean> skus = detail.getSku();
            // The first SKU's attribute count decides, for the whole product, whether it has
            // selectable specs or a single default SKU.
            if(detail.getSku().get(0).getAttributes().size() > 0){
                skuList = new ArrayList<>();
                for(CommodityDetIBean.DataBean.DetailBean.SkuBean skuBean : skus){
                    Sku skuItem = new Sku();
                    List<SkuAttribute> attributes = new ArrayList<>();
                    for(CommodityDetIBean.DataBean.DetailBean.SkuBean.AttributesBean attributesBean : skuBean.getAttributes()){
                        SkuAttribute attribute = new SkuAttribute();
                        attribute.setKey(attributesBean.getKey());
                        attribute.setValue(attributesBean.getValue());
                        attributes.add(attribute);
                    }
                    skuItem.setId(skuBean.getGoodsSkuId());
                    skuItem.setPrice(skuBean.getPrice());
                    skuItem.setVipPrice(skuBean.getVipPrice());
                    // The selling VIP price is price minus vipPrice through BigDecimalUtils; for
                    // example, price 100.00 and vipPrice 20.00 give 80.00.
                    skuItem.setSellingVipPrice(BigDecimalUtils.subtract(skuBean.getPrice(),skuBean.getVipPrice()));
                    skuItem.setIntegral(skuBean.getAttrIntegral());
                    skuItem.setStock(skuBean.getAttrStock());
                    skuItem.setCover(skuBean.getSkuImg());
                    skuItem.setAttributes(attributes);
                    skuList.add(skuItem);
                }
            } else {
                // No specs: one Sku is filled from the SKU entries. Each pass overwrites the
                // previous one, so the last entry's values remain.
                selectedSku = new Sku();
                for(CommodityDetIBean.DataBean.DetailBean.SkuBean skuBean : skus){
                    selectedSku.setId(skuBean.getGoodsSkuId());
                    selectedSku.setPrice(skuBean.getPrice());
                    selectedSku.setVipPrice(skuBean.getVipPrice());
                    selectedSku.setSellingVipPrice(BigDecimalUtils.subtract(skuBean.getPrice(),skuBean.getVipPrice()));
                    selectedSku.setIntegral(skuBean.getAttrIntegral());
                    selectedSku.setStock(skuBean.getAttrStock());
                    selectedSku.setCover(skuBean.getSkuImg());
                }

            }

            // Only creation is guarded; the layout, listener and styling below are applied and the
            // dialog is shown on every call.
            formatDialog = NiceDialog.init();
        }
        // convertView runs when the dialog builds its view, so every field and listener is rebound
        // from the fresh holder each time.
        formatDialog.setLayoutId(R.layout.dialog_select_format)
                .setConvertListener(new ViewConvertListener() {
                    @Override protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialogCoverCl = holder.getView(R.id.cover_cl);
                        dialogCoverIv = holder.getView(R.id.cover_iv);
                        sellingIntegralTv = holder.getView(R.id.selling_integral_tv);
                        sellingPriceTv = holder.getView(R.id.selling_price_tv);
                        sellingVipPriceCl = holder.getView(R.id.selling_vip_price_cl);
                        sellingVipPriceTv = holder.getView(R.id.selling_vip_price_tv);

                        closeIv = holder.getView(R.id.close_iv);
                        selectedTv = holder.getView(R.id.selected_tv);

                        skuSelectSv = holder.getView(R.id.sku_select_sv);
                        skuStockTv = holder.getView(R.id.sku_stock_tv);
                        lessTv = holder.getView(R.id.less_tv);
                        quantityEt = holder.getView(R.id.quantity_et);
                        addTv = holder.getView(R.id.add_tv);
                        certainTv = holder.getView(R.id.certain_tv);

                        sfAddOrBuyCl = holder.getView(R.id.sf_add_or_buy_cl);
                        sfAddShopcartTv = holder.getView(R.id.sf_add_shopcart_tv);
                        sfNowBuyTv = holder.getView(R.id.sf_now_buy_tv);

                        // The VIP price row follows the same rule as the main screen: it is shown
                        // only when the product's vipPrice is above 0.
                        if(detail.getVipPrice() > 0){
                            sellingVipPriceCl.setVisibility(View.VISIBLE);
                        } else {
                            sellingVipPriceCl.setVisibility(View.GONE);
                        }
                        setRoundBackground(dialogCoverCl);
                        // index 1 leaves buyType unchanged, because its two buttons set buyType
                        // themselves when tapped.
                        if(index == 1){
                            certainTv.setVisibility(View.GONE);
                            sfAddOrBuyCl.setVisibility(View.VISIBLE);
                        }else if(index == 2){
                            buyType = 2;
                            certainTv.setVisibility(View.VISIBLE);
                            sfAddOrBuyCl.setVisibility(View.GONE);
                        }else if(index == 3){
                            buyType = 3;
                            certainTv.setVisibility(View.VISIBLE);
                            sfAddOrBuyCl.setVisibility(View.GONE);
                        }
                        // With specs, refreshSkuView restores or picks a selection, and
                        // CommodityDetISkuListener receives the selector's selection events for
                        // this activity.
                        if(detail.getSku().get(0).getAttributes().size() > 0) { //有规格
                            refreshSkuView();
                            skuSelectSv.setListener(new CommodityDetISkuListener(CommodityDetIActivity.this));
                        } else { //无规格
                            if(TextUtils.isEmpty(selectedSku.getCover())){
                                ImageLoader.loadWithPlaceholder(detail.getCover(), dialogCoverIv, R.color.gray_f3f3f3);
                            }else {
                                ImageLoader.loadWithPlaceholder(selectedSku.getCover(), dialogCoverIv, R.color.gray_f3f3f3);
                            }
                            updateQuantityButtons(Integer.parseInt(quantity));
                            quantityEt.setText(quantity);
                            quantityEt.setSelection(quantity.length());
                            skuSelectSv.setVisibility(View.GONE);
                            selectedTv.setVisibility(View.GONE);

                            sellingIntegralTv.setText(""+selectedSku.getIntegral());
                            sellingPriceTv.setText(BigDecimalUtils.format(selectedSku.getPrice(), ""));
                            sellingVipPriceTv.setText(BigDecimalUtils.format(selectedSku.getSellingVipPrice(), ""));
                            skuStockTv.setText(String.format(stockTextFormat,selectedSku.getStock()));
                        }

                        // Opens ImgWatcherActivity on one image: the selected SKU's cover, or the
                        // product cover when there is no SKU or it has no cover.
                        dialogCoverCl.setOnClickListener(v -> {
                            UriListBean uriListBean = new UriListBean();
                            List<Uri> uris = new ArrayList<>();
                            if(selectedSku == null || TextUtils.isEmpty(selectedSku.getCover())){
                                uris.add(Uri.parse(detail.getCover()));
                            } else {
                                uris.add(Uri.parse(selectedSku.getCover()));
                            }
                            uriListBean.setImgUris(uris);
                            bundle.putParcelable("",uriListBean);
                            launchActivity(ImgWatcherActivity.class,bundle);
                        });

                        // Lowers the count by one, never below 1; an empty field is left as it is.
                        lessTv.setOnClickListener(v -> {
                            String text = quantityEt.getText().toString();
                            if (!TextUtils.isEmpty(text)) {
                                int quantityInt = Integer.parseInt(text);
                                if (quantityInt > 1) {
                                    int finalQuantity = quantityInt - 1;
                                    String finalQuantityStr = String.valueOf(finalQuantity);
                                    quantityEt.setText(finalQuantityStr);
                                    quantityEt.setSelection(finalQuantityStr.length());
                                    updateQuantityButtons(finalQuantity);
                                }
                            }
                        });

                        // Raises the count by one only while it is below the selected SKU's stock;
                        // with stock 5 and text 5 nothing changes.
                        addTv.setOnClickListener(v -> {
                            String text = quantityEt.getText().toString();
                            if (!TextUtils.isEmpty(text) && selectedSku != null) {
                                int quantityInt = Integer.parseInt(text);
                                if (quantityInt < selectedSku.getStock()) {
                                    int finalQuantity = quantityInt + 1;
                                    String finalQuantityStr = String.valueOf(finalQuantity);
                                    quantityEt.setText(finalQuantityStr);
                                    quantityEt.setSelection(finalQuantityStr.length());
                                    updateQuantityButtons(finalQuantity);
                                }
                            }
                        });

                        // On the keyboard's done action the typed value is clamped. Values of 1 or
                        // less clear the field, with the buttons set as for 1, and values at or
                        // above stock become the stock, so with stock 8, typing 12 gives 8.
                        // Returning false leaves the action unconsumed, so the IME still runs its
                        // default.
                        quantityEt.setOnEditorActionListener((v, actionId, event) -> {
                            if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                                String text = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(text)) {
                                    return false;
                                }
                                int quantityInt = Integer.parseInt(text);
                                if (quantityInt <= 1) {
                                    quantityEt.setText("");
                                    quantityEt.setSelection(quantityEt.length());
                                    updateQuantityButtons(1);
                                } else if (quantityInt >= selectedSku.getStock()) {
                                    String finalQuantityStr = String.valueOf(selectedSku.getStock());
                                    quantityEt.setText(finalQuantityStr);
                                    quantityEt.setSelection(finalQuantityStr.length());
                                    updateQuantityButtons(selectedSku.getStock());
                                } else {
                                    quantityEt.setSelection(text.length());
                                    updateQuantityButtons(quantityInt);
                                }
                                return false;
                            }
                            return false;
                        });

                        // The click-interval check drops repeated taps. A count from 1 to stock
                        // records buyState 1 and the count, then sends a stock check; the cart or
                        // buy call itself happens in showIsGoods once the result says the item is
                        // available.
                        certainTv.setOnClickListener(v -> {
                            if (ClickUtil.isIntervalElapsed()) {
                                KeyboardUtils.hideSoftInput(v);
                                String qStr = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(qStr)) {
                                    showToast("");
                                    return;
                                }
                                int qInt = Integer.parseInt(qStr);

                                if (qInt > 0 && qInt <= selectedSku.getStock()) {
                                    buyState = 1;
                                    quantity = qStr;
                                    isGoodsRe.setNum(qInt);
                                    isGoodsRe.setSkuId(selectedSku.getId());
                                    ((CommodityFavoritePresenter) presenter).checkIsGoods(isGoodsRe);
                                } else {
                                    // A count of 0 and a count above stock get separate messages.
                                    if (qInt == 0) {
                                        showToast("");
                                    } else {
                                        showToast("");
                                    }
                                }

                            }
                        });

                        // Same validation as the confirm button, but fixes buyType to 2 so a
                        // successful stock check adds to the cart.
                        sfAddShopcartTv.setOnClickListener(v -> {
                            if (ClickUtil.isIntervalElapsed()) {
                                KeyboardUtils.hideSoftInput(v);
                                String qStr = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(qStr)) {
                                    showToast("");
                                    return;
                                }
                                int qInt = Integer.parseInt(qStr);

                                if (qInt > 0 && qInt <= selectedSku.getStock()) {
                                    buyType = 2;
                                    buyState = 1;
                                    quantity = qStr;
                                    isGoodsRe.setNum(qInt);
                                    isGoodsRe.setSkuId(selectedSku.getId());
                                    ((CommodityFavoritePresenter) presenter).checkIsGoods(isGoodsRe);
                                } else {
                                    if (qInt == 0) {
                                        showToast("");
                                    } else {
                                        showToast("");
                                    }
                                }

                            }
                        });

                        // Same flow with buyType 3, so a successful stock check goes to buyNow and
                        // then showSettle.
                        sfNowBuyTv.setOnClickListener(v -> {
                            if (ClickUtil.isIntervalElapsed()) {
                                KeyboardUtils.hideSoftInput(v);
                                String qStr = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(qStr)) {
                                    showToast("");
                                    return;
                                }
                                int qInt = Integer.parseInt(qStr);

                                if (qInt > 0 && qInt <= selectedSku.getStock()) {
                                    buyType = 3;
                                    buyState = 1;
                                    quantity = qStr;
                                    isGoodsRe.setNum(qInt);
                                    isGoodsRe.setSkuId(selectedSku.getId());
                                    ((CommodityFavoritePresenter) presenter).checkIsGoods(isGoodsRe);
                                } else {
                                    if (qInt == 0) {
                                        showToast("");
                                    } else {
                                        showToast("");
                                    }
                                }

                            }
                        });

                        // Closing goes through dismiss, so the dismiss listener below still saves
                        // the quantity and refreshes the screen.
                        closeIv.setOnClickListener(view -> dialog.dismiss());

                        // It saves the typed quantity, copies the selected SKU's prices to the
                        // main screen and updates the format row. It then sends a stock check with
                        // buyState 2, so showIsGoods only updates availability. showBaseResult and
                        // showSettle also dismiss the dialog, so this resets buyState after a
                        // purchase step and the follow-up check does not add or buy again.
                        dialog.setOnDismissListener(() -> {
                            // An empty or non-positive entry is saved as an empty quantity rather
                            // than as a number.
                            if(TextUtils.isEmpty(quantityEt.getText().toString()) || (!TextUtils.isEmpty(quantityEt.getText().toString()) && Integer.parseInt(quantityEt.getText().toString()) <= 0)){
                                quantity = "";
                            }else {
                                quantity = quantityEt.getText().toString();
                            }

                            if (selectedSku != null) {
                                mPriceTv.setText(BigDecimalUtils.format(selectedSku.getPrice(),""));
                                mIntegralTv.setText(""+selectedSku.getIntegral());
                                mVipPriceTv.setText(BigDecimalUtils.format(selectedSku.getSellingVipPrice(),""));
                            }
                            if(detail.getSku().get(0).getAttributes().size() > 0) { //有规格
                                mSelectedFormatTv.setText(""+selectedFormatText+""+quantity+"");
                            } else {
                                mSelectedFormatTv.setText(quantity+"");
                            }

                            isGoodsRe.setNum(Integer.parseInt(quantity));
                            if(selectedSku != null){
                                isGoodsRe.setSkuId(selectedSku.getId());
                            }
                            buyState = 2;
                            if(presenter != null){
                                ((CommodityFavoritePresenter) presenter).checkIsGoods(isGoodsRe);
                            }

                            // Hiding the keyboard is posted 100 ms later, so it runs after the
                            // dialog's dismissal has been handled.
                            mScrollview.postDelayed(() -> {
                                KeyboardUtils.hideSoftInput(mScrollview);
                            },100);
                        });
                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Gives the dialog's cover area a 6 dp rounded shape and a 6 dp shadow with no offset.
     */
    private void setRoundBackground(ConstraintLayout cl) {
        BackgroundHelper.setShadow(cl, new BackgroundStyle.Builder()
                .setShapeColor(Color.parseColor(""))
                .setShadowColor(Color.parseColor(""))
                .setShapeRadius(ScreenUtil.dp2px(this, 6.f))
                .setShadowRadius(ScreenUtil.dp2px(this, 6.f))
                .setOffsetX(0)
                .setOffsetY(0));
    }

    /**
     * It needs the dialog views bound and a non-empty skuList. An existing selection is restored
     * into the selector and the price, stock and label views. Otherwise the first SKU is
     * auto-selected when it has stock; if not, product-level values are shown and the purchase
     * buttons are disabled.
     */
    final void refreshSkuView(){
        skuSelectSv.setSkuList(skuList);

        if(selectedSku != null){
            skuSelectSv.setSelectedSku(selectedSku);

            if(TextUtils.isEmpty(selectedSku.getCover())){
                ImageLoader.loadWithPlaceholder(detail.getCover(), dialogCoverIv, R.color.gray_f3f3f3);
            }else {
                ImageLoader.loadWithPlaceholder(selectedSku.getCover(), dialogCoverIv, R.color.gray_f3f3f3);
            }

            sellingIntegralTv.setText(""+selectedSku.getIntegral());
            sellingPriceTv.setText(BigDecimalUtils.format(selectedSku.getPrice(), ""));
            sellingVipPriceTv.setText(BigDecimalUtils.format(selectedSku.getSellingVipPrice(), ""));

            skuStockTv.setText(String.format(stockTextFormat,selectedSku.getStock()));

            quantityEt.setText(quantity);
            quantityEt.setSelection(quantity.length());

            // The confirm, add and buy buttons are enabled only while the selected SKU has stock.
            certainTv.setEnabled(selectedSku.getStock() > 0);
            sfAddShopcartTv.setEnabled(selectedSku.getStock() > 0);
            sfNowBuyTv.setEnabled(selectedSku.getStock() > 0);

            List<SkuAttribute> attributes = selectedSku.getAttributes();
            StringBuilder sb = new StringBuilder();
            // Joins the attribute values with ";", so values Red and XL give Red;XL.
            for(int i = 0;i < attributes.size();i++){
                if(i != 0){
                    sb.append(";");
                }
                sb.append(attributes.get(i).getValue());
            }
            selectedFormatText = sb.toString();
            selectedTv.setText(""+selectedFormatText);
        } else {
            // Only the first SKU is checked for auto-selection; a later SKU with stock still has
            // to be picked by hand.
            Sku sku0 = skuList.get(0);
            if(sku0.getStock() > 0){
                selectedSku = sku0;
                skuSelectSv.setSelectedSku(selectedSku);

                if(TextUtils.isEmpty(selectedSku.getCover())){
                    ImageLoader.loadWithPlaceholder(detail.getCover(), dialogCoverIv, R.color.gray_f3f3f3);
                }else {
                    ImageLoader.loadWithPlaceholder(selectedSku.getCover(), dialogCoverIv, R.color.gray_f3f3f3);
                }

                sellingIntegralTv.setText(""+selectedSku.getIntegral());
                sellingPriceTv.setText(BigDecimalUtils.format(selectedSku.getPrice(), ""));
                sellingVipPriceTv.setText(BigDecimalUtils.format(selectedSku.getSellingVipPrice(), ""));

                skuStockTv.setText(String.format(stockTextFormat,selectedSku.getStock()));

                certainTv.setEnabled(selectedSku.getStock() > 0);
                sfAddShopcartTv.setEnabled(selectedSku.getStock() > 0);
                sfNowBuyTv.setEnabled(selectedSku.getStock() > 0);

                List<SkuAttribute> attributes = selectedSku.getAttributes();
                StringBuilder sb = new StringBuilder();
                for(int i = 0;i < attributes.size();i++){
                    if(i != 0){
                        sb.append(";");
                    }
                    sb.append(attributes.get(i).getValue());
                }
                selectedFormatText = sb.toString();
                selectedTv.setText(""+selectedFormatText);
            }else {
                // Nothing is selected, so the cover, integral, prices and stock come from the
                // product detail itself.
                ImageLoader.loadWithPlaceholder(detail.getCover(), dialogCoverIv, R.color.gray_f3f3f3);
                sellingIntegralTv.setText(""+detail.getIntegral());
                sellingPriceTv.setText(BigDecimalUtils.format(detail.getPrice(), ""));
                sellingVipPriceTv.setText(BigDecimalUtils.format(BigDecimalUtils.subtract(detail.getPrice(),detail.getVipPrice()), ""));

                skuStockTv.setText(String.format(stockTextFormat,detail.getStock()));

                certainTv.setEnabled(false);
                sfAddShopcartTv.setEnabled(false);
                sfNowBuyTv.setEnabled(false);

                // The selected-spec label shows the first attribute's key, prompting the user to
                // pick that attribute.
                selectedTv.setText(""+skuList.get(0).getAttributes().get(0).getKey());
            }
        }
        // The quantity buttons are recomputed from the saved quantity; with no selected SKU,
        // updateQuantityButtons disables all three controls.
        updateQuantityButtons(Integer.parseInt(quantity));
    }

    /**
     * With no SKU, both buttons and the field are disabled. Otherwise 1 or less disables minus,
     * and reaching stock disables plus; for stock 3, counts 1, 2 and 3 give minus off, both on,
     * and plus off. The 1 check comes first, so with stock 1 plus stays enabled, while the plus
     * click itself still refuses to pass stock.
     */
    final void updateQuantityButtons(int quantity) {
        if (selectedSku == null) {
            lessTv.setEnabled(false);
            addTv.setEnabled(false);
            quantityEt.setEnabled(false);
        } else {
            if (quantity <= 1) {
                lessTv.setEnabled(false);
                addTv.setEnabled(true);
            } else if (quantity >= selectedSku.getStock()) {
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
     * Opens the address picker at 80% of the screen height. On confirm it shows the picked names,
     * writes the codes into isGoodsRe and rechecks stock for that area with the current SKU and
     * count.
     */
    private void showAddressDialog(){
        NiceDialog dialog = new NiceDialog();
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_address)
                .setConvertListener(new ViewConvertListener() {
                    @Override protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        TextView shipToTv = holder.getView(R.id.ship_to_tv);
                        shipToTv.setVisibility(View.VISIBLE);
                        AddressPickerView addressPickerView = holder.getView(R.id.address_apv);

                        addressPickerView.setOnAddressPickerSure((provinceName, cityName, countyName, townName,
                                                                  provinceCode, cityCode, countyCode, townCode) -> {
                            mSelectedAddressTv.setText(provinceName+" "+cityName+" "+countyName+" "+townName);
                            isGoodsRe.setProvinceId(provinceCode);
                            isGoodsRe.setCityId(cityCode);
                            isGoodsRe.setCountryId(countyCode);
                            if(TextUtils.isEmpty(townCode)){
                                // A missing town code is sent as "0" rather than as an empty id.
                                isGoodsRe.setStreetId("0");
                            }else {
                                isGoodsRe.setStreetId(townCode);
                            }
                            ((CommodityFavoritePresenter) presenter).checkIsGoods(isGoodsRe);
                            dialog.dismiss();
                        });
                        addressPickerView.setCloseDialogListener(dialog::dismiss);
                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setHeight((int) (ScreenUtil.getScreenHeight(this) * 0.8))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Each of the three targets starts a share for its platform and then closes the sheet.
     */
    private void showShareDialog(){
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.wechat_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.WEIXIN);
                            dialog.dismiss();
                        });
                        holder.getView(R.id.friend_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            dialog.dismiss();
                        });
                        holder.getView(R.id.qq_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.QQ);
                            dialog.dismiss();
                        });

                        holder.setOnClickListener(R.id.close_iv, view -> dialog.dismiss());
                    }
                })
                                .setWidth(ScreenUtil.getScreenWidth(this))
                                .setDimAmount(0.6f)
                                .setAnimStyle(R.style.anim_dialog)
                                .setGravity(Gravity.BOTTOM)
                                .show(getSupportFragmentManager());
    }

    /**
     * It shares a web link built from the share URL, with the cover as thumbnail and the product
     * name and description. Results go to CommodityDetIShareListener, and nothing happens before
     * the detail loads.
     */
    private void shareToPlatform(SHARE_MEDIA platform){
        if(detail != null){
            UMImage image = new UMImage(this, detail.getCover());
            UMWeb umWeb = new UMWeb(detail.getShareUrl());
            umWeb.setTitle(detail.getName());
            umWeb.setThumb(image);
            umWeb.setDescription(detail.getDescription());

            new ShareAction(this)
                    .withMedia(umWeb)
                    .setPlatform(platform)
                    .setCallback(new CommodityDetIShareListener(this))
                    .share();
        }

    }



    /**
     * The factory used by createPresenter; the rest of the class relies on the returned type.
     */
    protected CommodityFavoritePresenter newPresenter() {
        return new CommodityFavoritePresenter();
    }

    @Override public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    /**
     * Fills the whole screen from the loaded detail and seeds isGoodsRe with the default area, the
     * checked SKU and a count of 1. The share icon is shown only when a share URL exists.
     * Recommendations are requested last, so they always follow a loaded detail.
     */
    @Override public void showCommodityDet(CommodityDetIBean cdiBean) {
        detail = cdiBean.getData().getDetail();
        if(TextUtils.isEmpty(detail.getShareUrl())){
            titleBarBuilder.setRightVisible(false);
        }else {
            titleBarBuilder.setRightVisible(true);
        }

        // 0 hides the buy bar and shows an off-shelf notice. 1 shows the bar only when the product
        // has stock. Any other value leaves both views as they were.
        publishState = detail.getIsPublish();
        boolean hasStock = detail.isIsHavaStock();
        if(publishState == 0){ //未发布
            mAddOrBuyCl.setVisibility(View.GONE);
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText("该商品已下架");
        } else if(publishState == 1){ //已发布
            if (hasStock) { //有货
                mAddOrBuyCl.setVisibility(View.VISIBLE);
                mStatusTv.setVisibility(View.GONE);
            } else { //缺货登记
                mAddOrBuyCl.setVisibility(View.GONE);
                mStatusTv.setVisibility(View.VISIBLE);
                mStatusTv.setText("");
            }
        }
        mBGABanner.setData(detail.getImages(), null);
        mPriceTv.setText(BigDecimalUtils.format(detail.getPrice(), ""));
        // With a vipPrice above 0, the VIP price row replaces the group-buy link; otherwise the
        // link is shown.
        if (detail.getVipPrice() > 0) {
            mVipPriceCl.setVisibility(View.VISIBLE);
            mJoinFgTv.setVisibility(View.GONE);
            mVipPriceTv.setText(BigDecimalUtils.format(BigDecimalUtils.subtract(detail.getPrice(),detail.getVipPrice()), ""));
        } else {
            mVipPriceCl.setVisibility(View.GONE);
            mJoinFgTv.setVisibility(View.VISIBLE);
        }
        mIntegralTv.setText(""+detail.getIntegral());
        mExchangeTv.setText("" + detail.getSales() + "");
        // Stock above 100 is shown with a fixed text rather than the exact count.
        if (detail.getStock() > 100) {
            mStockTv.setText("");
        } else {
            mStockTv.setText("" + detail.getStock() + "");
        }

        mCommdityNameTv.setText(detail.getName());
        mCommdityDescriptionTv.setText(detail.getDescription());
        mSelectedFormatTv.setText(detail.getCheckAttr());
        CommodityDetIBean.DataBean.DetailBean.AreaBean areaBean = detail.getArea();
        mSelectedAddressTv.setText(areaBean.getProvince() + " " + areaBean.getCity()
                + " " + areaBean.getCountry() + " " + areaBean.getStreet());

        // Later stock checks from the dialog and the address picker reuse these values until the
        // user picks another address.
        isGoodsRe.setProvinceId(areaBean.getProvinceId());
        isGoodsRe.setCityId(areaBean.getCityId());
        isGoodsRe.setCountryId(areaBean.getCountryId());
        isGoodsRe.setStreetId(areaBean.getStreetId());
        isGoodsRe.setSkuId(detail.getCheckSkuId());
        isGoodsRe.setNum(1);

        // The logistics tip text is chosen by isJd.
        if(detail.isJd()){
            mLogisticsTipTv.setText("京东物流，先选收货地址，查看该地区有无产品");
        }else {
            mLogisticsTipTv.setText("普通物流，先选收货地址，查看该地区有无产品");
        }
        if (hasStock) {
            mIsGoodsTv.setText("");
        } else {
            mIsGoodsTv.setText("");
        }

        // The brand hot-sale block is hidden as a group when the shop has no other goods.
        if (detail.getShopGoods().size() > 0) {
            mBrandHotsaleGp.setVisibility(View.VISIBLE);
        } else {
            mBrandHotsaleGp.setVisibility(View.GONE);
        }
        ImageLoader.load(detail.getLogo(),mLogoIv);
        mMerchantTv.setText(detail.getShopName());
        brandHotSaleAdapter.setNewData(detail.getShopGoods());

        // The see-all link is hidden when there are no comments; nothing here shows it again for a
        // later detail with comments.
        mEvaluateTv.setText("" + detail.getCommentCount() + ")");
        if (detail.getCommentCount() == 0) {
            mAllEvaluateTv.setVisibility(View.GONE);
        }
        evaluateAdapter.setNewData(detail.getComment());
        pictureDetailAdapter.setNewData(detail.getDetail());

        // A likeId of 0 means not collected; the collect tap uses this value to choose between
        // collect and cancel.
        likeId = detail.getLikeId();
        if (likeId == 0) {
            mCollectIv.setImageResource(R.mipmap.ic_cd_uncollect);
        } else {
            mCollectIv.setImageResource(R.mipmap.ic_cd_collect);
        }

        ((CommodityFavoritePresenter) presenter).loadRecommend(goodsId,2);
    }

    /**
     * Available: the buy bar is shown and, when buyState is 1, the dialog's choice is carried out
     * with the selected SKU and saved quantity. Unavailable: the bar is hidden and, only for a
     * confirmed choice, an out-of-area message is shown.
     */
    @Override public void showIsGoods(IsGoodsBean bean) {
        if (bean.getData().isIsHavaStock()) { //有货
            mIsGoodsTv.setText("");
            mAddOrBuyCl.setVisibility(View.VISIBLE);
            mStatusTv.setVisibility(View.GONE);
            if(buyState == 1){
                if(buyType == 2){
                    // quantity is the text saved by the confirm button, so it holds the validated
                    // count.
                    addShopCartRe.setGoodsSkuId(selectedSku.getId());
                    addShopCartRe.setAmount(Integer.parseInt(quantity));
                    ((CommodityFavoritePresenter) presenter).addToCart(addShopCartRe);
                } else if(buyType == 3){
                    // The SKU id is kept in a field because showSettle later passes it to the
                    // settle screen.
                    skuId = selectedSku.getId();
                    nowBuyRe.setSkuId(skuId);
                    nowBuyRe.setAmount(Integer.parseInt(quantity));
                    ((CommodityFavoritePresenter) presenter).buyNow(nowBuyRe);
                }
            }
        } else { //缺货登记
            mIsGoodsTv.setText("");
            mAddOrBuyCl.setVisibility(View.GONE);
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText("");

            if(buyState == 1){ //选择该地区不能达到
                showToast("该商品在该地区无货！");
            }
        }
    }

    /**
     * Runs only while the format dialog is showing, which ties it to the cart add from that
     * dialog. The cached cart count grows by 1 per add, not by the amount; with a cached 4, adding
     * 3 pieces gives 5. The posted ShopCartNumRx(1) also reaches this screen's own subscriber,
     * which refreshes the badge.
     */
    @Override public void showBaseResult(BaseBean bean) {
        if(formatDialog != null && !formatDialog.isHidden() && formatDialog.getDialog() != null){
            formatDialog.getDialog().dismiss();
            CacheStore.saveScNum("cache:i_sc_num", CacheStore.getScNum("cache:i_sc_num")+1);
            RxBus.getInstance().post(new ShopCartNumRx(1));
        }
    }

    /**
     * The new likeId is taken from the first returned like entry so that a later tap can cancel
     * it; the collected icon is set even when no entry comes back.
     */
    @Override public void showCollectSuccess(CollectSucBean bean) {
        if(bean != null && bean.getData() != null && bean.getData().getLike() != null && bean.getData().getLike().size() > 0){
            likeId = bean.getData().getLike().get(0).getLikeId();
        }
        mCollectIv.setImageResource(R.mipmap.ic_cd_collect);
    }

    /**
     * Resetting likeId to 0 makes the next collect tap send a collect instead of a cancel.
     */
    @Override public void showSecondResult(BaseBean bean) {
        likeId = 0;
        mCollectIv.setImageResource(R.mipmap.ic_cd_uncollect);
    }

    @Override public void putValue(String key, Object object) {

    }

    /**
     * The dialog is closed first, then the settle data, goods id and stored SKU id go to
     * SettleActivity through the shared bundle.
     */
    @Override public void showSettle(SettleBean settleBean) {
        if(formatDialog != null && !formatDialog.isHidden() && formatDialog.getDialog() != null){
            formatDialog.getDialog().dismiss();
        }

        bundle.putSerializable("extra:bean",settleBean);
        bundle.putInt("extra:type",2);
        bundle.putInt("extra:tag",1);
        bundle.putInt("extra:goods_id",goodsId);
        bundle.putInt("extra:sku_id",skuId);
        launchActivity(SettleActivity.class,bundle);
    }

    @Override public void showRecommend(RecommendBean bean) {
        recommendAdapter.setNewData(bean.getData().getList());
    }

    /**
     * One handler for the bottom bar, the format and address rows, the reviews link, sharing and
     * the shop link. Most actions need a login and otherwise open LoginActivity.
     */
    @OnClick({R.id.collect_ll, R.id.service_ll, R.id.shop_cart_cl, R.id.add_shopcart_tv,
            R.id.now_buy_tv, R.id.selected_format_tv, R.id.all_evaluate_tv, R.id.join_fg_tv,
            R.id.right_iv, R.id.selected_address_tv, R.id.enter_brand_tv}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_cart_cl: //回购物车
            {
                // The tab event is posted before MainActivity starts, so the main screen switches
                // to the cart tab.
                RxBus.getInstance().post(new MainTabRx(MainActivity.CART_TAB));
                launchActivity(MainActivity.class);
                break;
            }
            case R.id.collect_ll: //收藏
            {
                if (ClickUtil.isIntervalElapsed()) {//点击间隔，防抖动
                    if(MyApplication.isLoggedIn()){
                        if(publishState == 0){ //未发布
                            showToast("该商品已下架！");
                        } else if(publishState == 1){ //已发布
                            if (likeId == 0) {
                                // Collecting sends the goods id, while cancelling sends the stored
                                // likeId.
                                List<CollectRe.GoodsBean> goodsBeans = new ArrayList<>();
                                CollectRe.GoodsBean goodsBean = new CollectRe.GoodsBean();
                                goodsBean.setGoodsId(goodsId);
                                goodsBeans.add(goodsBean);
                                collectRe.setGoodsId(goodsBeans);
                                ((CommodityFavoritePresenter) presenter).collectGoods(collectRe);//收藏
                            } else {
                                List<CollectRe.GoodsBean> goodsBeans = new ArrayList<>();
                                CollectRe.GoodsBean goodsBean = new CollectRe.GoodsBean();
                                goodsBean.setLikeId(likeId);
                                goodsBeans.add(goodsBean);
                                collectRe.setGoodsId(goodsBeans);
                                ((CommodityFavoritePresenter) presenter).cancelCollect(collectRe);//取消收藏
                            }
                        }
                    }else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            }
            case R.id.add_shopcart_tv: //加入购物车
            {
                if (ClickUtil.isIntervalElapsed()) {//点击间隔，防抖动
                    if(MyApplication.isLoggedIn()){
                        if (detail != null) {
                            showSelectFormatDialog(2);
                        }
                    }else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            }
            case R.id.now_buy_tv: //立即购买
            {
                if (ClickUtil.isIntervalElapsed()) {//点击间隔，防抖动
                    if(MyApplication.isLoggedIn()){
                        if(detail != null){
                            showSelectFormatDialog(3);
                        }
                    }else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            }
            case R.id.service_ll: //服务
            {
                if(MyApplication.isLoggedIn()){
                    // From API 23 on, the permissions are requested first and the chat opens from
                    // onRequestPermissionsResult; older versions open it directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ActivityCompat.requestPermissions(this, servicePermissions, 124);
                    }else {
                        openCustomerService();
                    }
                }else {
                    launchActivity(LoginActivity.class);
                }

                break;
            }
            // Opens the dialog with both buttons; buyType is then set by whichever button the user
            // taps.
            case R.id.selected_format_tv: //选择规格，件数
            {
                if (ClickUtil.isIntervalElapsed()) {//点击间隔，防抖动
                    if(MyApplication.isLoggedIn()){
                        if(publishState == 0){ //未发布
                            showToast("该商品已下架！");
                        } else if(publishState == 1){ //已发布
                            if (detail != null) {
                                showSelectFormatDialog(1);
                            }
                        }
                    }else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            }
            case R.id.all_evaluate_tv: //查看全部评价
            {
                // The evaluate list gets type 2 and the goods id through the shared bundle.
                bundle.putInt("extra:type",2);
                bundle.putInt("extra:goods_id",goodsId);
                launchActivity(EvaluateListActivity.class,bundle);
                break;
            }
            case R.id.join_fg_tv: //拼团
            {
                launchActivity(FightGroupActivity.class);
                break;
            }
            case R.id.right_iv: //分享
            {
                // On API 23 and later the share sheet opens from onRequestPermissionsResult under
                // request code 123.
                if (Build.VERSION.SDK_INT >= 23) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 123);
                }else {
                    showShareDialog();
                }
                break;
            }
            case R.id.selected_address_tv: //选择复合收货地址
            {
                if (ClickUtil.isIntervalElapsed()) {//点击间隔，防抖动
                    if(MyApplication.isLoggedIn()){
                        if(publishState == 0){ //未发布
                            showToast("该商品已下架！");
                        } else if(publishState == 1){ //已发布
                            if (detail != null) {
                                showAddressDialog();
                            }
                        }
                    }else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            }
            // Opens the shop page for the product's shop id; taps before the detail loads are
            // ignored.
            case R.id.enter_brand_tv: {
                if(detail != null){
                    bundle.putInt("extra:shop_id", detail.getShopId());
                    launchActivity(ShopDetActivity.class,bundle);
                }
                break;
            }
        }
    }

    /**
     * A login event whose refresh value is 100 reloads the detail, so likeId and the prices
     * reflect the logged-in user. A cart event with refresh 1 re-reads the cached count. Errors in
     * either stream are ignored, and onDestroy unregisters both.
     */
    private void registerRxBus() {
        RxBus.getInstance().register(this, LoginRx.class, loginRx -> {
            if(loginRx.getRefresh() == 100){
                ((CommodityFavoritePresenter) presenter).loadCommodityDetailI(goodsId);
            }
        }, throwable -> {  });

        RxBus.getInstance().register(this, ShopCartNumRx.class, scRx -> {
            if(scRx.getRefresh() == 1){
                setShopCartNum(CacheStore.getScNum("cache:i_sc_num"));
            }
        }, throwable -> {  });
    }

    /**
     * Transparent status bar, so the banner shows under it and the fading title bar sits on top.
     */
    @Override public void setStatusBarColor() {
        StatusBarUtil.setTransparentForView(this, null);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
    }

    /**
     * An open image viewer closes first; only when it does not handle the press does the screen go
     * back.
     */
    @Override public void onBackPressed() {
        if (!imageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Forwarded to the share SDK so it can deliver the result of a platform's share screen.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The request code chooses the follow-up action: 123 opens the share sheet and 124 opens the
     * customer-service chat.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        switch (requestCode) {
            case 123: {
                showShareDialog();
                return;
            }
            case 124: {
                openCustomerService();
                break;
            }
            default:
                break;
        }
    }

    /**
     * A count of 0 or less hides the badge, and above 99 it shows 99+; 7 shows 7 and 120 shows
     * 99+.
     */
    public void setShopCartNum(int shopCartNum){
        if (shopCartNum <= 0) {
            mShopCartNumTv.setText(String.valueOf(0));
            mShopCartNumTv.setVisibility(View.GONE);
        } else {
            mShopCartNumTv.setVisibility(View.VISIBLE);
            if (shopCartNum > 99) {
                mShopCartNumTv.setText("99+");
            } else {
                mShopCartNumTv.setText(String.valueOf(shopCartNum));
            }
        }
    }

    private void openCustomerService(){
        // the chat user name falls back to the phone number, the chat id is the uid times ten
        com.m7.imkfsdk.KfStartHelper helper = new com.m7.imkfsdk.KfStartHelper(this);
        // The cached name is preferred for the chat, and the phone number is used only when the
        // name is empty; for example, uid 25 is sent as 250, and an empty uid is passed unchanged.
        String userName = CacheStore.getString("cache:username");
        String uid = CacheStore.getString("cache:uid");
        helper.initSdkChat("",
                TextUtils.isEmpty(userName) ? CacheStore.getString("cache:userphone") : userName,
                !TextUtils.isEmpty(uid) ? "" + Integer.parseInt(uid) * 10 : uid);
    }
}
