/*
 * Shows the user's shopping cart as a list of shops and their cart entries, with a header for the
 * empty state and a footer holding the unavailable-goods list and a two-column recommendation
 * grid. CartPresenter loads the data and calls back into showShopCart, showRecommend, showSettle,
 * putValue and refreshCart through the CartView contract. Selection flags live on the ListBean and
 * CartsBean objects held by the adapter. updateSummary recomputes the price, integral and
 * selectedCount from those flags after each change. One editing flag switches the bottom button
 * between settling the selected entries and deleting them, and resetState clears the totals and
 * reloads the list.
 */
package com.solretro.app.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.bean.rxbus.ShopCartNumRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.CartPresenter;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.CommodityDetIActivity;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.SettleActivity;
import com.solretro.app.view.ShopDetActivity;
import com.solretro.app.view.contract.CartView;
import com.solretro.app.view.adapter.FailedGoodsAdapter;
import com.solretro.app.view.adapter.RecommendAdapter;
import com.solretro.app.view.adapter.SCIntegralAdapter;

import java.util.ArrayList;
import java.util.List;

public class IShopCartFragment extends MySupportFragment implements CartView {

    @BindView(R.id.statusbar)
    View mStatusbar;
    @BindView(R.id.shop_cart_rv)
    RecyclerView mShopCartRv;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.shopcart_bottom_cl)
    ConstraintLayout mShopcartBottomCl;
    @BindView(R.id.total_gp)
    Group mTotalGp;

    /**
     * One Bundle reused for every activity this fragment launches, so keys put for one launch stay
     * for later ones; for example, extra:shop_id is still present when a goods detail page is
     * opened afterwards.
     */
    private Bundle arguments;
    /**
     * True while the cart is in edit mode. In edit mode the total group is hidden and the bottom
     * button deletes the selected entries instead of settling them.
     */
    private boolean editing;
    private TitleBar statusViewHelper;

    private View emptyHeadView;
    private ImageView emptyStatusIv;
    private TextView emptyContentTv;
    private TextView emptyOperateTv;
    private ConstraintLayout failedGoodsLayout;
    SCIntegralAdapter shopCartAdapter;
    private FailedGoodsAdapter failedGoodsAdapter;
    private RecommendAdapter recommendAdapter;

    /**
     * Mirrors the select-all toggle. It flips on each tap of select_tv and is reset to false
     * whenever the cart list is reloaded or reset.
     */
    boolean allSelected;
    /**
     * Counts selected cart entries, not shops and not units, as of the last updateSummary. It is
     * read when leaving edit mode to rebuild the button text.
     */
    private int selectedCount;

    /**
     * Delegates to newPresenter, which is declared to return CartPresenter; that keeps the
     * (CartPresenter) casts used throughout this class valid.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads its arguments.
     */
    public static IShopCartFragment newInstance() {
        Bundle args = new Bundle();
        IShopCartFragment fragment = new IShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sc_integral;
    }

    /**
     * Clears the select-all state and the totals at once, then asks the presenter to reload. In
     * edit mode the bottom button text is left as it is.
     */
    @Override
    public void resetState() {
        super.resetState();
        allSelected = false;
        mSelectTv.setSelected(false);
        mPriceTv.setText("0.00");
        mIntegralTv.setText("0");
        selectedCount = 0;
        if (!editing) {
            mAccountTv.setText("");
        }

        ((CartPresenter) presenter).loadCartList();
    }

    @Override
    protected void initView(View view) {
        //沉浸式状态栏
        adjustStatusBar();
        statusViewHelper = new TitleBar(view);
        statusViewHelper.setTitle("").build();
    }

    /**
     * setupShopCartList has to run before any presenter callback, because showShopCart and
     * putValue use the adapters and header views it creates.
     */
    @Override
    protected void initData() {
        subscribeLoginEvent();
        arguments = new Bundle();
        setupShopCartList();
        ((CartPresenter) presenter).loadRecommend(2);
    }

    /**
     * 购物车列表
     */
    private void setupShopCartList() {
        //布局管理器
        mShopCartRv.setLayoutManager(new LinearLayoutManager(activity));
        //适配器
        shopCartAdapter = new SCIntegralAdapter((MainActivity) activity, R.layout.item_sc, null);
        shopCartAdapter.setFooterView(createFooterView());
        shopCartAdapter.setHeaderView(createHeaderView());
        //item点击事件
        shopCartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopCartBean.DataBean.ListBean listBean = (ShopCartBean.DataBean.ListBean)
                    shopCartAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.store_name_tv://店铺详情
                    arguments.putInt("extra:shop_id", listBean.getShopId());
                    launchActivity(ShopDetActivity.class, arguments);
                    break;
            }
        });
        shopCartAdapter.setOnShopCartListener(new ShopCartItemListener(IShopCartFragment.this));
        //添加适配器
        mShopCartRv.setAdapter(shopCartAdapter);
    }

    /**
     * 创建失效商品列表和推荐列表
     */
    private View createFooterView() {
        // Built once. The failed-goods and recommendation adapters created here are kept in fields
        // so showShopCart, putValue and showRecommend can fill or clear them later.
        View view = LayoutInflater.from(activity).inflate(R.layout.footer_sc, null);
        //初始化失效商品列表
        failedGoodsLayout = view.findViewById(R.id.failed_goods_cl);
        RecyclerView failedGoodsRv = view.findViewById(R.id.failed_goods_rv);
        //布局管理器
        failedGoodsRv.setLayoutManager(new LinearLayoutManager(activity));
        //适配器
        failedGoodsAdapter = new FailedGoodsAdapter(R.layout.item_sc_failed_goods, null);
        //添加适配器
        failedGoodsRv.setAdapter(failedGoodsAdapter);
        // Deleting one failed entry sends a one-element request with type 2, the same type used
        // for the valid-cart delete and settle requests.
        failedGoodsAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ShopCartBean.DataBean.UnListBean unListBean = (ShopCartBean.DataBean.UnListBean) failedGoodsAdapter
                    .getItem(position);
            switch (view1.getId()) {
                case R.id.delete_iv:
                    SettleAccountRe re = new SettleAccountRe();
                    List<SettleAccountRe.CartsBean> list = new ArrayList<>();
                    list.add(new SettleAccountRe.CartsBean(unListBean.getCartId()));
                    re.setCarts(list);
                    re.setType(2);
                    ((CartPresenter) presenter).deleteCartItems(re);
                    break;
            }
        });
        //清空失效商品
        view.findViewById(R.id.clear_all_tv).setOnClickListener(view1 -> {
            // Collects every cart id currently in the failed-goods adapter. If that adapter is
            // empty, the request still goes out with an empty carts list.
            SettleAccountRe re = new SettleAccountRe();
            List<SettleAccountRe.CartsBean> list = new ArrayList<>();
            for (ShopCartBean.DataBean.UnListBean bean : failedGoodsAdapter.getData())
                list.add(new SettleAccountRe.CartsBean(bean.getCartId()));
            re.setCarts(list);
            re.setType(2);
            ((CartPresenter) presenter).deleteCartItems(re);
        });
        //为你推荐
        RecyclerView recommendRv = view.findViewById(R.id.recommend_rv);
        //布局管理器
        recommendRv.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        //适配器
        recommendAdapter = new RecommendAdapter(2, R.layout.item_integral_mall, null);
        //添加适配器
        recommendRv.setAdapter(recommendAdapter);
        // Puts the goods id into the shared arguments bundle before the goods detail page is
        // launched.
        recommendAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RecommendBean.DataBean.ListBean listBean = (RecommendBean.DataBean.ListBean) recommendAdapter
                    .getItem(position);
            //跳转到商品详情
            arguments.putInt("extra:goods_id", listBean.getGoodsId());
            launchActivity(CommodityDetIActivity.class, arguments);

        });
        return view;
    }

    /**
     * 空购物车
     */
    private View createHeaderView() {
        // The header starts INVISIBLE, so it keeps its space until showShopCart or putValue sets
        // it to GONE or VISIBLE. Its image and text are chosen from the login state at creation,
        // and later callbacks overwrite them.
        emptyHeadView = LayoutInflater.from(activity).inflate(R.layout.empty_shop_cart_head, null);
        emptyStatusIv = emptyHeadView.findViewById(R.id.empty_status_iv);
        emptyOperateTv = emptyHeadView.findViewById(R.id.empty_operate_tv);
        emptyContentTv = emptyHeadView.findViewById(R.id.empty_content_tv);
        emptyHeadView.setVisibility(View.INVISIBLE);

        if (MyApplication.isLogin()) {
            //已登录
            emptyStatusIv.setImageResource(R.mipmap.empty_sc_undata);
            emptyContentTv.setText("\u4ec0\u4e48\u90fd\u60f3\u6254\u8fdb\u8d2d\u7269\u8f66\u91cc\u54e6 ~");
            emptyOperateTv.setText("");
        } else {
            //未登录
            emptyStatusIv.setImageResource(R.mipmap.empty_unlogin);
            emptyContentTv.setText("\u767b\u5f55\u540e\u5373\u53ef\u6536\u85cf\u5b9d\u8d1d\u54e6 ~");
            emptyOperateTv.setText("");
        }
        // Login is checked at tap time, not at creation. A logged-in user gets a MainTabRx posted
        // for the home tab; otherwise the login page opens.
        emptyOperateTv.setOnClickListener(view -> {
            if (MyApplication.isLogin()) {
                RxBus.getDefault().post(new MainTabRx(MainActivity.HOME_TAB));
            } else {
                launchActivity(LoginActivity.class);
            }
        });
        return emptyHeadView;
    }

    @OnClick({R.id.select_tv, R.id.right_tv, R.id.account_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_tv:
                if (allSelected) allSelected = false;
                else allSelected = true;
                mSelectTv.setSelected(allSelected);
                // Sets the flag on every shop and on each of its entries so shop and entry
                // checkboxes agree, then redraws all rows and recomputes the totals.
                for (ShopCartBean.DataBean.ListBean listBean : shopCartAdapter.getData()) {
                    listBean.setSelect(allSelected);
                    for (ShopCartBean.DataBean.ListBean.CartsBean cartBean : listBean.getCarts()) {
                        cartBean.setSelect(allSelected);
                    }
                }
                shopCartAdapter.notifyDataSetChanged();
                //刷新选中的商品信息
                updateSummary(shopCartAdapter.getData());
                break;
            // Toggles edit mode. Entering it hides the price and integral group and restyles the
            // button. Leaving it restores the style and rebuilds the text from selectedCount; for
            // example, selectedCount 3 gives "3)".
            case R.id.right_tv:
                if (!editing) {
                    editing = true;
                    statusViewHelper.setRightText("");
                    mTotalGp.setVisibility(View.GONE);
                    mAccountTv.setBackground(getResources().getDrawable(R.drawable.bg_red_radius100_frames));
                    mAccountTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(),
                            R.color.white));
                    mAccountTv.setText("");
                } else {
                    editing = false;
                    statusViewHelper.setRightText("");
                    mTotalGp.setVisibility(View.VISIBLE);
                    mAccountTv.setBackground(getResources().getDrawable(R.drawable.bg_292927_radius100_frames));
                    mAccountTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(),
                            R.color.golden));
                    if (selectedCount > 0) {
                        mAccountTv.setText(selectedCount + ")");
                    } else {
                        mAccountTv.setText("");
                    }
                }
                break;
            case R.id.account_tv:
                // Gathers the cart ids of selected entries across all shops. Only entry-level
                // flags are checked here; shop-level flags are not.
                SettleAccountRe re = new SettleAccountRe();
                List<SettleAccountRe.CartsBean> settles = new ArrayList<>();
                for (ShopCartBean.DataBean.ListBean item : shopCartAdapter.getData()) {
                    for (ShopCartBean.DataBean.ListBean.CartsBean bean : item.getCarts()) {
                        if (bean.isSelect()) {
                            settles.add(new SettleAccountRe.CartsBean(bean.getCartId()));
                        }
                    }
                }
                re.setType(2);
                re.setCarts(settles);
                // When nothing is selected, no request is sent. Otherwise edit mode deletes and
                // normal mode settles, both with type 2.
                if (re.getCarts().size() > 0) {
                    if (editing) {
                        //编辑状态：移出购物车
                        ((CartPresenter) presenter).deleteCartItems(re);
                    } else {
                        //结算状态：提交结算
                        ((CartPresenter) presenter).settleAccount(re);
                    }
                } else {
                    showToast("");
                }
                break;
        }
    }

    /**
     * 更新总计（选中的商品）
     */
    void updateSummary(List<ShopCartBean.DataBean.ListBean> shopList) {
        int integral = 0;
        double price = 0.00;
        selectedCount = 0;
        for (ShopCartBean.DataBean.ListBean item : shopList) {
            for (ShopCartBean.DataBean.ListBean.CartsBean selectItem : item.getCarts()) {
                if (selectItem.isSelect()) {
                    price += selectItem.getPrice() * selectItem.getAmount();
                    integral += selectItem.getIntegral() * selectItem.getAmount();
                    selectedCount++;
                }
            }
            mPriceTv.setText(BigDecimalUtils.format(price, ""));
            mIntegralTv.setText(integral + "");
            if (!editing) {
                if (selectedCount > 0) {
                    mAccountTv.setText(selectedCount + ")");
                } else {
                    mAccountTv.setText("");
                }
            }
        }
    }

    /**
     * 沉浸式状态栏
     */
    private void adjustStatusBar() {
        // Sizes the placeholder view to the system status bar height, read from the framework's
        // dimen resource. If the lookup returns 0, the layout height is left unchanged.
        int statusBarHeightId = MyApplication.getAppContext().getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            int statusHeight = MyApplication.getAppContext().getResources().getDimensionPixelSize(statusBarHeightId);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mStatusbar.getLayoutParams();
            lp.height = statusHeight;
            mStatusbar.setLayoutParams(lp);
        }
        // Below API 21 the placeholder is removed from layout entirely.
        if (Build.VERSION.SDK_INT < 21) {
            mStatusbar.setVisibility(View.GONE);
        }
    }

    /**
     * Only a LoginRx whose refresh value is 100 triggers a recommendation reload; the cart list is
     * not reloaded here.
     */
    private void subscribeLoginEvent() {
        RxBus.getDefault().subscribe(this, LoginRx.class, rxEvent -> {
            if (rxEvent.getRefresh() == 100)
                ((CartPresenter) presenter).loadRecommend(2);
        }, throwable -> {
        });
    }

    /**
     * Unregisters this fragment from RxBus after the base teardown, which ends the login
     * subscription made in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    protected CartPresenter newPresenter() {
        return new CartPresenter();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * The key is ignored, and only a value equal to 2043 is handled; a non-null value must be an
     * Integer for the cast to succeed. On a match, the empty header shows the not-logged-in image,
     * the bottom bar is hidden and both lists are emptied in place.
     */
    @Override
    public void putValue(String key, Object object) {
        if (object != null && ((Integer) object) == 2043) {
            statusViewHelper.setRightText("");
            emptyHeadView.setVisibility(View.VISIBLE);
            mShopcartBottomCl.setVisibility(View.GONE);
            emptyStatusIv.setImageResource(R.mipmap.empty_unlogin);
            emptyContentTv.setText("\u767b\u5f55\u540e\u5373\u53ef\u6536\u85cf\u5b9d\u8d1d\u54e6 ~");
            emptyOperateTv.setText("");
            shopCartAdapter.getData().clear();
            shopCartAdapter.notifyDataSetChanged();
            failedGoodsAdapter.getData().clear();
            failedGoodsAdapter.notifyDataSetChanged();
            failedGoodsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShopCart(ShopCartBean bean) {
        CacheStore.saveScNum("cache:i_sc_num", bean.getData().getCount());
        RxBus.getDefault().post(new ShopCartNumRx(1));
        shopCartAdapter.setNewData(bean.getData().getList());
        if (bean.getData().getList().size() > 0) {
            if (!editing) {
                statusViewHelper.setRightText("");
            }
            emptyHeadView.setVisibility(View.GONE);
            mShopcartBottomCl.setVisibility(View.VISIBLE);
        } else {
            if (editing) {
                editing = false;
                mTotalGp.setVisibility(View.VISIBLE);
                mAccountTv.setBackground(getResources().getDrawable(R.drawable.bg_292927_radius100_frames));
                mAccountTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(),
                        R.color.golden));
                mAccountTv.setText("");
            }
            statusViewHelper.setRightText("");
            emptyHeadView.setVisibility(View.VISIBLE);
            mShopcartBottomCl.setVisibility(View.GONE);
            emptyStatusIv.setImageResource(R.mipmap.empty_sc_undata);
            emptyContentTv.setText("\u4ec0\u4e48\u90fd\u60f3\u6254\u8fdb\u8d2d\u7269\u8f66\u91cc\u54e6 ~");
            emptyOperateTv.setText("");
        }

        // Selection and totals are reset to zero after every load, whatever select flags the
        // received beans carry.
        allSelected = false;
        mSelectTv.setSelected(false);
        mPriceTv.setText("0.00");
        mIntegralTv.setText("0");
        selectedCount = 0;
        if (!editing) {
            mAccountTv.setText("");
        }

        //失效商品列表
        failedGoodsAdapter.setNewData(bean.getData().getUnList());
        // The failed-goods section is shown only when the server returned at least one unavailable
        // entry.
        if (bean.getData().getUnList().size() > 0) {
            failedGoodsLayout.setVisibility(View.VISIBLE);
        } else {
            failedGoodsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommend(RecommendBean bean) {
        recommendAdapter.setNewData(bean.getData().getList());
    }

    @Override
    public void refreshCart() {
        ((CartPresenter) presenter).loadCartList();
        updateSummary(shopCartAdapter.getData());
    }

    @Override
    public void onCartItemChanged(int optionFlag, BaseQuickAdapter baseQuickAdapter, ShopCartBean.DataBean.ListBean listBean, int cartPos, int childPos) {
        if (optionFlag == 1) {
            listBean.getCarts().get(childPos).addAmount();
        } else if (optionFlag == 2) {
            listBean.getCarts().get(childPos).lessAmount();
        }
        shopCartAdapter.refreshItem(baseQuickAdapter, childPos);
        updateSummary(shopCartAdapter.getData());
    }

    @Override
    public void showSettle(SettleBean bean) {
        arguments.putSerializable("extra:bean", bean);
        arguments.putInt("extra:type", 2);
        arguments.putInt("extra:tag", 0);
        launchActivity(SettleActivity.class, arguments);
    }
}
