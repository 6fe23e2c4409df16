/*
 * Shows a shopping cart: a list of store groups with selectable goods, an empty-state header, and
 * a footer with failed goods and recommended items, over a bottom bar for select-all, the total
 * price and a settle-or-delete button. ShopCartPresenter feeds data into showShopCart,
 * showRecommend and showSettle; user actions collect cart ids into a SettleAccountRe and pass it
 * back to the presenter. isEditMode switches the bottom button between settling and deleting the
 * selected goods, while allSelected and selectedCount track selection. updateSummary recomputes
 * the count and price from the adapter's items after each change, and initData builds extras and
 * the adapters that the presenter callbacks write into.
 */
package com.solretro.app.view.fragment;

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
import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.ShopCartNumRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.ShopCartPresenter;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.CommodityDetFGActivity;
import com.solretro.app.view.FightGroupActivity;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.SettleActivity;
import com.solretro.app.view.ShopDetActivity;
import com.solretro.app.view.adapter.FailedGoodsAdapter;
import com.solretro.app.view.adapter.RecommendAdapter;
import com.solretro.app.view.adapter.SCGroupAdapter;
import com.solretro.app.view.contract.ShopCartView;

import java.util.ArrayList;
import java.util.List;

public class FGShopCartFragment extends MySupportFragment implements ShopCartView {
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.shop_cart_rv)
    RecyclerView mShopCartRv;
    @BindView(R.id.shopcart_bottom_cl)
    ConstraintLayout mShopcartBottomCl;
    @BindView(R.id.total_gp)
    Group mTotalGp;
    private TitleBar titleBar;
    /**
     * Store-group list adapter; its header is the empty-state view and its footer holds the failed
     * goods and recommendation lists.
     */
    SCGroupAdapter adapter;
    private FailedGoodsAdapter failedGoodsAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * Toggled by select_tv and reset to false on every cart reload.
     */
    boolean allSelected;
    /**
     * When true the bottom button deletes the selected goods instead of settling them, and the
     * totals group is hidden.
     */
    private boolean isEditMode;
    private View emptyHeadView;
    private ImageView emptyStatusIv;
    private TextView emptyContentTv;
    private TextView emptyOperateTv;
    private ConstraintLayout failedGoodsLayout;
    /**
     * Count of selected goods items, not stores, set by updateSummary and shown in the button
     * label outside edit mode.
     */
    private int selectedCount;
    /**
     * One Bundle is reused for every launch, so keys put for an earlier launch stay in it; for
     * example a store tap after a recommendation tap still carries extra:goods_id and extra:tag.
     */
    private Bundle extras;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected ShopCartPresenter newPresenter() {
        return new ShopCartPresenter();
    }

    public static FGShopCartFragment newInstance() {
        Bundle args = new Bundle();
        FGShopCartFragment fragment = new FGShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns selection, price and count to zero before asking the presenter for a fresh cart
     * list. In edit mode the button label is left as the edit toggle set it.
     */
    @Override
    public void resetState() {
        super.resetState();
        allSelected = false;
        mSelectTv.setSelected(allSelected);
        mPriceTv.setText("0.00");
        selectedCount = 0;
        if (!isEditMode) {
            mAccountTv.setText("");
        }
        ((ShopCartPresenter) presenter).loadCartList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sc_group;
    }

    @Override
    protected void initView(View view) {
        titleBar = new TitleBar(view);
        titleBar.setTitle("").setLeftIcon(R.mipmap.arrow_golden_left).build();
    }

    @Override
    protected void initData() {
        // extras must exist before any click handler runs, since every launch below writes into
        // it. Recommendations are requested once here with argument 1.
        registerRxBus();
        extras = new Bundle();
        initRecyclerView();
        ((ShopCartPresenter) presenter).loadRecommend(1);
    }

    private void initRecyclerView() {
        mShopCartRv.setLayoutManager(new LinearLayoutManager(activity));
        // The host activity is cast to FightGroupActivity, so any other host throws
        // ClassCastException. The adapter starts with no data until showShopCart fills it.
        adapter = new SCGroupAdapter((FightGroupActivity) activity, R.layout.item_sc, null);
        adapter.setFooterView(createFooterView());
        adapter.setHeaderView(createHeaderView());
        // Items are store groups; a tap on the store name opens that store's detail by its shop
        // id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopCartBean.DataBean.ListBean storeBean = (ShopCartBean.DataBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.store_name_tv:
                    extras.putInt("extra:shop_id", storeBean.getShopId());
                    launchActivity(ShopDetActivity.class, extras);
                    break;
                default:
                    break;
            }
        });
        adapter.setOnShopCartListener(new FGShopCartCallback(this));
        mShopCartRv.setAdapter(adapter);
    }

    private View createFooterView() {
        // Inflated without a parent, since the adapter attaches it as its footer.
        View view = LayoutInflater.from(activity).inflate(R.layout.footer_sc, null);
        failedGoodsLayout = view.findViewById(R.id.failed_goods_cl);
        RecyclerView failedGoodsRv = view.findViewById(R.id.failed_goods_rv);
        failedGoodsRv.setLayoutManager(new LinearLayoutManager(activity));
        failedGoodsAdapter = new FailedGoodsAdapter(R.layout.item_sc_failed_goods, null);
        failedGoodsRv.setAdapter(failedGoodsAdapter);
        // Deleting one failed item sends a request holding only its cart id, with type 1.
        failedGoodsAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ShopCartBean.DataBean.UnListBean unListBean = (ShopCartBean.DataBean.UnListBean) failedGoodsAdapter.getItem(position);
            switch (view1.getId()) {
                case R.id.delete_iv:
                    SettleAccountRe settleAccountRe = new SettleAccountRe();
                    List<SettleAccountRe.CartsBean> list = new ArrayList<>();
                    list.add(new SettleAccountRe.CartsBean(unListBean.getCartId()));
                    settleAccountRe.setCarts(list);
                    settleAccountRe.setType(1);
                    ((ShopCartPresenter) presenter).deleteCartItems(settleAccountRe);
                    break;
                default:
                    break;
            }
        });

        // Collects the cart id of every failed item into one delete request; with an empty failed
        // list the request carries no ids.
        view.findViewById(R.id.clear_all_tv).setOnClickListener(clearall -> {
            SettleAccountRe settleAccountRe = new SettleAccountRe();
            List<SettleAccountRe.CartsBean> list = new ArrayList<>();
            for (ShopCartBean.DataBean.UnListBean unListBean : failedGoodsAdapter.getData()) {
                list.add(new SettleAccountRe.CartsBean(unListBean.getCartId()));
            }
            settleAccountRe.setCarts(list);
            settleAccountRe.setType(1);
            ((ShopCartPresenter) presenter).deleteCartItems(settleAccountRe);
        });

        RecyclerView recommendRv = view.findViewById(R.id.recommend_rv);
        // Two-column vertical staggered grid.
        recommendRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new RecommendAdapter(1, R.layout.item_integral_mall, null);
        recommendRv.setAdapter(recommendAdapter);
        // A tap opens the item's detail with its goods id and tag 0.
        recommendAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RecommendBean.DataBean.ListBean bean = (RecommendBean.DataBean.ListBean) recommendAdapter.getItem(position);
            extras.putInt("extra:goods_id", bean.getGoodsId());
            extras.putInt("extra:tag", 0);
            launchActivity(CommodityDetFGActivity.class, extras);
        });

        return view;
    }

    private View createHeaderView() {
        // INVISIBLE keeps the header's space without showing it until showShopCart sets it VISIBLE
        // or GONE.
        emptyHeadView = LayoutInflater.from(activity).inflate(R.layout.empty_shop_cart_head, null);
        emptyStatusIv = emptyHeadView.findViewById(R.id.empty_status_iv);
        emptyContentTv = emptyHeadView.findViewById(R.id.empty_content_tv);
        emptyOperateTv = emptyHeadView.findViewById(R.id.empty_operate_tv);
        emptyHeadView.setVisibility(View.INVISIBLE);
        // Texts are chosen from the login state at creation; showShopCart and putValue overwrite
        // them later.
        if (MyApplication.isLogin()) {
            emptyStatusIv.setImageResource(R.mipmap.empty_sc_undata);
            emptyContentTv.setText("什么都想扔进购物车里哦 ~");
            emptyOperateTv.setText("");
        } else {
            emptyStatusIv.setImageResource(R.mipmap.empty_unlogin);
            emptyContentTv.setText("登录后即可收藏宝贝哦 ~");
            emptyOperateTv.setText("");
        }
        // Login is checked at click time, so the action follows later login changes: logged in
        // opens FightGroupActivity on TAB_FG, otherwise LoginActivity.
        emptyOperateTv.setOnClickListener(operate -> {
            if (MyApplication.isLogin()) {
                extras.putInt("extra:tab", FightGroupActivity.TAB_FG);
                launchActivity(FightGroupActivity.class, extras);
            } else {
                launchActivity(LoginActivity.class);
            }
        });
        return emptyHeadView;
    }

    @OnClick({R.id.account_tv, R.id.select_tv, R.id.right_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                // Leaving edit mode restores the totals group and golden styling, and puts the
                // current selectedCount into the label when above zero.
                if (isEditMode) {
                    isEditMode = false;
                    titleBar.setRightText("");
                    mTotalGp.setVisibility(View.VISIBLE);
                    mAccountTv.setBackground(getResources().getDrawable(R.drawable.bg_292927_radius100_frames));
                    mAccountTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.golden));
                    if (selectedCount > 0) {
                        mAccountTv.setText("" + selectedCount + ")");
                    } else {
                        mAccountTv.setText("");
                    }
                } else {
                    // Entering edit mode hides the totals and switches the button to red styling
                    // for deletion.
                    isEditMode = true;
                    titleBar.setRightText("");
                    mTotalGp.setVisibility(View.GONE);
                    mAccountTv.setBackground(getResources().getDrawable(R.drawable.bg_red_radius100_frames));
                    mAccountTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
                    mAccountTv.setText("");
                }
                break;
            case R.id.account_tv:
                // Collects cart ids of selected goods across all stores; the store-level select
                // flag is not consulted.
                SettleAccountRe settleAccountRe = new SettleAccountRe();
                List<SettleAccountRe.CartsBean> list = new ArrayList<>();
                for (ShopCartBean.DataBean.ListBean storeBean : adapter.getData()) {
                    for (ShopCartBean.DataBean.ListBean.CartsBean goodsBean : storeBean.getCarts()) {
                        if (goodsBean.isSelect()) {
                            list.add(new SettleAccountRe.CartsBean(goodsBean.getCartId()));
                        }
                    }
                }
                settleAccountRe.setType(1);
                settleAccountRe.setCarts(list);

                // With nothing selected only a toast is shown. Otherwise the same request settles
                // outside edit mode and deletes inside it.
                if (settleAccountRe.getCarts().size() > 0) {
                    if (!isEditMode) {
                        ((ShopCartPresenter) presenter).settleAccount(settleAccountRe);
                    } else {
                        ((ShopCartPresenter) presenter).deleteCartItems(settleAccountRe);
                    }
                } else {
                    showToast("");
                }
                break;
            case R.id.select_tv:
                // The new value is applied to every store flag and every goods flag, then all rows
                // rebind and the totals are recomputed.
                if (allSelected) {
                    allSelected = false;
                } else {
                    allSelected = true;
                }
                mSelectTv.setSelected(allSelected);
                for (ShopCartBean.DataBean.ListBean group : adapter.getData()) {
                    group.setSelect(allSelected);
                    for (ShopCartBean.DataBean.ListBean.CartsBean child : group.getCarts()) {
                        child.setSelect(allSelected);
                    }
                }
                adapter.notifyDataSetChanged();
                updateSummary(adapter.getData());
                break;
            default:
                break;
        }
    }

    /**
     * Sums price times amount over the selected goods of all groups. Example: selected items at
     * 12.5 times 2 and 3.0 times 1 give selectedCount 2 and a total of 28.0, formatted by
     * BigDecimalUtils. The labels are set inside the group loop, so with no groups they keep their
     * previous text.
     */
    void updateSummary(List<ShopCartBean.DataBean.ListBean> data) {
        double totalPrice = 0.0;
        selectedCount = 0;
        for (ShopCartBean.DataBean.ListBean group : data) {
            for (ShopCartBean.DataBean.ListBean.CartsBean child : group.getCarts()) {
                if (child.isSelect()) {
                    selectedCount++;
                    // Plain double arithmetic; rounding is left to the formatting step.
                    double price = child.getPrice() * child.getAmount();
                    totalPrice += price;
                }
            }
            mPriceTv.setText(BigDecimalUtils.format(totalPrice, ""));
            if (!isEditMode) {
                if (selectedCount > 0) {
                    mAccountTv.setText("" + selectedCount + ")");
                } else {
                    mAccountTv.setText("");
                }
            }
        }
    }

    private void registerRxBus() {
        // A refresh value of 100 reloads only the recommendations, not the cart.
        RxBus.getDefault().subscribe(this, LoginRx.class, loginRx -> {
                    if (loginRx.getRefresh() == 100) {
                        ((ShopCartPresenter) presenter).loadRecommend(1);
                    }
                }, throwable -> {
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this fragment's RxBus subscriptions so the login handler stops calling the
        // presenter.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showShopCart(ShopCartBean bean) {
        // Logs the server count at error level.
        Logger.e("" + bean.getData().getCount(), new Object[0]);
        // Caches the count under its key and posts ShopCartNumRx(1) so other subscribers can
        // update.
        CacheStore.saveScNum("cache:fg_sc_num", bean.getData().getCount());
        RxBus.getDefault().post(new ShopCartNumRx(1));
        // Data is replaced. If non-empty, the empty header is hidden and the bottom bar shown. If
        // empty, edit mode is left if it was on, the bottom bar is hidden and the no-data header
        // shown.
        adapter.setNewData(bean.getData().getList());
        if (bean.getData().getList().size() > 0) {
            if (!isEditMode) {
                titleBar.setRightText("");
            }
            emptyHeadView.setVisibility(View.GONE);
            mShopcartBottomCl.setVisibility(View.VISIBLE);
        } else {
            if (isEditMode) {
                isEditMode = false;
                mTotalGp.setVisibility(View.VISIBLE);
                mAccountTv.setBackground(getResources().getDrawable(R.drawable.bg_292927_radius100_frames));
                mAccountTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.golden));
                mAccountTv.setText("");
            }
            titleBar.setRightText("");
            emptyHeadView.setVisibility(View.VISIBLE);
            mShopcartBottomCl.setVisibility(View.GONE);
            emptyStatusIv.setImageResource(R.mipmap.empty_sc_undata);
            emptyContentTv.setText("什么都想扔进购物车里哦 ~");
            emptyOperateTv.setText("");
        }
        // Totals are reset to zero after each load whatever select flags the new items carry.
        allSelected = false;
        mSelectTv.setSelected(allSelected);
        mPriceTv.setText("0.00");
        selectedCount = 0;
        if (!isEditMode) {
            mAccountTv.setText("");
        }
        // Failed goods are replaced too, and their section is visible only when there is at least
        // one.
        failedGoodsAdapter.setNewData(bean.getData().getUnList());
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

    /**
     * Requests a fresh cart list, then recomputes the totals from the items currently in the
     * adapter.
     */
    @Override
    public void clearCart() {
        ((ShopCartPresenter) presenter).loadCartList();
        updateSummary(adapter.getData());
    }

    @Override
    public void showCartItemChanged(int type, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean storeBean, int section, int relativePos) {
        // Type 1 increments and type 2 decrements the amount of the goods at relativePos in that
        // store; any other type only refreshes the row.
        if (type == 1) {
            storeBean.getCarts().get(relativePos).addAmount();
        } else if (type == 2) {
            storeBean.getCarts().get(relativePos).lessAmount();
        }
        // The row is refreshed through the adapter passed in, which may differ from this.adapter,
        // before the totals are recomputed.
        this.adapter.refreshItem(adapter, relativePos);
        updateSummary(this.adapter.getData());
    }

    @Override
    public void putValue(String key, Object value) {
        // Acts only when value is the Integer 2043; the cast throws ClassCastException for a
        // non-Integer value, and key is ignored. It shows the unlogin header, hides the bottom bar
        // and failed section, and empties both lists in place.
        if (value != null && (int) value == 2043) {
            titleBar.setRightText("");
            emptyHeadView.setVisibility(View.VISIBLE);
            mShopcartBottomCl.setVisibility(View.GONE);
            emptyStatusIv.setImageResource(R.mipmap.empty_unlogin);
            emptyContentTv.setText("登录后即可收藏宝贝哦 ~");
            emptyOperateTv.setText("");
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            failedGoodsAdapter.getData().clear();
            failedGoodsAdapter.notifyDataSetChanged();
            failedGoodsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSettle(SettleBean bean) {
        // The settle bean goes into the shared extras with type 1 and tag 0.
        extras.putSerializable("extra:bean", bean);
        extras.putInt("extra:type", 1);
        extras.putInt("extra:tag", 0);
        launchActivity(SettleActivity.class, extras);
    }
}
