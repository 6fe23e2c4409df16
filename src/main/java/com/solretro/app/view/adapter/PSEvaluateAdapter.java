/*
 * Binds review rows for a shop page: reviewer avatar, name, star score, date and text, a card for
 * the reviewed goods, and a horizontal strip of review photos driven by a nested
 * PSEvaluateChildAdapter. Each bind builds a fresh layout manager and child adapter for that row's
 * strip, then loads the row's image list into it. Tapping a photo opens the ImageWatcherHelper,
 * which is created once in the constructor from the activity, at the tapped index. The goods card
 * is a child click target for the host's listener.
 */
package com.solretro.app.view.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.ShopDetPActivity;
import com.solretro.app.widget.StarBarView;
import com.solretro.app.widget.imagewatcher.ImageWatcherHelper;
import com.solretro.app.widget.imagewatcher.ImageWatcherLoader;

import java.util.ArrayList;
import java.util.List;

public class PSEvaluateAdapter extends BaseQuickAdapter<ShopDetFooterPBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Holds the photo strip of the most recently bound row. initChildAdapter reads it, so
     * bindEvaluate must set it first.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced on every bind, so it always points at the child adapter of the last bound row.
     */
    private PSEvaluateChildAdapter childAdapter;
    /**
     * A single viewer for the whole list, shared by every row's photo clicks.
     */
    private ImageWatcherHelper imageWatcher;

    public PSEvaluateAdapter(ShopDetPActivity activity, int layoutResId, @Nullable List<ShopDetFooterPBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        //设置图片点击全屏查看器
        imageWatcher = ImageWatcherHelper.with(activity, new ImageWatcherLoader());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopDetFooterPBean.DataBean.ListBean item) {
        bindEvaluate(holder, item);
    }

    /**
     * 绑定评价适配器
     *
     * @param holder
     * @param item
     */
    protected void bindEvaluate(@NonNull BaseViewHolder holder, ShopDetFooterPBean.DataBean.ListBean item) {
        recyclerView = holder.getView(R.id.recycler);
        ImageView iv_avatar = holder.getView(R.id.avatar_iv);

        StarBarView sbv_stars = holder.getView(R.id.star_num_sbv);

        ImageView iv_cover = holder.getView(R.id.cover_iv);
        ImageView iv_unpublish = holder.getView(R.id.unpublish_iv);
        holder.addOnClickListener(R.id.commodity_cl);
        //头像
        ImageLoader.load(item.getCover(), iv_avatar, R.mipmap.ic_avatar_def);
        holder.setText(R.id.username_tv, item.getUserName());
        sbv_stars.setStarRating(item.getScore());
        holder.setText(R.id.date_tv, item.getCreateTime());
        holder.setText(R.id.content_tv, item.getContent());


        ImageLoader.load(item.getGoods().getCover(), iv_cover, R.color.white);

        holder.setText(R.id.name_tv, item.getGoods().getName());

        // A positive VIP price is shown in place of the normal price. A value of 0 or below falls
        // back to getPrice().
        if (item.getGoods().getVipPrice() > 0.00) {
            holder.setText(R.id.price_tv, BigDecimalUtils.format(item.getGoods().getVipPrice(), ""));
        } else {
            holder.setText(R.id.price_tv, BigDecimalUtils.format(item.getGoods().getPrice(), ""));
        }

        holder.setText(R.id.integral_tv, item.getGoods().getIntegral() + "");
        // 0 shows the unpublished mark and 1 hides it. Any other value leaves it as it was.
        if (item.getGoods().getIsPublish() == 0) {
            iv_unpublish.setVisibility(View.VISIBLE);
        } else if (item.getGoods().getIsPublish() == 1) {
            iv_unpublish.setVisibility(View.GONE);
        }
        //初始化RecyclerView 独立私有封装
        initChildAdapter();

        //设置子布局数据 评论图片
        childAdapter.setNewData(item.getImages());
    }


    /**
     * 初始化 评论 item -子布局
     */
    private void initChildAdapter() {
        //设置 横向RecyclerView的 间接线性布局器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);
        //初始化PSEvaluateChildAdapter
        childAdapter = new PSEvaluateChildAdapter(R.layout.item_ps_evaluate_child, null);

        recyclerView.setAdapter(childAdapter);

        //设置图片点击监听
        childAdapter.setOnItemClickListener((adapter, view, position) -> {

            List<Uri> uriList = new ArrayList<>();

            for (String image : ((PSEvaluateChildAdapter) adapter).getData()) {
                uriList.add(Uri.parse(image));
            }

            imageWatcher.show(uriList, position);

        });

    }
}
