package com.solretro.app.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.view.adapter.SCGroupAndIntegralAdapter;

import java.util.Set;

/**
 * Relays the cart adapter's amount, selection and removal events to SCGroupAndIntegralFragment.
 */
class SCGroupCheckChangeListener implements SCGroupAndIntegralAdapter.OnShopCartCheckChangeListener {
    final SCGroupAndIntegralFragment fragment;

    SCGroupCheckChangeListener(SCGroupAndIntegralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAmountChanged(int flag, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPos, int childPos) {
        fragment.onChangeAmount(flag, adapter, group, groupPos, childPos);
    }

    @Override
    public void onSelectionChanged(Set<ShopCartBean.DataBean.ListBean.CartsBean> selectedCarts) {
        fragment.updateTotalPrice(selectedCarts);
    }

    @Override
    public void onCartRemoved(BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPos, int childPos) {
        fragment.onDeleteCart(adapter, group, groupPos, childPos);
    }
}
