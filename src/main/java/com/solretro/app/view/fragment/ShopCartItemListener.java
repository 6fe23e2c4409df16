/*
 * Reacts to events from the integral shopping cart adapter. After a selection change it recomputes
 * the select-all state and summary; deletions and amount changes become calls on the fragment's
 * presenter, which must be a CartPresenter or the casts throw ClassCastException.
 */
package com.solretro.app.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.presenter.CartPresenter;
import com.solretro.app.view.adapter.SCIntegralAdapter;

import java.util.ArrayList;
import java.util.List;

class ShopCartItemListener implements SCIntegralAdapter.IntegralShopCartListener {
    final IShopCartFragment fragment;

    ShopCartItemListener(IShopCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAllSelectChanged() {
        // Compares the count of selected shop groups against the total; for example, 3 groups with
        // 2 selected turns select-all off, and an empty cart gives 0 == 0, which turns it on.
        int all = fragment.shopCartAdapter.getData().size();
        List<ShopCartBean.DataBean.ListBean> list = new ArrayList<>();
        for (ShopCartBean.DataBean.ListBean each : fragment.shopCartAdapter.getData()) {
            if (each.isSelect()) {
                list.add(each);
            }
        }
        // "select all" is on only when every shop group is selected
        fragment.allSelected = list.size() == all;
        fragment.mSelectTv.setSelected(fragment.allSelected);
        // updateSummary is handed the full data list, not only the selected groups collected
        // above.
        fragment.updateSummary(fragment.shopCartAdapter.getData());
    }

    @Override
    public void onCartDeleted(ShopCartBean.DataBean.ListBean.CartsBean bean) {
        SettleAccountRe re = new SettleAccountRe();
        List<SettleAccountRe.CartsBean> list = new ArrayList<>();
        // The request carries just the one cart id from the deleted item, with type 2 set on it.
        list.add(new SettleAccountRe.CartsBean(bean.getCartId()));
        re.setCarts(list);
        re.setType(2);
        ((CartPresenter) fragment.presenter).deleteCartItems(re);
    }

    @Override
    public void onAmountChanged(int position, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean bean, int pos2, int newAmount) {
        ((CartPresenter) fragment.presenter).updateCartStatus(position, adapter, bean, pos2, newAmount);
    }
}
