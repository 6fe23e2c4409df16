/*
 * Runs the product detail screen: it reads a goods id from the launching Intent, asks
 * NowBuyPresenter for the detail, and fills the banner, prices, name, description and picture list
 * in showCommodityDetP. Tapping buy or the format row opens a bottom SKU dialog. The dialog is
 * built once from the detail's SKU list and keeps the chosen Sku and quantity across openings.
 * Confirming copies the SKU id and amount into a NowBuyRe and submits it; the presenter answers
 * through showSettlePS, which closes the dialog and opens the settlement screen. Sharing,
 * login-event reloads and image previews run alongside on the same detail object.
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.bean.CommodityDetPBean;
import com.solretro.app.bean.SettlePSBean;
import com.solretro.app.bean.UriListBean;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.presenter.NowBuyPresenter;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.adapter.CDPictureDetailAdapter;
import com.solretro.app.view.contract.CommodityPSView;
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

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description:商品详情页面
 */
public class CommodityDetPActivity extends MySupportActivity implements CommodityPSView {

    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.vip_price_tv)
    TextView mVipPriceTv;
    @BindView(R.id.vip_price_cl)
    ConstraintLayout mVipPriceCl;
    @BindView(R.id.join_fg_tv)
    TextView mJoinFgTv;
    @BindView(R.id.commdity_name_tv)
    TextView mCommdityNameTv;
    @BindView(R.id.commdity_description_tv)
    TextView mCommdityDescriptionTv;
    @BindView(R.id.selected_format_tv)
    TextView mSelectedFormatTv;
    @BindView(R.id.picture_detail_rv)
    RecyclerView mPictureDetailRv;
    @BindView(R.id.now_buy_tv)
    TextView mNowBuyTv;

    /**
     * Goods id taken from the Intent; it is reused for every detail reload and is put into the
     * settlement bundle.
     */
    private int goodsId;
    private TitleBar titleBar;
    /**
     * Latest loaded detail, null until showCommodityDetP runs. Banner clicks, sharing and the buy
     * button all check it, and the SKU dialog code reads it without a check.
     */
    CommodityDetPBean.DataBean.DetailBean detail;
    /**
     * Stays -1 until a detail arrives, so a tap on the format row before loading matches neither
     * state and does nothing.
     */
    private int publishState = -1;//0：下架 1：上架

    private CDPictureDetailAdapter pictureAdapter;//图片适配器

    private NiceDialog skuDialog;//sku选择窗口
    /**
     * Sku models built from the detail's SKU beans on the first dialog opening; filled only when
     * the SKUs carry attributes.
     */
    private List<Sku> skuList = new ArrayList<>();
    /**
     * Current choice, shared by the dialog handlers, the dismiss listener and the confirm handler;
     * null means no SKU is chosen yet.
     */
    Sku selectedSku;

    /**
     * Built once in initData with the goods id; amount and SKU id are written into it on each
     * confirm before it is submitted.
     */
    NowBuyRe nowBuyRequest;//立即购买，请求体
    /**
     * SKU id of the last confirmed purchase, later forwarded to the settlement screen.
     */
    int skuId;
    /**
     * Quantity kept as text between dialog openings; the dismiss listener writes the field's value
     * back here, or an empty string when the field is empty or not positive.
     */
    String quantity = "1";
    private ImageWatcherHelper imageWatcher;//图片预览

    /*******************************以下为规格选择框控件******************************/
    ConstraintLayout coverLayout;
    ImageView coverImage;
    TextView sellingIntegralTv;
    TextView sellingPriceTv;
    ConstraintLayout sellingVipPriceLayout;
    TextView sellingVipPriceTv;
    ImageView closeImage;
    TextView selectedTv;
    SkuSelectScrollView skuSelectView;
    /**
     * Format pattern for the stock line; it is reset at the first dialog build and passed to
     * String.format with the stock count.
     */
    String stockFormat;
    TextView skuStockTv;
    TextView lessTv;
    EditText quantityEt;
    TextView addTv;
    TextView certainTv;

    ConstraintLayout addOrBuyLayout;
    TextView sfAddShopcartTv;
    TextView sfNowBuyTv;

    /**
     * One Bundle reused for the image preview and the settlement launch, so extras put for one
     * launch stay in it for later ones.
     */
    Bundle bundle;

    /**
     * Requested before the share dialog opens on API 23 and later.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /******************************初始化******************************/
    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_commodity_det_p;
    }

    @Override
    protected Presenter createPresenter() {
        // Delegates to an overridable factory; the rest of the class casts presenter to
        // NowBuyPresenter, so the factory must keep returning that type.
        return createNowBuyPresenter();
    }

    /**
     * Hook for supplying a different NowBuyPresenter subclass.
     */
    protected NowBuyPresenter createNowBuyPresenter() {
        return new NowBuyPresenter();
    }

    @Override
    protected void initViews() {
        // Title bar with a back arrow, an empty title and a share icon; the share icon is hidden
        // later if the detail has no share URL.
        titleBar = new TitleBar(this);
        titleBar.setLeftImage(R.mipmap.arrow_golden_left).setTitle("").setRightImage(R.mipmap.ic_ps_share).build();

        // Banner and picture list are wired before any data exists; showCommodityDetP fills them
        // later.
        initPictureViews();
    }

    @Override
    protected void initData() {
        // Subscribing before the first load means a login that happens on another screen triggers
        // a fresh detail request.
        subscribeLoginEvent();//订阅登录成功事件

        bundle = new Bundle();
        // A missing extra yields goods id 0, which is still sent to the presenter.
        goodsId = getIntent().getIntExtra("extra:goods_id", 0);

        ((NowBuyPresenter) presenter).loadCommodityDetail(goodsId);

        // The request object carries the goods id from the start, so a confirm only needs to add
        // the amount and SKU.
        nowBuyRequest = new NowBuyRe();
        nowBuyRequest.setGoodsId(goodsId);
    }

    private void initPictureViews() {
        // Full-screen image preview helper; onBackPressed gives it the first chance to consume
        // Back.
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader());
        // Banner height is derived from the screen width: (width - 28) / 1.98, truncated to int.
        // For example, 1080 px gives 1052 / 1.98 ≈ 531.3, so 531 px.
        mBanner.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int)((ScreenUtil.getScreenWidth(this) - 28) / 1.98)));
        // Each banner page loads its URL as an image with 4 dp rounded corners and a placeholder
        // drawable.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> ImageLoader.loadRoundImage(model, itemView, UIUtil.dip2px(CommodityDetPActivity.this, 4.0), R.mipmap.bg_ps_shopdet_banner));
        // A banner tap turns every detail image URL into a Uri and opens the preview at the tapped
        // page; taps before the detail loads are ignored.
        mBanner.setDelegate((banner, itemView, model, position) -> {
            if (detail != null) {
                List<Uri> list = new ArrayList<>();
                for (String url : detail.getImages()) {
                    list.add(Uri.parse(url));
                }
                imageWatcher.show(list, position);
            }
        });

        mPictureDetailRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; setNewData in showCommodityDetP supplies the detail pictures.
        pictureAdapter = new CDPictureDetailAdapter(R.layout.item_cd_picture_detail, null);
        mPictureDetailRv.setAdapter(pictureAdapter);
    }


    /**sku选择框控件初始化*/
    private void showSkuDialog() {//点击规格选择框
        // The SKU models and the dialog are created only on the first opening. Later openings
        // reuse skuList, selectedSku and the same NiceDialog, so the previous choice is restored.
        if (skuDialog == null) {
            stockFormat = "";
            skuList.clear();
            List<CommodityDetPBean.DataBean.DetailBean.SkuBean> skuBeans = detail.getSku();
            // The mode depends on the first SKU only: if it has attributes, every SKU becomes a
            // selectable Sku; otherwise one fixed Sku is used. There must be at least one SKU.
            if (detail.getSku().get(0).getAttributes().size() > 0) {
                skuList = new ArrayList<>();
                for (CommodityDetPBean.DataBean.DetailBean.SkuBean skuBean : skuBeans) {
                    Sku newSku = new Sku();
                    List<SkuAttribute> skuAttributeList = new ArrayList<>();
                    for (CommodityDetPBean.DataBean.DetailBean.SkuBean.AttributesBean attributesBean : skuBean.getAttributes()) {
                        SkuAttribute skuAttribute = new SkuAttribute();
                        skuAttribute.setKey(attributesBean.getKey());
                        skuAttribute.setValue(attributesBean.getValue());
                        skuAttributeList.add(skuAttribute);
                    }

                    newSku.setId(skuBean.getGoodsSkuId());
                    newSku.setPrice(skuBean.getPrice());
                    newSku.setVipPrice(skuBean.getVipPrice());
                    // The VIP figure shown to the user is the result of BigDecimalUtils.subtract
                    // on the bean's price and vipPrice, not vipPrice itself.
                    newSku.setVipSellingPrice(BigDecimalUtils.subtract(skuBean.getPrice(), skuBean.getVipPrice()));
                    newSku.setIntegral(skuBean.getAttrIntegral());
                    newSku.setStock(skuBean.getAttrStock());
                    newSku.setImage(skuBean.getSkuImg());
                    newSku.setAttributes(skuAttributeList);

                    skuList.add(newSku);
                }
            } else {
                // With no attributes there is nothing to pick, so selectedSku is set directly and
                // the quantity controls work at once.
                selectedSku = new Sku();
                // Each pass overwrites the same object, so if several attribute-less SKUs exist,
                // the last one's values remain.
                for (CommodityDetPBean.DataBean.DetailBean.SkuBean skuBean : skuBeans) {
                    selectedSku.setId(skuBean.getGoodsSkuId());
                    selectedSku.setPrice(skuBean.getPrice());
                    selectedSku.setVipPrice(skuBean.getVipPrice());
                    selectedSku.setVipSellingPrice(BigDecimalUtils.subtract(skuBean.getPrice(), skuBean.getVipPrice()));
                    selectedSku.setIntegral(skuBean.getAttrIntegral());
                    selectedSku.setStock(skuBean.getAttrStock());
                    selectedSku.setImage(skuBean.getSkuImg());
                }
            }
            skuDialog = NiceDialog.init();
        }
        // The layout and listener are set on every opening. The view fields below are reassigned
        // inside convertView, so they point at the dialog's current views only after it has built
        // them.
        skuDialog.setLayoutId(R.layout.dialog_select_format)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        coverLayout = holder.getView(R.id.cover_cl);
                        coverImage = holder.getView(R.id.cover_iv);
                        sellingIntegralTv = holder.getView(R.id.selling_integral_tv);
                        sellingPriceTv = holder.getView(R.id.selling_price_tv);
                        sellingVipPriceLayout = holder.getView(R.id.selling_vip_price_cl);
                        sellingVipPriceTv = holder.getView(R.id.selling_vip_price_tv);
                        closeImage = holder.getView(R.id.close_iv);
                        selectedTv = holder.getView(R.id.selected_tv);
                        skuSelectView = holder.getView(R.id.sku_select_sv);
                        skuStockTv = holder.getView(R.id.sku_stock_tv);
                        lessTv = holder.getView(R.id.less_tv);
                        quantityEt = holder.getView(R.id.quantity_et);
                        addTv = holder.getView(R.id.add_tv);
                        certainTv = holder.getView(R.id.certain_tv);

                        addOrBuyLayout = holder.getView(R.id.sf_add_or_buy_cl);
                        sfAddShopcartTv = holder.getView(R.id.sf_add_shopcart_tv);
                        sfNowBuyTv = holder.getView(R.id.sf_now_buy_tv);

                        // The VIP price row in the dialog follows the product-level VIP price, not
                        // the chosen SKU's.
                        if (detail.getVipPrice() > 0) {
                            sellingVipPriceLayout.setVisibility(View.VISIBLE);
                        } else {
                            sellingVipPriceLayout.setVisibility(View.GONE);
                        }

                        setRoundBackground(coverLayout);

                        // This screen uses the dialog only in confirm mode, so the add-to-cart/buy
                        // pair stays hidden.
                        certainTv.setVisibility(View.VISIBLE);
                        addOrBuyLayout.setVisibility(View.GONE);

                        // In attribute mode, updateSkuView loads the list and picks or restores a
                        // selection. The selector's listener receives this activity so that later
                        // picks can flow back into it.
                        if (detail.getSku().get(0).getAttributes().size() > 0) {
                            updateSkuView();
                            skuSelectView.setListener(new CommodityDetPSkuListener(CommodityDetPActivity.this));
                        } else {
                            // The cover falls back to the product cover when the SKU has no image
                            // of its own.
                            if (TextUtils.isEmpty(selectedSku.getImage())) {
                                ImageLoader.loadImage(detail.getCover(), coverImage, R.color.gray_f3f3f3);
                            } else {
                                ImageLoader.loadImage(selectedSku.getImage(), coverImage, R.color.gray_f3f3f3);
                            }
                            // Button states are set from the saved quantity before the text is
                            // restored into the field.
                            updateQuantityButtons(Integer.parseInt(quantity));
                            quantityEt.setText(quantity);
                            quantityEt.setSelection(quantity.length());

                            // The attribute selector and the selected-values label are hidden
                            // because there is only one variant.
                            skuSelectView.setVisibility(View.GONE);
                            selectedTv.setVisibility(View.GONE);

                            sellingIntegralTv.setText("" + selectedSku.getIntegral());
                            sellingPriceTv.setText(BigDecimalUtils.format(selectedSku.getPrice(), ""));
                            sellingVipPriceTv.setText(BigDecimalUtils.format(selectedSku.getVipSellingPrice(), ""));

                            skuStockTv.setText(String.format(stockFormat, selectedSku.getStock()));
                        }

                        // Opens a separate preview screen with a single image, the chosen SKU's
                        // image or the product cover when there is none, passed as a Parcelable in
                        // the shared bundle.
                        coverLayout.setOnClickListener(v -> {//图片放大预览
                            UriListBean uriListBean = new UriListBean();
                            List<Uri> imgUris = new ArrayList<>();
                            if (selectedSku == null || TextUtils.isEmpty(selectedSku.getImage())) {
                                imgUris.add(Uri.parse(detail.getCover()));
                            } else {
                                imgUris.add(Uri.parse(selectedSku.getImage()));
                            }
                            uriListBean.setImgUris(imgUris);
                            bundle.putParcelable("", uriListBean);
                            launchActivity(ImgWatcherActivity.class, bundle);
                        });
                        // An empty field is ignored; the count only goes down while above 1, so
                        // the minimum is 1.
                        lessTv.setOnClickListener(v -> {//减少数量
                            String s = quantityEt.getText().toString();
                            if (TextUtils.isEmpty(s))
                                return;

                            int q = Integer.parseInt(s);
                            if (q > 1) {
                                q--;
                                String qStr = String.valueOf(q);
                                quantityEt.setText(qStr);
                                quantityEt.setSelection(qStr.length());
                                updateQuantityButtons(q);
                            }
                        });
                        // Requires a chosen SKU; the count only goes up while below its stock,
                        // e.g. with stock 3 the field stops at 3.
                        addTv.setOnClickListener(v -> {//增加数量
                            String s = quantityEt.getText().toString();
                            if (TextUtils.isEmpty(s) || selectedSku == null)
                                return;

                            int q = Integer.parseInt(s);
                            int stock = selectedSku.getStock();
                            if (q < stock) {
                                q++;
                                String qStr = String.valueOf(q);
                                quantityEt.setText(qStr);
                                quantityEt.setSelection(qStr.length());
                                updateQuantityButtons(q);
                            }
                        });
                        // On the keyboard's Done action the typed value is clamped. A value of 1
                        // or less clears the field and sets buttons as for 1; a value at or above
                        // stock is replaced by the stock, e.g. 8 with stock 5 becomes 5. Returning
                        // false leaves the event to default IME handling.
                        quantityEt.setOnEditorActionListener((v, actionId, event) -> {
                            if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                                String s = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(s))
                                    return false;

                                int q = Integer.parseInt(s);
                                if (q <= 1) {
                                    quantityEt.setText("");
                                    quantityEt.setSelection(quantityEt.length());
                                    updateQuantityButtons(1);
                                } else if (q >= selectedSku.getStock()) {
                                    String qStr = String.valueOf(selectedSku.getStock());
                                    quantityEt.setText(qStr);
                                    quantityEt.setSelection(qStr.length());
                                    updateQuantityButtons(selectedSku.getStock());
                                } else {
                                    quantityEt.setSelection(s.length());
                                    updateQuantityButtons(q);
                                }
                                return false;
                            }
                            return false;
                        });
                        // The fast-click guard stops duplicate submissions; the keyboard is hidden
                        // before validation.
                        certainTv.setOnClickListener(v -> {//确认
                            if (ClickUtil.isNotFastClick()) {
                                KeyboardUtils.hideSoftInput(v);

                                String s = quantityEt.getText().toString();
                                if (TextUtils.isEmpty(s)) {
                                    showToast("");
                                    return;
                                }

                                int q = Integer.parseInt(s);
                                // Only a quantity from 1 to the SKU's stock is submitted; the
                                // presenter's reply arrives in showSettlePS, which reads skuId set
                                // here.
                                if (q > 0 && q <= selectedSku.getStock()) {
                                    quantity = s;
                                    nowBuyRequest.setAmount(q);
                                    skuId = selectedSku.getId();
                                    nowBuyRequest.setSkuId(skuId);
                                    ((NowBuyPresenter) presenter).submitNowBuy(nowBuyRequest);
                                } else if (q == 0) {
                                    showToast("");
                                } else {
                                    showToast("");
                                }
                            }
                        });
                        // Closing only dismisses; saving the quantity and updating the page happen
                        // in the dismiss listener, so they also run for back-press or outside
                        // taps.
                        closeImage.setOnClickListener(v -> dialog.dismiss());
                        // Copies the dialog state back to the detail page: the quantity text, the
                        // chosen SKU's prices and integral, and a format label built from
                        // selectedAttrs and the quantity.
                        dialog.setOnDismissListener(() -> {
                            if (TextUtils.isEmpty(quantityEt.getText().toString()) || Integer.parseInt(quantityEt.getText().toString()) <= 0) {
                                quantity = "";
                            } else {
                                quantity = quantityEt.getText().toString();
                            }
                            if (selectedSku != null) {
                                mPriceTv.setText(BigDecimalUtils.format(selectedSku.getPrice(), ""));
                                mIntegralTv.setText("" + selectedSku.getIntegral());
                                mVipPriceTv.setText(BigDecimalUtils.format(selectedSku.getVipSellingPrice(), ""));
                            }
                            if (detail.getSku().get(0).getAttributes().size() > 0) {
                                mSelectedFormatTv.setText(selectedAttrs + "" + quantity + "");
                            } else {
                                mSelectedFormatTv.setText(quantity + "");
                            }

                            // The delay lets the dialog finish closing before the keyboard is
                            // hidden through the banner's window.
                            mBanner.postDelayed(() -> KeyboardUtils.hideSoftInput(mBanner), 100);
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
     * Gives the dialog's cover frame a shadowed background with 6 dp corner and shadow radius and
     * no offset.
     */
    private void setRoundBackground(ConstraintLayout layout) {
        BackgroundHelper.setShadowDrawable(
                layout,
                new BackgroundStyle.Builder()
                        .setColor(Color.parseColor(""))
                        .setShadowColor(Color.parseColor(""))
                        .setShapeRadius(ScreenUtil.dp2px(this, 6.0f))
                        .setShadowRadius(ScreenUtil.dp2px(this, 6.0f))
                        .setOffsetX(0)
                        .setOffsetY(0)
        );
    }

    /**
     * Attribute values of the chosen SKU joined by semicolons; written by updateSkuView and read
     * by the dismiss listener for the format label.
     */
    String selectedAttrs;
    /**sku选择框控件更新*/
    final void updateSkuView() {
        List<SkuAttribute> skuAttributeList;
        StringBuilder sb;
        skuSelectView.setSkuList(skuList);
        if (selectedSku != null) {
            skuSelectView.setSelectedSku(selectedSku);
            if (TextUtils.isEmpty(selectedSku.getImage())) {
                ImageLoader.loadImage(detail.getCover(), coverImage, R.color.gray_f3f3f3);
            } else {
                ImageLoader.loadImage(selectedSku.getImage(), coverImage, R.color.gray_f3f3f3);
            }
            sellingIntegralTv.setText("" + selectedSku.getIntegral());
            sellingPriceTv.setText(BigDecimalUtils.format(selectedSku.getPrice(), ""));
            sellingVipPriceTv.setText(BigDecimalUtils.format(selectedSku.getVipSellingPrice(), ""));
            skuStockTv.setText(String.format(stockFormat, selectedSku.getStock()));
            quantityEt.setText(quantity);
            quantityEt.setSelection(quantity.length());
            // A chosen SKU with zero stock stays selected, but all three purchase buttons are
            // disabled.
            certainTv.setEnabled(selectedSku.getStock() > 0);
            sfAddShopcartTv.setEnabled(selectedSku.getStock() > 0);
            sfNowBuyTv.setEnabled(selectedSku.getStock() > 0);
            skuAttributeList = selectedSku.getAttributes();
            sb = new StringBuilder();
            for (int i = 0; i < skuAttributeList.size(); i++) {
                if (i != 0) {
                    sb.append(";");
                }
                sb.append(skuAttributeList.get(i).getValue());
            }
            selectedAttrs = sb.toString();
            selectedTv.setText("" + selectedAttrs);
        } else {
            // Only the first SKU is tried as a default; if it is out of stock no other SKU is
            // picked automatically.
            Sku sku = skuList.get(0);
            // Unlike the branch above, the quantity field's text is not rewritten here.
            if (sku.getStock() > 0) {
                selectedSku = sku;
                skuSelectView.setSelectedSku(selectedSku);
                if (TextUtils.isEmpty(selectedSku.getImage())) {
                    ImageLoader.loadImage(detail.getCover(), coverImage, R.color.gray_f3f3f3);
                } else {
                    ImageLoader.loadImage(selectedSku.getImage(), coverImage, R.color.gray_f3f3f3);
                }
                sellingIntegralTv.setText("" + selectedSku.getIntegral());
                sellingPriceTv.setText(BigDecimalUtils.format(selectedSku.getPrice(), ""));
                sellingVipPriceTv.setText(BigDecimalUtils.format(selectedSku.getVipSellingPrice(), ""));
                skuStockTv.setText(String.format(stockFormat, selectedSku.getStock()));
                certainTv.setEnabled(selectedSku.getStock() > 0);
                sfAddShopcartTv.setEnabled(selectedSku.getStock() > 0);
                sfNowBuyTv.setEnabled(selectedSku.getStock() > 0);
                skuAttributeList = selectedSku.getAttributes();
                sb = new StringBuilder();
                for (int i = 0; i < skuAttributeList.size(); i++) {
                    if (i != 0) {
                        sb.append(";");
                    }
                    sb.append(skuAttributeList.get(i).getValue());
                }
                selectedAttrs = sb.toString();
                selectedTv.setText("" + selectedAttrs);
            } else {
                // With no selection, the product-level price, integral and stock are shown, and
                // the VIP figure is derived with the same subtract as for SKUs.
                ImageLoader.loadImage(detail.getCover(), coverImage, R.color.gray_f3f3f3);
                sellingIntegralTv.setText("" + detail.getIntegral());
                sellingPriceTv.setText(BigDecimalUtils.format(detail.getPrice(), ""));
                sellingVipPriceTv.setText(BigDecimalUtils.format(BigDecimalUtils.subtract(detail.getPrice(), detail.getVipPrice()), ""));
                skuStockTv.setText(String.format(stockFormat, detail.getStock()));
                certainTv.setEnabled(false);
                sfAddShopcartTv.setEnabled(false);
                sfNowBuyTv.setEnabled(false);
                selectedTv.setText("" + skuList.get(0).getAttributes().get(0).getKey());
            }
        }
        // Parses the saved quantity text and sets the less/add buttons to match.
        updateQuantityButtons(Integer.parseInt(quantity));
    }

    /**
     * Without a chosen SKU the quantity controls are all disabled. Otherwise a quantity of 1 or
     * less disables only "less", and one at or above stock disables only "add". With stock 1 and
     * quantity 1 the first case wins, leaving "add" enabled, but the add handler still refuses to
     * pass the stock.
     */
    void updateQuantityButtons(int quantity) {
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


    /*********************************必要监听*****************************************/
    private void showShareDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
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
     * Shares the product as a web link: share URL, product name as title, cover image as thumbnail
     * and description. Results go to CommodityDetPShareListener; nothing is shared before the
     * detail loads.
     */
    private void shareToPlatform(SHARE_MEDIA platform) {
        if (detail == null) return;
        UMImage image = new UMImage(this, detail.getCover());
        UMWeb web = new UMWeb(detail.getShareUrl());
        web.setTitle(detail.getName());
        web.setThumb(image);
        web.setDescription(detail.getDescription());
        new ShareAction(this).withMedia(web)
                .setPlatform(platform)
                .setCallback(new CommodityDetPShareListener(this))
                .share();
    }

    /**
     * ButterKnife routes the four bound views here; both purchase entries need a logged-in user
     * and send others to the login screen.
     */
    @OnClick({R.id.join_fg_tv, R.id.now_buy_tv, R.id.selected_format_tv, R.id.right_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.join_fg_tv://加入一群
                launchActivity(FightGroupActivity.class);
                break;
            case R.id.now_buy_tv://立即购买
                // Buy opens the SKU dialog only once the detail has loaded; it does not check
                // publishState itself.
                if (ClickUtil.isNotFastClick()) {
                    if (MyApplication.isLogin()) {
                        if (detail != null) {
                            showSkuDialog();
                        }
                    } else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.right_iv://分享
                // On API 23 and later, permissions are requested first with code 123 and the share
                // dialog opens from the result callback; older versions open it directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(this, permissions, 123);
                } else {
                    showShareDialog();
                }
                break;
            case R.id.selected_format_tv://已选规格
                if (ClickUtil.isNotFastClick()) {
                    if (MyApplication.isLogin()) {
                        // An unpublished product only shows a toast; the dialog opens only for
                        // state 1 with a loaded detail.
                        if (publishState == 0)
                            showToast("该商品已下架！");
                        else if (publishState == 1 && detail != null) {
                            showSkuDialog();
                        }
                    } else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
        }
    }

    //订阅用户登录成功事件
    private void subscribeLoginEvent() {
        // A login event whose refresh value is 100 reloads the detail, for example so prices
        // reflect the new account; errors are swallowed by the empty handler.
        RxBus.getInstance().subscribe(this, LoginRx.class, loginRx -> {
            if (loginRx.getRefresh() == 100) {
                ((NowBuyPresenter) presenter).loadCommodityDetail(goodsId);
            }
        }, throwable -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this activity's RxBus subscriptions so the login callback cannot reach a destroyed
        // screen.
        RxBus.getInstance().unsubscribe(this);
    }

    @Override
    public void onBackPressed() {
        // An open image preview consumes Back first; only otherwise does the activity finish.
        if (!imageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can deliver share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /************************************请求返回处理************************************************/
    @Override
    public void showToast(String message) {
        // Presenter messages are shown as toasts.
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void putValue(String message, Object o) {

    }

    /**
     * Presenter callback with the loaded detail; it sets the shared detail and publish state that
     * the click handlers depend on.
     */
    @Override
    public void showCommodityDetP(CommodityDetPBean list) {
        detail = list.getData().getDetail();
        publishState = detail.getIsPublish();
        // The share icon appears only when the detail carries a share URL.
        if (TextUtils.isEmpty(detail.getShareUrl())) {
            titleBar.setRightVisible(false);
        } else {
            titleBar.setRightVisible(true);
        }

        // State 0 shows an unpublished label with grey styling and state 1 restores the active
        // styling; any other value leaves the button as it was.
        if (publishState == 0) {
            mNowBuyTv.setText("该商品已下架");
            mNowBuyTv.setClickable(false);
            mNowBuyTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.gray_999999));
            mNowBuyTv.setBackgroundResource(R.drawable.bg_f1f1f1_radius100_frames);
        } else if (publishState == 1) {
            mNowBuyTv.setText("");
            mNowBuyTv.setClickable(true);
            mNowBuyTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.gray_333333));
            mNowBuyTv.setBackgroundResource(R.drawable.gradient_ff744e_to_ff3b3b_radius100_frames);
        }

        // Banner pages use the detail's image URLs, the same list the banner click delegate turns
        // into preview Uris.
        mBanner.setData(detail.getImages(), null);
        mPriceTv.setText(BigDecimalUtils.format(detail.getPrice(), ""));
        mIntegralTv.setText("" + detail.getIntegral());
        // A positive VIP price shows the derived VIP figure and hides the join-group entry;
        // otherwise only the join-group entry is shown.
        if (detail.getVipPrice() > 0) {
            mVipPriceCl.setVisibility(View.VISIBLE);
            mJoinFgTv.setVisibility(View.GONE);
            mVipPriceTv.setText(BigDecimalUtils.format(BigDecimalUtils.subtract(detail.getPrice(), detail.getVipPrice()), ""));
        } else {
            mVipPriceCl.setVisibility(View.GONE);
            mJoinFgTv.setVisibility(View.VISIBLE);
        }
        mCommdityNameTv.setText(detail.getName());
        mCommdityDescriptionTv.setText(detail.getDescription());
        // The format row starts with the server's checked-attribute text until a dialog dismissal
        // replaces it.
        mSelectedFormatTv.setText(detail.getCheckAttr());
        pictureAdapter.setNewData(detail.getDetail());
    }

    /**
     * Presenter callback after a successful buy request: it closes the SKU dialog if it is
     * showing, then passes the result bean, goods id and SKU id to the settlement screen.
     */
    @Override
    public void showSettlePS(SettlePSBean item) {
        if (skuDialog != null) {
            if (!skuDialog.isHidden()) {
                // getDialog can be null when the fragment's dialog does not exist, hence the extra
                // check before dismissing.
                if (skuDialog.getDialog() != null) {
                    skuDialog.getDialog().dismiss();
                }
            }
        }

        // Added to the same shared bundle used for the image preview, so earlier extras travel
        // along too.
        bundle.putSerializable("extra:bean",item);
        bundle.putInt("extra:goods_id", goodsId);
        bundle.putInt("extra:sku_id", skuId);
        launchActivity(SettlePSActivity.class, bundle);
    }

    /**************************************权限申请******************************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The share dialog opens whatever the request code or grant results; denied permissions do
        // not block it.
        showShareDialog();
    }
}
