/*
 * Lists the invalid goods in the shopping cart. Each row shows the cover and name and exposes a
 * delete icon as a child click target. The caller's child-click listener receives the row position
 * to remove that item.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 购物车 失效商品适配器
 */
public class FailedGoodsAdapter extends BaseQuickAdapter<ShopCartBean.DataBean.UnListBean, BaseViewHolder> {

    /**
     * The layout must contain cover_iv, name_tv and delete_iv.
     */
    public FailedGoodsAdapter(int layoutResId, @Nullable List<ShopCartBean.DataBean.UnListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopCartBean.DataBean.UnListBean item) {
        // convert forwards each UnListBean to bindFailedGoodsItem.
        bindFailedGoodsItem(helper, item);
    }

    /**
     * 绑定失效商品数据
     */
    protected void bindFailedGoodsItem(@NonNull BaseViewHolder item, ShopCartBean.DataBean.UnListBean bean) {
        ImageView cover_iv = item.getView(R.id.cover_iv);

        // Registering delete_iv routes its taps to the adapter's child-click listener instead of
        // the item click listener.
        item.addOnClickListener(R.id.delete_iv);
        //绑定数据
        ImageLoader.loadWithPlaceholder(bean.getCover(), cover_iv, R.color.gray_f3f3f3);
        // The name is set through the holder on every bind, so recycled rows show the current
        // item.
        item.setText(R.id.name_tv, bean.getName());
    }
}
