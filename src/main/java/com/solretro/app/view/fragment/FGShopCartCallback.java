/*
 * Handles shopping-cart events from SCGroupAdapter for FGShopCartFragment. On a selection change
 * it recomputes the select-all state and the totals. Deletions and quantity changes go to the
 * fragment's presenter, cast to ShopCartPresenter.
 */
package com.solretro.app.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.presenter.ShopCartPresenter;
import com.solretro.app.view.adapter.SCGroupAdapter;

import java.util.ArrayList;
import java.util.List;

class FGShopCartCallback implements SCGroupAdapter.GroupShopCartListener {
    final FGShopCartFragment fragment;

    FGShopCartCallback(FGShopCartFragment fgShopCartFragment) {
        this.fragment = fgShopCartFragment;
    }

    @Override
    public void onAllSelectChanged() {
        int mListCount = fragment.adapter.getData().size();
        List<ShopCartBean.DataBean.ListBean> mSelectCartGroups = new ArrayList<>();
        for (ShopCartBean.DataBean.ListBean listBean : fragment.adapter.getData()) {
            if (listBean.isSelect()) {
                mSelectCartGroups.add(listBean);
            }
        }
        // All are selected only when every group is selected, so 3 of 3 gives true and 2 of 3
        // gives false; an empty list compares 0 with 0 and also gives true.
        fragment.allSelected = mSelectCartGroups.size() == mListCount;
        fragment.mSelectTv.setSelected(fragment.allSelected);
        // The summary is rebuilt from the whole list after the select-all state has been set.
        fragment.updateSummary(fragment.adapter.getData());
    }

    @Override
    public void onCartDeleted(ShopCartBean.DataBean.ListBean.CartsBean cartsBean) {
        SettleAccountRe request = new SettleAccountRe();
        List<SettleAccountRe.CartsBean> list = new ArrayList<>();
        // The request holds only this one cart id, and type 1 is passed unchanged to
        // deleteCartItems.
        list.add(new SettleAccountRe.CartsBean(cartsBean.getCartId()));
        request.setCarts(list);
        request.setType(1);
        ((ShopCartPresenter) fragment.presenter).deleteCartItems(request);
    }

    @Override
    public void onAmountChanged(int amount, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPosition, int childPosition) {
        ((ShopCartPresenter) fragment.presenter).updateCartStatus(amount, adapter, group, groupPosition, childPosition);
    }
}
