/*
 * Pages a list of brand groups for a ViewPager. Each page inflates a layout holding a four-column
 * vertical grid of one group's brands, and tapping a brand opens the shop detail screen with its
 * shop id. Pages are plain views, so isViewFromObject compares by identity and destroyItem removes
 * the view that instantiateItem returned.
 */
package com.solretro.app.view.adapter;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solretro.app.R;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.view.BusinessDetailActivity;
import com.solretro.app.view.MainActivity;

import java.util.List;

/**
 *  品牌馆 Adapter
 */

public class HomePagerAdapter extends PagerAdapter {

    private MainActivity activity;
    /**
     * The outer list has one entry per page and each inner list holds that page's brands; getCount
     * returns the outer size.
     */
    private List<List<HomeHeadBean.DataBean.HotShopBean>> brandGroups;// 分组品牌数据

    /**
     * One bundle shared by every brand tap on every page; each tap overwrites the shop id key.
     */
    private Bundle extras = new Bundle();

    public HomePagerAdapter(MainActivity activity, List<List<HomeHeadBean.DataBean.HotShopBean>> brandGroups) {
        this.activity = activity;
        this.brandGroups = brandGroups;
    }

    @Override
    public int getCount() {
        return brandGroups.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent and is added to the container below, where
        // destroyItem later removes it by the same object.
        View view = LayoutInflater.from(activity).inflate(R.layout.viewpage_prefer_brand, null);

        if (brandGroups != null && brandGroups.size() > 0) {
            RecyclerView brandRecyclerView = view.findViewById(R.id.prefer_brand_rv);

            // Four brands per row, so a group of 8 brands fills two rows.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            brandRecyclerView.setLayoutManager(layoutManager);

            // Each page gets its own adapter over the group at this page's position.
            PreferBrandAdapter mAdapter = new PreferBrandAdapter(R.layout.item_prefer_brand, brandGroups.get(position));
            brandRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                HomeHeadBean.DataBean.HotShopBean hotShopBean = mAdapter.getItem(position1);
                extras.putInt("extra:shop_id", hotShopBean.getShopId());
                activity.launchActivity(BusinessDetailActivity.class, extras);
            });

            container.addView(view);
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
