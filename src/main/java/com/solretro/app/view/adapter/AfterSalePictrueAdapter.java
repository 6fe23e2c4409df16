/*
 * Shows up to maxCount chosen pictures for an after-sale application. While fewer than that are
 * chosen, it adds one extra slot at the end for adding a picture. getItemCount and getItemViewType
 * together define that slot, and bindPicture draws it differently from real pictures. When
 * displayMode is 3, the add slot's image is hidden and the delete icons become invisible.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 申请售后 - 图片
 */
public class AfterSalePictrueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /** 带有添加图纸 */
    public static final int TYPE_ADD = 0x0001; // 1

    /** 图片显示 */
    public static final int TYPE_PICTURE = 0x0002; // 2

    /** 最多显示 */
    private int maxCount = 3;

    /** 显示模式 */
    private int displayMode;

    public AfterSalePictrueAdapter(int displayMode, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {
        bindPicture(viewHolder, item);
    }

    /**
     * The add slot reports TYPE_ADD, and every other position reports TYPE_PICTURE.
     */
    @Override
    public int getItemViewType(int position) {
        return isAddItem(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    /**
     * The add slot's position equals the data size. With 2 pictures, positions 0 and 1 are
     * pictures and position 2 is the add slot.
     */
    private boolean isAddItem(int position) {
        int dataSize = getData().size() == 0 ? 0 : getData().size();
        return position == dataSize;
    }

    @Override
    public int getItemCount() {
        // Below maxCount, one slot is added. 2 pictures give 3 rows. 3 pictures also give 3 rows,
        // with no add slot, so isAddItem then matches no shown position.
        return getData().size() < maxCount ? getData().size() + 1 : getData().size();
    }

    protected void bindPicture(BaseViewHolder viewHolder, String item) {
        ImageView pictureImageView = viewHolder.getView(R.id.picture_iv);
        ImageView deleteImageView = viewHolder.getView(R.id.delete_iv);
        // Delete taps arrive through the child-click listener, along with the row's position.
        viewHolder.addOnClickListener(R.id.delete_iv);

        if (getItemViewType(viewHolder.getLayoutPosition()) == TYPE_ADD) {
            if (displayMode == 3) {
                pictureImageView.setVisibility(View.GONE);
            } else {
                pictureImageView.setImageResource(R.mipmap.ic_take_photo);
            }
            deleteImageView.setVisibility(View.GONE);
        }else {
            // INVISIBLE, unlike GONE, keeps the delete icon's space, so picture cells keep the
            // same layout.
            if (displayMode == 3){
                deleteImageView.setVisibility(View.INVISIBLE);
            }else {
                deleteImageView.setVisibility(View.VISIBLE);
            }
            ImageLoader.load(item, pictureImageView, R.color.gray_f3f3f3);
        }

    }

}
