/*
 * Shows one shopping-cart list whose totals come from getPrice when the type is 1 or from
 * getIntegral when the type is 2, with an empty-cart header and a two-column similar-goods footer.
 * initData reads the type, subscribes to UpdateUiRx, builds the list and asks
 * ShopCartGroupPresenter for recommendations. A refresh event reloads the cart, and the result
 * comes back through onShopCartLoaded. Amount changes and deletions come in through the view
 * callbacks, which update the adapter and recompute the price label from the adapter's selected
 * carts. Settling sends the selected cart ids to the presenter, and onSettleAccount then opens
 * order confirmation.
 */
package com.solretro.app.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.ToastUtil;
import com.selvenor.widget.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.SimilarRecommendBean;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.bean.rxbus.UpdateUiRx;
import com.solretro.app.presenter.ShopCartGroupPresenter;
import com.solretro.app.util.PriceFormatter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.CommodityDetailIActivity;
import com.solretro.app.view.ConfirmOrderActivity;
import com.solretro.app.view.LoginAndRegisterActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.contract.SCGroupAndIntegralView;
import com.solretro.app.view.adapter.SCGroupAndIntegralAdapter;
import com.solretro.app.view.adapter.SimilarRecommendAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SCGroupAndIntegralFragment extends MySupportFragment implements SCGroupAndIntegralView {


    @BindView(R.id.shop_cart_rv)
    RecyclerView mShopCartRv;
    @BindView(R.id.shopcart_bottom_cl)
    ConstraintLayout mShopcartBottomCl;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.account_tv)
    TextView mAccountTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    /**
     * Header that serves as the empty-cart state; onShopCartLoaded, onError and onDeleteCart show
     * or hide it.
     */
    private View emptyHeadView;
    private TextView emptyOperateTv;
    private ImageView emptyStatusIv;
    private SCGroupAndIntegralAdapter shopCartAdapter;
    private SimilarRecommendAdapter similarAdapter;
    /**
     * One Bundle is reused for every screen this fragment opens, so keys put for one launch, such
     * as extra:goods_id, are still present on later launches.
     */
    private Bundle extras;
    /**
     * Number of carts whose isPublish is 1 in the last loaded cart; it is reset to 0 on each load.
     */
    int publishCount = 0;
    /**
     * A value of 1 selects getPrice totals with the cost_money label, and 2 selects getIntegral
     * totals with cost_integral. It is -1 until initData reads it from the arguments.
     */
    int cartType = -1;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Stores type under extra:type for initData to read back; ShopCartFragment creates one
     * instance with 1 and one with 2.
     */
    public static SCGroupAndIntegralFragment newInstance(int type) {
        Bundle args = new Bundle();
        SCGroupAndIntegralFragment fragment = new SCGroupAndIntegralFragment();
        args.putInt("extra:type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sc_fightgroup;
    }

    @Override
    protected void initView(View savedInstanceState) {

    }

    @Override
    protected void initData() {
        extras = new Bundle();
        // Must be read before setupRecyclerView because the adapter is built with cartType.
        // getArguments is non-null only when arguments were set, as newInstance does.
        cartType = getArguments().getInt("extra:type");
        // The subscription is keyed by this fragment and removed in onDestroy.
        registerRxBus();
        setupRecyclerView();
        ((ShopCartGroupPresenter) mPresenter).getSimilarRecommend();
    }


    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        mShopCartRv.setLayoutManager(new LinearLayoutManager(mActivity));
        // The host activity must be a MainActivity or this cast throws. The data starts null and
        // is filled by onShopCartLoaded.
        shopCartAdapter = new SCGroupAndIntegralAdapter((MainActivity) mActivity, R.layout.item_sc_fightgroup, null, cartType);
        shopCartAdapter.setFooterView(createFooterView());
        shopCartAdapter.setHeaderView(createHeaderView());
        shopCartAdapter.setOnShopCartCheckChangeListener(new SCGroupCheckChangeListener(this));
        mShopCartRv.setAdapter(shopCartAdapter);
    }

    /**
     * FooterView，相似推荐
     */
    private View createFooterView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.footer_sc_similar_recom, null);
        RecyclerView footerRv = view.findViewById(R.id.sr_shop_cart_rv);
        // Two-column grid; the decoration is given the same column count of 2.
        footerRv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        similarAdapter = new SimilarRecommendAdapter(R.layout.item_cdi_similar_recom, null);
        footerRv.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        footerRv.setAdapter(similarAdapter);
        // Opens the detail screen for the tapped goods with extra:tag 0, writing into the shared
        // extras bundle.
        similarAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SimilarRecommendBean.DataBean.GoodsBean first = similarAdapter.getItem(position);
            extras.putInt("extra:goods_id", first.getGoodsId());
            extras.putInt("extra:tag", 0);
            openActivity(CommodityDetailIActivity.class, extras);
        });
        return view;
    }

    /**
     * HeaderView，空视图
     */
    private View createHeaderView() {
        emptyHeadView = LayoutInflater.from(mActivity).inflate(R.layout.empty_shop_cart_head, null);
        emptyStatusIv = emptyHeadView.findViewById(R.id.empty_status_iv);
        emptyOperateTv = emptyHeadView.findViewById(R.id.empty_operate_tv);
        if (MyApplication.isLogin()) {
            emptyOperateTv.setText("");
        } else {
            emptyOperateTv.setText("");
        }
        // Login state is checked on each tap, not when the header is built. A logged-in user
        // triggers a MainTabRx post for the sort tab; otherwise the login screen opens.
        emptyOperateTv.setOnClickListener(v -> {
            if (MyApplication.isLogin()) {
                // 跳转首页
                RxBus.getInstance().post(new MainTabRx(MainActivity.SORT_TAB));
            } else {
                // 跳转登录
                openActivity(LoginAndRegisterActivity.class);
            }
        });
        return emptyHeadView;
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.account_tv, R.id.select_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // 全选
            case R.id.select_tv:
                // If select_tv is already selected, the adapter gets mode 0, otherwise mode 2; 0
                // is the same mode a refresh event uses to reset checks.
                int mode = mSelectTv.isSelected() ? 0 : 2;
                shopCartAdapter.setCheckMode(mode);
                break;
            // 结算
            case R.id.account_tv:
                // Builds the settle request from the adapter's selected carts, one CartsBean per
                // cart id, tagged with this fragment's cartType. For example, two selected carts
                // give a request with two ids.
                SettleAccountRe settleAccountRe = new SettleAccountRe();
                List<SettleAccountRe.CartsBean> ids = new ArrayList<>();
                for (ShopCartBean.DataBean.ListBean.CartsBean bean : shopCartAdapter.getSelectedCarts()) {
                    ids.add(new SettleAccountRe.CartsBean(bean.getCartId()));
                }
                settleAccountRe.setType(cartType);
                settleAccountRe.setCarts(ids);
                // An empty selection only shows a toast and sends nothing; otherwise the presenter
                // answers through onSettleAccount.
                if (settleAccountRe.getCarts().size() > 0) {
                    ((ShopCartGroupPresenter) mPresenter).settleAccount(settleAccountRe);
                } else {
                    showToast("");
                }
                break;
        }
    }


    /**
     * 注册RxBus
     */
    private void registerRxBus() {
        // Each instance receives every UpdateUiRx, so one event from
        // ShopCartFragment.onSupportVisible refreshes both the type 1 and the type 2 list. Stream
        // errors are ignored.
        RxBus.getInstance().subscribe(this, UpdateUiRx.class, updateUiRx -> {
            // Only refresh code 1 is handled. Checks are cleared, the cart for this type is
            // requested again, and the price label resets to zero in the unit of cartType, since
            // nothing is selected after the reset.
            if (updateUiRx.getRefresh() == 1) {
                shopCartAdapter.setCheckMode(0);
                ((ShopCartGroupPresenter) mPresenter).getShopCart(cartType);
                if (cartType == 1) {
                    mPriceTv.setText(MyApplication.getContext().getString(R.string.cost_money, PriceFormatter.format(0.0, "")));
                } else if (cartType == 2) {
                    mPriceTv.setText(MyApplication.getContext().getString(R.string.cost_integral, 0));
                }

            }
        }, throwable -> {

        });
    }


    /**
     * 调用onDestory, 取消RxBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in registerRxBus so events no longer reach a destroyed
        // fragment.
        RxBus.getInstance().unsubscribe(this);
    }

    /**
     * Used by createPresenter; the rest of the class casts mPresenter to ShopCartGroupPresenter,
     * so an override must return that type or a subclass.
     */
    protected ShopCartGroupPresenter newPresenter() {
        return new ShopCartGroupPresenter();
    }


    @Override
    public void showToast(String str) {
        ToastUtil.show(str);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String str, Object what) {
        // Only an error whose what is 2043 changes the UI, by clearing the list and showing the
        // empty state. A non-null what must be an Integer, because the cast unboxes it.
        if (what != null && (int) what == 2043) {
            emptyHeadView.setVisibility(View.VISIBLE);
            mShopcartBottomCl.setVisibility(View.GONE);
            mShopCartRv.setBackgroundColor(Color.parseColor(""));
            emptyOperateTv.setText("");
            // The adapter's data list is cleared in place and then notified, so the old rows
            // disappear.
            shopCartAdapter.getData().clear();
            shopCartAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onShopCartLoaded(ShopCartBean shopCartBean) {
        // Counted over every cart of every group. For example, carts with isPublish 1, 0 and 1
        // give publishCount 2.
        publishCount = 0;
        for (ShopCartBean.DataBean.ListBean commodityInfoListBean : shopCartBean.getData().getList()) {
            for (ShopCartBean.DataBean.ListBean.CartsBean shopCartItem : commodityInfoListBean.getCarts()) {
                if (shopCartItem.getIsPublish() == 1) {
                    publishCount++;
                }
            }
        }
        shopCartAdapter.setNewData(shopCartBean.getData().getList());
        // The size counts groups, not carts; any group present shows the bottom bar and hides the
        // empty header.
        if (shopCartBean.getData().getList().size() > 0) {
            emptyHeadView.setVisibility(View.GONE);
            mShopcartBottomCl.setVisibility(View.VISIBLE);
            mShopCartRv.setBackgroundColor(Color.parseColor(""));
        } else {
            emptyHeadView.setVisibility(View.VISIBLE);
            mShopcartBottomCl.setVisibility(View.GONE);
            mShopCartRv.setBackgroundColor(Color.parseColor(""));
            emptyOperateTv.setText("");
        }
    }

    @Override
    public void onSimilarRecommendLoaded(SimilarRecommendBean similarRecommendBean) {
        similarAdapter.setNewData(similarRecommendBean.getData().getGoods());
    }

    /**
     * 删除购物车某项
     */
    @Override
    public void onDeleteCart(BaseQuickAdapter apdater, ShopCartBean.DataBean.ListBean bean, int groupPosition, int childPosition) {
        // removeCart updates the adapter first, so the size check below sees the data after
        // removal.
        shopCartAdapter.removeCart(apdater, bean, groupPosition, childPosition);
        if (shopCartAdapter.getData().size() == 0) {
            emptyHeadView.setVisibility(View.VISIBLE);
            mShopcartBottomCl.setVisibility(View.GONE);
            mShopCartRv.setBackgroundColor(Color.parseColor(""));
            emptyOperateTv.setText("");
        } else {
            // With groups left, the price is recomputed from whatever is still selected.
            updateTotalPrice(shopCartAdapter.getSelectedCarts());
        }
    }

    /**
     * 加减操作
     */
    @Override
    public void onChangeAmount(int action, BaseQuickAdapter apdater, ShopCartBean.DataBean.ListBean bean, int groupPosition, int childPosition) {
        // Action 1 increases and action 2 decreases the cart at childPosition inside bean before
        // its row is refreshed; any other action only recomputes the total.
        if (action == 1) {
            bean.getCarts().get(childPosition).addAmount();
            shopCartAdapter.refreshCartItem(apdater, bean, groupPosition, childPosition);
        } else if (action == 2) {
            bean.getCarts().get(childPosition).lessAmount();
            shopCartAdapter.refreshCartItem(apdater, bean, groupPosition, childPosition);
        }
        updateTotalPrice(shopCartAdapter.getSelectedCarts());
    }

    /**
     * 更新价格
     */
    void updateTotalPrice(Set<ShopCartBean.DataBean.ListBean.CartsBean> beans) {
        if (cartType == 1) {
            double totalPrice = 0.0D;
            for (ShopCartBean.DataBean.ListBean.CartsBean cartItemBean : beans) {
                totalPrice += cartItemBean.getPrice() * cartItemBean.getAmount();
            }
            mPriceTv.setText(MyApplication.getContext().getString(R.string.cost_money, (PriceFormatter.format(totalPrice, ""))));
        } else if (cartType == 2) {
            int totalPrice = 0;
            for (ShopCartBean.DataBean.ListBean.CartsBean cartItemBean : beans) {
                totalPrice += cartItemBean.getIntegral() * cartItemBean.getAmount();
            }
            mPriceTv.setText(MyApplication.getContext().getString(R.string.cost_integral, (totalPrice)));
        }
    }

    @Override
    public void onSettleAccount(SettleBean bean) {
        // Adds the settle bean, the cart type and tag 0 to the shared extras before opening
        // ConfirmOrderActivity.
        extras.putSerializable("extra:bean", bean);
        extras.putInt("extra:type", cartType);
        extras.putInt("extra:tag", 0);
        openActivity(ConfirmOrderActivity.class, extras);
    }

}
