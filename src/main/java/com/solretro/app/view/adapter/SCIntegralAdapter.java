/*
 * Shows cart stores as rows, each with a nested list of its lines drawn by SCIntegralChildAdapter,
 * hosted by MainActivity. Store and line ticks are kept consistent in both directions. A line
 * toggle triggers a recount of the store flag, and a store toggle copies the flag down to all
 * lines and redraws them. Amount, delete and selection events go out through
 * IntegralShopCartListener, set by setOnShopCartListener. Content taps open CommodityDetIActivity
 * even with no listener.
 */
package com.solretro.app.view.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.view.CommodityDetIActivity;
import com.solretro.app.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class SCIntegralAdapter extends BaseQuickAdapter<ShopCartBean.DataBean.ListBean, BaseViewHolder> {

    private MainActivity activity;
    /**
     * One Bundle reused for every detail launch; its goods-id entry holds the most recent tap.
     */
    private Bundle bundle;

    private IntegralShopCartListener cartListener = null;

    public SCIntegralAdapter(MainActivity activity, int layoutResId, @Nullable List<ShopCartBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.activity = activity;

        bundle = new Bundle();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.DataBean.ListBean item) {
        bindStoreItem(helper, item);
    }

    protected void bindStoreItem(BaseViewHolder helper, ShopCartBean.DataBean.ListBean item) {
        TextView selectTv = (TextView) helper.getView(R.id.select_tv);
        TextView storeNameTv = (TextView) helper.getView(R.id.store_name_tv);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler);

        storeNameTv.setText(item.getShopName());
        helper.addOnClickListener(R.id.store_name_tv);

        // Rebuilt on each bind, so the child listeners refer to the item and views of the row
        // being bound now.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        SCIntegralChildAdapter adapter = new SCIntegralChildAdapter(R.layout.item_sc_integral_child, item.getCarts());
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getCarts());

        adapter.setOnSelectChildAllListener(() -> {
            int count = adapter.getData().size();
            List<ShopCartBean.DataBean.ListBean.CartsBean> newList = new ArrayList<>();
            for (ShopCartBean.DataBean.ListBean.CartsBean data : item.getCarts()) {
                if(data.isSelect()) {
                    newList.add(data);
                }
            }
            // True only if the selected count equals the line count. With 4 lines and 4 selected
            // the store is ticked, and with 3 of 4 it is not. An empty cart list also yields true.
            item.setSelect(newList.size() == count);
            selectTv.setSelected(item.isSelect());
            if(cartListener != null) {
                cartListener.onAllSelectChanged();
            }
        });

        // Handles the child-click ids registered in each line row; position is the line's index
        // within this store.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, position) -> {
            ShopCartBean.DataBean.ListBean.CartsBean data = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.content_cl:
                    bundle.putInt("extra:goods_id", data.getGoodsId());
                    activity.launchActivity(CommodityDetIActivity.class, bundle);
                    break;

                case R.id.add_tv:
                    // A false result from ClickUtil.canClick() ends the handler without notifying.
                    if(!ClickUtil.canClick()) {
                        return;
                    }
                    if(cartListener != null) {
                        // The store index passed is the layout position less one; a store bound at
                        // position 1 is reported as 0.
                        cartListener.onAmountChanged(1, (BaseQuickAdapter) quickAdapter, item, helper.getLayoutPosition() - 1, position);
                    }
                    break;

                case R.id.less_tv:
                    if(!ClickUtil.canClick()) {
                        return;
                    }
                    // Decreases below an amount of 2 are not forwarded, so this path never
                    // requests going from 1 to 0.
                    if(cartListener != null && ((ShopCartBean.DataBean.ListBean.CartsBean)quickAdapter.getItem(position)).getAmount() > 1) {
                        cartListener.onAmountChanged(2, (BaseQuickAdapter) quickAdapter, item, helper.getLayoutPosition() - 1, position);
                    }
                    break;

                case R.id.delete_iv:
                    if(cartListener != null) {
                        cartListener.onCartDeleted(data);
                    }
                    break;
            }
        });

        // Applied from the model each bind because the row view may have held another store.
        if (item.isSelect()) {
            selectTv.setSelected(true);
        } else {
            selectTv.setSelected(false);
        }

        // The flag is pushed to all lines and the listener is told before notifyDataSetChanged
        // rebinds the lines with their updated ticks.
        selectTv.setOnClickListener(v -> {
            if (item.isSelect()) {
                item.setSelect(false);
                selectTv.setSelected(false);
            } else {
                item.setSelect(true);
                selectTv.setSelected(true);
            }

            for (ShopCartBean.DataBean.ListBean.CartsBean child : item.getCarts()) {
                child.setSelect(item.isSelect());
            }
            if(cartListener != null) {
                cartListener.onAllSelectChanged();
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 刷新列表
     */
    public void refreshItem(BaseQuickAdapter adapter, int position) {
        // Acts on the adapter argument, for instance the child adapter and childPosition delivered
        // with onAmountChanged.
        adapter.notifyItemChanged(position);
    }



    /////////////////////////////监听器 & 接口////////////////////////////////////
    public void setOnShopCartListener(IntegralShopCartListener cartListener) {
        this.cartListener = cartListener;
    }

    public interface IntegralShopCartListener {

        /**
         * 商品数量增减回调
         * @param code 商品数量增减 1-增加 2-减少
         */
        void onAmountChanged(int code, BaseQuickAdapter quickAdapter, ShopCartBean.DataBean.ListBean headBean, int groupPosition, int childPosition);

        /**
         * 所有商铺下的商品选择或未选择回调
         */
        void onAllSelectChanged();

        /**
         * 单个商品的删除
         */
        void onCartDeleted(ShopCartBean.DataBean.ListBean.CartsBean data);
    }
}
