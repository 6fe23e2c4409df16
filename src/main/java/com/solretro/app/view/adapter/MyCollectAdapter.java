/*
 * Shows a list of collected goods whose rows can be selected while edit mode is on. Selection
 * lives on each item through setSelect, so it survives row recycling and the host can read it.
 * Each tap on a row's select view flips that flag, updates the view and then calls the optional
 * OnSelectAllListener. setEditMode shows or hides the select views by redrawing the whole list,
 * and taps on content and delete go out through the library's item-child click mechanism.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.MyCollectBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean.DataBean.GoodsBean, BaseViewHolder> {

    /**
     * Read on every bind; only setEditMode changes it, and that call rebinds every row.
     */
    private boolean editMode = false;

    private OnSelectAllListener selectAllListener = null;

    /**
     * Fired after every single toggle, not only on a select-all action, so the host can recount
     * the selection each time.
     */
    public interface OnSelectAllListener {

        void onSelectAll();
    }

    public MyCollectAdapter(int layoutResId, @Nullable List<MyCollectBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.DataBean.GoodsBean item) {
        TextView selectTv = helper.getView(R.id.select_tv);
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);
        TextView invalidTv = helper.getView(R.id.invalid_tv);
        Group invalidGp = helper.getView(R.id.invalid_gp);

        helper.addOnClickListener(R.id.content_cl);
        helper.addOnClickListener(R.id.delete_iv);

        ImageLoader.loadWithDefault(item.getGoodsCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getGoodsName());
        priceTv.setText(item.getPrice());
        integralTv.setText(item.getIntegral());

        // An isPublish of 0 shows the invalid label in place of the price group and grays the
        // name; any other value shows the price group with the name in the normal colour.
        if (item.getIsPublish() == 0) {
            invalidTv.setVisibility(View.VISIBLE);
            invalidGp.setVisibility(View.GONE);
            nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
        } else {
            invalidTv.setVisibility(View.GONE);
            invalidGp.setVisibility(View.VISIBLE);
            nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_333333));
        }

        if (editMode) {
            selectTv.setVisibility(View.VISIBLE);
        } else {
            selectTv.setVisibility(View.GONE);
        }

        // Restores the checked look from the item, because a recycled view may still show the
        // previous item's state.
        if (item.isSelect()) {
            selectTv.setSelected(true);
        } else {
            selectTv.setSelected(false);
        }

        // Set anew on each bind so the lambda captures the current item; a recycled view would
        // otherwise keep toggling the item it was first bound to.
        selectTv.setOnClickListener(v -> {
            if (item.isSelect()) {
                item.setSelect(false);
                selectTv.setSelected(false);
            } else {
                item.setSelect(true);
                selectTv.setSelected(true);
            }
            if (selectAllListener != null) {
                selectAllListener.onSelectAll();
            }
        });
    }

    public void setEditMode(boolean edit) {
        editMode = edit;
        // notifyDataSetChanged rebinds every row, so the select views appear or disappear on all
        // of them at once.
        notifyDataSetChanged();
    }

    public void setOnSelectAllListener(OnSelectAllListener l) {
        selectAllListener = l;
    }
}
