/*
 * Shows the categories screen as a list of groups, each with a title and a three-column grid of
 * entries drawn by SortChildAdapter. Tapping an entry opens either SortDetailActivity or
 * ShopDetActivity through MainActivity.launchActivity, chosen by the group's categoryId. Each
 * row's click listener captures its own group, so the choice follows the group of the grid that
 * was tapped.
 */
package com.solretro.app.view.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SortBean;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.ShopDetActivity;
import com.solretro.app.view.SortDetailActivity;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<SortBean.DataBean.ListBeanX, BaseViewHolder> {
    private RecyclerView recyclerView;
    private SortChildAdapter childAdapter;
    /**
     * One Bundle is shared by all clicks, so keys put in by earlier clicks stay in it alongside
     * the new ones.
     */
    private Bundle bundle;
    private MainActivity hostActivity;

    public SortAdapter(MainActivity activity, int layoutResId, @Nullable List<SortBean.DataBean.ListBeanX> data) {
        super(layoutResId, data);
        hostActivity = activity;
        bundle = new Bundle();
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean.DataBean.ListBeanX item) {
        bindSortGroup(helper, item);
    }

    protected void bindSortGroup(BaseViewHolder helper, SortBean.DataBean.ListBeanX bean) {
        helper.setText(R.id.title_tv, bean.getName());
        // recyclerView must be set before initChildRecycler, and childAdapter must exist before
        // the listener and data are attached; each bind makes a new child adapter.
        recyclerView = helper.getView(R.id.recycler);
        initChildRecycler();
        // The listener captures this row's bean, so each group keeps its own behaviour even though
        // the field childAdapter points only at the last bound grid.
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            SortBean.DataBean.ListBeanX.ListBean rowItem = (SortBean.DataBean.ListBeanX.ListBean) adapter.getItem(position);
            // When the group's categoryId is 0, the tapped entry's categoryId and name go to
            // SortDetailActivity as extra:id and extra:name; for any other group id, the entry's
            // categoryId is sent as extra:shop_id to ShopDetActivity.
            if (bean.getCategoryId() == 0) {
                bundle.putInt("extra:id", rowItem.getCategoryId());
                bundle.putString("extra:name", rowItem.getName());
                hostActivity.launchActivity(SortDetailActivity.class, bundle);
            } else {
                bundle.putInt("extra:shop_id", rowItem.getCategoryId());
                hostActivity.launchActivity(ShopDetActivity.class, bundle);
            }
        });
        childAdapter.setNewData(bean.getList());
    }

    /**
     * 初始子view
     */
    private void initChildRecycler() {
        // 3 is the column count; mContext comes from BaseQuickAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        childAdapter = new SortChildAdapter(R.layout.item_sort_child, null);
        recyclerView.setAdapter(childAdapter);
    }
}
