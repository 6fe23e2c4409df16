/*
 * Renders a shopping cart grouped by shop: each shop row shows its name, a shop checkbox and a
 * nested SCGroupAndIntegralChildAdapter of its carts. One set of selected carts is shared by all
 * rows; convert derives each shop's checkbox and child selection from it, and the child and shop
 * checkbox handlers write back to it and report through OnShopCartCheckChangeListener. Deletions
 * and quantity changes are only reported to that listener, and removeCart and refreshCartItem take
 * the same adapter, shop and positions those callbacks pass. setCheckMode applies an outside
 * select-all or clear to every row.
 */
package com.solretro.app.view.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.view.CommodityDetailFGActivity;
import com.solretro.app.view.CommodityDetailIActivity;
import com.solretro.app.view.MainActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SCGroupAndIntegralAdapter extends BaseQuickAdapter<ShopCartBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Passed to each child adapter and, on a content tap, picks the detail screen: 1 opens
     * CommodityDetailFGActivity, 2 opens CommodityDetailIActivity, other values open nothing.
     */
    private int mode;

    private MainActivity activity;
    /**
     * One Bundle reused for every navigation; the goods id key is overwritten before each open.
     */
    private Bundle bundle;

    /**
     * Shared by every shop row and returned live by getSelectedCarts; membership follows
     * CartsBean's equals and hashCode.
     */
    private Set<ShopCartBean.DataBean.ListBean.CartsBean> selectedCarts = new HashSet<>();//选中的购物车信息
    /**
     * Set only by setCheckMode; convert acts on 0 and 2 and keeps the per-shop result for any
     * other value.
     */
    private int selectAllState = 0;//0不全选，1半选，2全选

    private OnShopCartCheckChangeListener shopCartListener = null;//设置制定的监听器

    public SCGroupAndIntegralAdapter(MainActivity activity, int layoutResId, @Nullable List<ShopCartBean.DataBean.ListBean> data, int mode) {
        super(layoutResId, data);
        this.activity = activity;
        this.mode = mode;
        bundle = new Bundle();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.DataBean.ListBean item) {
        TextView storeNameTv = helper.getView(R.id.store_name_tv);
        RecyclerView recyclerView = helper.getView(R.id.recycler);

        storeNameTv.setText(item.getShopName());

        final AppCompatCheckBox selectCb = helper.getView(R.id.select_cb);
        selectCb.setOnCheckedChangeListener(null);//先清空之前的监听器，避免列表错乱
        final SCGroupAndIntegralChildAdapter childAdapter;//子列表适配器

        // A child adapter is created only for a fresh row view. A recycled row keeps its adapter
        // and just swaps in this shop's carts. Either way its selection is this shop's carts in
        // the shared set.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            childAdapter = new SCGroupAndIntegralChildAdapter(mode,R.layout.item_sc_fightgroup_child, item.getCarts());
            recyclerView.setAdapter(childAdapter);
        } else {
            childAdapter = (SCGroupAndIntegralChildAdapter) recyclerView.getAdapter();
            childAdapter.setNewData(item.getCarts());//刷新数据
        }
        // Order matters: selectAll(true) fills the child selection first and retainAll trims it to
        // the shared set. E.g. carts A, B, C with only B shared leave {B}, so the box below is
        // unchecked because 1 is not 3.
        childAdapter.selectAll(true);
        childAdapter.getSelectedCarts().retainAll(selectedCarts);
        //设置checkbox的初始选中状态，设置为true如果子列表的长度和已选中的子列表长度相等，设置为false如果长度不相等
        selectCb.setChecked(childAdapter.getSelectedCarts().size() == item.getCarts().size());

        // Replaced on every bind, so the handler captures this bind's shop, row holder and
        // checkbox.
        childAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final ShopCartBean.DataBean.ListBean.CartsBean data = (ShopCartBean.DataBean.ListBean.CartsBean) childAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.select_cb:
                    // 子项（商品）的选中与取消
                    if (((AppCompatCheckBox) view).isChecked()) {
                        //选中
                        selectedCarts.add((ShopCartBean.DataBean.ListBean.CartsBean) adapter.getItem(position));
                    } else {
                        //取消选中
                        selectedCarts.remove(adapter.getItem(position));
                    }
                    //判断是否为全选--重新设置父列表的checkbox
                    selectCb.setChecked(childAdapter.getSelectedCarts().size() == item.getCarts().size());
                    if (shopCartListener != null) {
                        shopCartListener.onSelectionChanged(selectedCarts);
                    }
                    break;
                // groupPos is the layout position minus one, so with one row ahead of the shops,
                // layout position 3 maps to shop index 2.
                case R.id.delete_iv:
                    if (shopCartListener != null) {
                        shopCartListener.onCartRemoved(adapter, item, helper.getLayoutPosition() - 1, position);
                    }
                    break;
                case R.id.content_cl:
                    if (mode==1){
                        bundle.putInt("extra:goods_id",data.getGoodsId());
                        activity.openActivity(CommodityDetailFGActivity.class,bundle);
                    }else if (mode==2){
                        bundle.putInt("extra:goods_id",data.getGoodsId());
                        activity.openActivity(CommodityDetailIActivity.class,bundle);
                    }
                    break;
                case R.id.add_tv:
                    if (ClickUtil.canClick()) {
                        if (shopCartListener != null) {
                            shopCartListener.onAmountChanged(1, adapter, item, helper.getLayoutPosition() - 1, position);
                        }
                    }
                    break;
                // A decrease is reported with flag 2 only when the amount is above 1, so an amount
                // of 1 ignores the tap; an increase uses flag 1. Both need ClickUtil.canClick() to
                // return true.
                case R.id.less_tv:
                    if (ClickUtil.canClick()) {
                        if (shopCartListener != null) {
                            if (((ShopCartBean.DataBean.ListBean.CartsBean) adapter.getItem(position)).getAmount() > 1) {
                                shopCartListener.onAmountChanged(2, adapter, item, helper.getLayoutPosition() - 1, position);
                            }
                        }
                    }
                    break;
            }
        });

        //设置父项（商铺）的选中监听
        selectCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking adds all of this shop's carts; unchecking removes them only while the
            // child's selected count equals the shop's cart count. E.g. with 3 carts and 2
            // selected, turning the box off changes nothing.
            if (isChecked || childAdapter.getSelectedCarts().size() == item.getCarts().size()) {
                if (isChecked) {
                    selectedCarts.addAll(item.getCarts());
                } else {
                    selectedCarts.removeAll(item.getCarts());
                }//选中或取消选中该店铺的全部商品
                childAdapter.selectAll(isChecked);//全选
                if (shopCartListener != null) {
                    shopCartListener.onSelectionChanged(selectedCarts);
                }
            }
        });

        //根据半全选状态来设置checkbox的选中状态
        if (selectAllState == 0) {
            // State 0 clears a shop none of whose carts are in the shared set, state 2 overrides
            // the per-shop state set above, and state 1 keeps it. The listener is already
            // attached, so these calls run through it.
            if (Collections.disjoint(selectedCarts, item.getCarts())) {
                childAdapter.selectAll(false);
                // setChecked only fires the listener when the state changes, so an already
                // unchecked box calls nothing.
                selectCb.setChecked(false);
            }
        } else if (selectAllState == 2) {
            // If the box was unchecked, the listener adds every cart of this shop to the shared
            // set and reports the new selection.
            selectCb.setChecked(true);
        }
    }

    /**
     * 删除某个子条目
     *
     * @param adapter    适配器
     * @param group      父列表单项
     * @param groupPos   父列表单项下标
     * @param childPos   子列表单项下标
     */
    public void removeCart(BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPos, int childPos) {
        // Removed from the shared and the shop's selection first, because the item is looked up by
        // position and is gone after adapter.remove. The shop row goes once its cart list is empty.
        selectedCarts.remove(adapter.getItem(childPos));
        ((SCGroupAndIntegralChildAdapter) adapter).getSelectedCarts().remove(adapter.getItem(childPos));
        adapter.remove(childPos);
        if (group.getCarts().size() == 0) {
            // groupPos is a data index, as produced by the layout position minus one in the
            // child-click handler.
            remove(groupPos);
        }
    }

    /**
     * Redraws only the cart at childPos in the given child adapter; the shop row and the shared
     * selection stay as they are.
     */
    public void refreshCartItem(BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPos, int childPos) {
        adapter.notifyItemChanged(childPos);
    }

    /**
     * 外部的全选点击触发
     *
     * @param mode 0 全不选，2 全选
     */
    public void setCheckMode(int mode) {
        // The state persists, so every later convert, such as one caused by scrolling, keeps
        // applying it until the next call.
        this.selectAllState = mode;

        if (mode == 0) {
            selectedCarts.clear();
        } else if (mode == 2) {
            // Mode 2 adds to the set without clearing it first; any mode other than 0 and 2 leaves
            // the set as it was and only redraws.
            for (ShopCartBean.DataBean.ListBean store : getData()) {
                for (ShopCartBean.DataBean.ListBean.CartsBean carts : store.getCarts()) {
                    if (carts.getIsPublish() == 1) {//只有在售的商品才允许被选中
                        selectedCarts.add(carts);
                    }
                }
            }
        }
        //这边是全选触发的刷新，需要设置所有的条目
        notifyDataSetChanged();
    }


    /**
     * Returns the live set, not a copy; changes made by a caller change the adapter's selection.
     */
    public Set<ShopCartBean.DataBean.ListBean.CartsBean> getSelectedCarts() {
        return selectedCarts;
    }

    /**
     * 设置购物车分类（父列表），子条目（商品）的监听器
     *
     * @param shopCartListener 购物车监听器
     */
    public void setOnShopCartCheckChangeListener(OnShopCartCheckChangeListener shopCartListener) {
        this.shopCartListener = shopCartListener;
    }


    /**
     * The flag is 1 for an increase and 2 for a decrease; groupPos and childPos are the indices
     * removeCart and refreshCartItem expect.
     */
    public interface OnShopCartCheckChangeListener {
        //商品数量变更的监听器
        void onAmountChanged(int flag, BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPos, int childPos);

        //商品选择变更的监听器
        void onSelectionChanged(Set<ShopCartBean.DataBean.ListBean.CartsBean> selectedCarts);

        //商品删除的监听器
        void onCartRemoved(BaseQuickAdapter adapter, ShopCartBean.DataBean.ListBean group, int groupPos, int childPos);
    }
}
