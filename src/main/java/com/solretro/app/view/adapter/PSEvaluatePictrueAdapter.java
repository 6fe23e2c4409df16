/*
 * Backs a picture picker of up to three photo paths followed by a trailing add cell. getItemCount
 * counts one extra slot while fewer than maxCount paths are held, and getItemViewType marks the
 * slot at index equal to the data size as the add cell. bindPicture then draws either the add
 * button or a picture with its delete icon. Mode 3 hides the add image and makes the delete icons
 * invisible.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class PSEvaluatePictrueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Cap on the number of pictures. Once it is reached, the extra add slot is no longer counted.
     */
    private int maxCount = 3;

    private int mode;

    public PSEvaluatePictrueAdapter(int mode, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mode = mode;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        bindPicture(helper, item);
    }

    @Override
    public int getItemViewType(int position) {


        return isAddButtonPosition(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    /**
     * 获取指定position是不是添加按钮的位置
     *
     * @param position 所在行
     * @return 如果整个界面无图片，表示第一个 或则 两者相等的时候为true
     * 如果整个界面已拍摄3张图片，则position最大值只能到2
     */
    private boolean isAddButtonPosition(int position) {

        // Both branches of the ternary yield the data size, so the add cell is the slot just past
        // the last path. With 2 paths it is position 2, and with none it is position 0.
        return position == (getData().size() == 0 ? 0 : getData().size());
    }

    @Override
    public int getItemCount() {
        // For example, 2 paths give 3 items, the third being the add cell. 3 paths also give 3
        // items, but no position equals 3, so no add cell appears.
        int itemCount = getData().size() < maxCount ? getData().size() + 1 : getData().size();
        return itemCount;
    }

    /**
     * 处理图片
     *
     * @param holder
     * @param path
     */
    protected void bindPicture(BaseViewHolder holder, String path) {
        ImageView iv_picture = holder.getView(R.id.picture_iv);
        ImageView iv_delete = holder.getView(R.id.delete_iv);
        holder.addOnClickListener(R.id.delete_iv);
        // Uses the holder's layout position, so the add-cell test follows the same rule as
        // getItemViewType.
        if (getItemViewType(holder.getLayoutPosition()) == TYPE_ADD) {

            if (mode == 3) {
                iv_picture.setVisibility(View.GONE);
            } else {
                iv_picture.setImageResource(R.mipmap.ic_ps_take_photo);
            }

            iv_delete.setVisibility(View.GONE);

        } else {
            if (mode == 3) {
                // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
                iv_delete.setVisibility(View.INVISIBLE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
            }

            ImageLoader.load(path, iv_picture, R.color.gray_f3f3f3);
        }

    }
}
