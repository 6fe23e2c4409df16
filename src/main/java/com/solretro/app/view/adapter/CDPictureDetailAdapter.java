/*
 * Shows each detail picture URL of a product as one image row. convert passes the URL to
 * bindPictureItem, which loads it into picture_detail_iv at the screen's width.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.util.glide.ImageLoader;
import com.selvenor.util.ScreenUtil;

import java.util.List;

/**
 * 产品详情 图片详情适配器
 */
public class CDPictureDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CDPictureDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPictureItem(helper, item);
    }

    /**
     * 绑定图片详情数据
     */
    protected void bindPictureItem(BaseViewHolder item, String pictureUrl) {
        // The screen width in pixels, taken from mContext, is passed to ImageLoader.loadResized as
        // the target size. This makes every picture request match the full display width.
        ImageView picture_detail_iv = item.getView(R.id.picture_detail_iv);
        //绑定数据
        ImageLoader.loadResized(pictureUrl, picture_detail_iv, ScreenUtil.getScreenWidth(mContext));
    }
}
