/*
 * Lists the lines of an order with a checkbox each, showing cover, name, amount, attributes,
 * points and price. Ticking a line flips its select flag and then calls SelectAllListener. The
 * adapter keeps no count of its own, so whoever registers the listener reads the flags from the
 * data to learn what is selected.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SelectASCommodityAdapter extends BaseQuickAdapter<OrderDetBean.DataBean.OrderDetailBean, BaseViewHolder> {

    private SelectAllListener selectListener = null;

    public SelectASCommodityAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetBean.DataBean.OrderDetailBean item) {
        bindCommodityItem(helper, item);
    }

    protected void bindCommodityItem(BaseViewHolder helper, OrderDetBean.DataBean.OrderDetailBean item) {
        TextView selectTv = (TextView) helper.getView(R.id.select_tv);
        ImageView coverIv = (ImageView) helper.getView(R.id.cover_iv);
        TextView nameTv = (TextView) helper.getView(R.id.name_tv);
        TextView numTv = (TextView) helper.getView(R.id.num_tv);
        TextView formatTv = (TextView) helper.getView(R.id.format_tv);
        TextView priceTv = (TextView) helper.getView(R.id.price_tv);
        TextView integralTv = (TextView) helper.getView(R.id.integral_tv);

        Group priceGp = (Group) helper.getView(R.id.price_gp);

        ImageLoader.loadWithPlaceholder(item.getGoodsCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getGoodsName());
        numTv.setText(item.getAmount() + "");
        formatTv.setText(item.getAttrMsg());
        integralTv.setText(item.getIntegral() + "");
        priceTv.setText(BigDecimalUtils.format(item.getPrice(), ""));

        // The price text is always filled in, but its group is hidden when the price is exactly 0,
        // so zero-priced lines show no price group.
        if(item.getPrice() == 0) {
            priceGp.setVisibility(View.GONE);
        } else {
            priceGp.setVisibility(View.VISIBLE);
        }

        // Restored from the model on each bind so recycled rows show this line's own tick.
        if (item.isSelect()) {
            selectTv.setSelected(true);
        } else {
            selectTv.setSelected(false);
        }

        // The flag changes before the listener is called, so a listener that reads the data sees
        // the new state.
        selectTv.setOnClickListener(v -> {
            if (item.isSelect()) {
                item.setSelect(false);
                selectTv.setSelected(false);
            } else {
                item.setSelect(true);
                selectTv.setSelected(true);
            }
            if(selectListener != null) {
                selectListener.onSelectChanged();
            }
        });
    }

    /**
     * Holds one listener at a time; passing null stops callbacks while toggles still update the
     * flags.
     */
    public void setOnSelectAllListener(SelectAllListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectAllListener {
        void onSelectChanged();
    }
}
