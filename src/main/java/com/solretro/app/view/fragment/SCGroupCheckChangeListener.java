/*
 * Bridges the cart adapter's three callbacks to the fragment: selection changes go straight to
 * updateTotalPrice, while amount changes and removals go to the presenter together with the
 * fragment's cartType. The adapter and the positions are forwarded unchanged, so the presenter can
 * update the same row once the server answers.
 */
package com.solretro.app.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.presenter.ShopCartGroupPresenter;
import com.solretro.app.view.adapter.SCGroupAndIntegralAdapter;

import java.util.Set;

/**
 * Relays the cart adapter's selection changes to SCGroupAndIntegralFragment, and its amount and
 * removal events to the fragment's presenter, which hands them back to the fragment once the
 * server has taken them.
 */
class SCGroupCheckChangeListener implements SCGroupAndIntegralAdapter.OnShopCartCheckChangeListener {
    final SCGroupAndIntegralFragment fragment;

    SCGroupCheckChangeListener(SCGroupAndIntegralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAmountChanged(int flag, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPos, int childPos) {
        ((ShopCartGroupPresenter) fragment.mPresenter).changeAmount(flag, fragment.cartType, adapter, group, groupPos, childPos);
    }

    @Override
    public void onSelectionChanged(Set<ShopCartBean.DataBean.ListBean.CartsBean> selectedCarts) {
        // No server call: the total is recomputed locally from the set the adapter reports.
        fragment.updateTotalPrice(selectedCarts);
    }

    @Override
    public void onCartRemoved(BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPos, int childPos) {
        ((ShopCartGroupPresenter) fragment.mPresenter).deleteCart(fragment.cartType, adapter, group, groupPos, childPos);
    }
}
