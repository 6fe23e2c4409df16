/*
 * Shows one picture per row from a list of image URL strings, loading each into picture_iv through
 * ImageLoader. ASDProcessAdapter creates one of these for each process row and lays it out
 * horizontally, and convert only forwards to bindPicture.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 售后申请过程图
 */
public class ASDPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ASDPictureAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {
        bindPicture(viewHolder, item);
    }

    protected void bindPicture(BaseViewHolder viewHolder, String item) {
        ImageView pictureImageView = viewHolder.getView(R.id.picture_iv);
        ImageLoader.load(item, pictureImageView, R.color.gray_f3f3f3);
    }
}
