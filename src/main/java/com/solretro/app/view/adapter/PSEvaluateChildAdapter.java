/*
 * Shows one review photo per cell in a horizontal strip. Each cell is sized from the screen width
 * before the image path is loaded into it.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.util.glide.ImageLoader;
import com.selvenor.util.ScreenUtil;

import java.util.List;

public class PSEvaluateChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PSEvaluateChildAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

        bindChildImage(holder, item);
    }


    /**
     * 处理图片
     *
     * @param holder
     * @param item
     */
    protected void bindChildImage(@NonNull BaseViewHolder holder, String item) {
        ImageView iv_cover = holder.getView(R.id.cover_iv);
        //设置图片比例
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams((int) (ScreenUtil.getScreenWidth(mContext) * 0.2488), (int) (ScreenUtil.getScreenWidth(mContext) * 0.25));

        iv_cover.setLayoutParams(layoutParams);
        ImageLoader.load(item, iv_cover, R.color.gray_f3f3f3);
    }
}
