/*
 * Binds each brand in the home hot-sale section as a white card with 6dp rounded corners, holding
 * the brand cover and a horizontal list of that brand's goods. convert hands each item to
 * bindBrandItem. bindBrandItem stores the row's inner RecyclerView in a field and then calls
 * setupChildList, which reads that field, so the two must run in this order. Taps on the cover go
 * through the base adapter's item-child click mechanism. Taps on a goods entry open the commodity
 * detail screen through the activity.
 */
package com.solretro.app.view.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.selvenor.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.CommodityDetailIActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.background.BackgroundStyle;

import java.util.List;

/**
 * 品牌热销 Adapter
 */

public class BrandHotSaleAdapter extends BaseQuickAdapter<HomeHeadBean.DataBean.HotShopGoodsBean, BaseViewHolder> {

    /**
     * Serves as the Context for the inner layout manager and launches the detail screen on a goods
     * tap.
     */
    private MainActivity activity;
    /**
     * Inner list of the row currently being bound; every bind overwrites it, so it only refers to
     * the latest bound row.
     */
    private RecyclerView recyclerView;

    /**
     * One bundle reused by every goods tap in every row; each tap overwrites the same two keys
     * before launching.
     */
    private Bundle extras = new Bundle();


    public BrandHotSaleAdapter(MainActivity activity, int layoutResId, @Nullable List<HomeHeadBean.DataBean.HotShopGoodsBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHeadBean.DataBean.HotShopGoodsBean item) {
        bindBrandItem(helper, item);
    }

    protected void bindBrandItem(BaseViewHolder helper, HomeHeadBean.DataBean.HotShopGoodsBean item) {
        recyclerView = helper.getView(R.id.recycler);
        ConstraintLayout layout = helper.getView(R.id.item_brand_hotsale);
        ImageView coverIv = helper.getView(R.id.cover_iv);
        // Registers the cover for item-child clicks, so a child-click listener set on this adapter
        // by its owner receives taps on it.
        helper.addOnClickListener(R.id.cover_iv);

        // Style is rebuilt on every bind: white fill, a #313131 stroke color at alpha 0x1C (about
        // 11%), a 6dp top and bottom corner radius converted with DensityUtil.dp2px, and stroke
        // and dash widths of 0.
        BackgroundHelper.apply(layout, new BackgroundStyle.Builder()
                .setFillColor(Color.parseColor("#FFFFFF"))
                .setStrokeColor(Color.parseColor("#1C313131"))
                .setCornerRadiusTop(DensityUtil.dp2px(mContext, 6.0F))
                .setCornerRadiusBottom(DensityUtil.dp2px(mContext, 6.0F))
                .setStrokeWidth(0)
                .setDashWidth(0));

        ImageLoader.load(item.getCover(), coverIv, R.color.white);

        setupChildList(item);
    }

    private void setupChildList(HomeHeadBean.DataBean.HotShopGoodsBean item){
        // Each bind builds a fresh horizontal layout manager and child adapter, so a recycled row
        // is filled only from the current brand's goods.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // Starts with no data; setNewData at the end of this method supplies the brand's goods
        // after the click listener is in place.
        BrandHotSaleChildAdapter mAdapter = new BrandHotSaleChildAdapter(R.layout.item_brand_hotsale_child, null);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeHeadBean.DataBean.HotShopGoodsBean.GoodsBean goodsBean = mAdapter.getItem(position);
            // The detail screen receives the tapped goods id and a tag of 0 under these keys.
            extras.putInt("extra:goods_id", goodsBean.getGoodsId());
            extras.putInt("extra:tag", 0);
            activity.launchActivity(CommodityDetailIActivity.class, extras);
        });

        mAdapter.setNewData(item.getGoods());
    }

    private View createFooterView(){
        return LayoutInflater.from(activity).inflate(R.layout.footer_brand_hotsale_chlid, null);
    }


}
