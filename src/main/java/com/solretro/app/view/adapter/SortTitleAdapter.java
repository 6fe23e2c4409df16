/*
 * Lists category titles and marks one of them as selected: the selected row shows the piece_1
 * indicator and a selected title, and every other row hides them. setSelectedPosition stores a new
 * adapter position and rebinds all rows, so the old highlight clears in the same pass.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SortTitleBean;

import java.util.List;

public class SortTitleAdapter extends BaseQuickAdapter<SortTitleBean.DataBean.ListBean, BaseViewHolder> {
    private int selectedPosition;

    public SortTitleAdapter(int layoutResId, @Nullable List<SortTitleBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        // Starts on the first row after the header rows counted at construction, since positions
        // here include headers.
        selectedPosition = getHeaderLayoutCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, SortTitleBean.DataBean.ListBean item) {
        bindTitle(helper, item);
    }

    protected void bindTitle(BaseViewHolder helper, SortTitleBean.DataBean.ListBean bean) {
        TextView titleTv = helper.getView(R.id.sort_title_tv);
        View pieceView = helper.getView(R.id.piece_1);

        titleTv.setText(bean.getName());

        // getAdapterPosition counts header rows, so callers must pass positions on the same scale:
        // with one header, the first title is position 1.
        if (selectedPosition == helper.getAdapterPosition()) {
            pieceView.setVisibility(View.VISIBLE);
            titleTv.setSelected(true);
        } else {
            pieceView.setVisibility(View.GONE);
            titleTv.setSelected(false);
        }
    }

    /**
     * 设置当前选中的position
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind redraws both the old and the new selected rows.
        notifyDataSetChanged();
    }
}
