/*
 * Binds one line of a store's cart: cover, name, attributes, price, points and amount, with a
 * checkbox tied to the line's select flag. A checkbox toggle updates the flag first and then fires
 * SelectChildAllListener, which the parent uses to recompute the store tick. The content, delete,
 * add and less views are registered as child clicks and are handled by whichever item-child
 * listener the parent attaches.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SCIntegralChildAdapter extends BaseQuickAdapter<ShopCartBean.DataBean.ListBean.CartsBean, BaseViewHolder> {

    private SelectChildAllListener selectListener = null;

    /**
     * Only adapters in this package construct it, passing the store's cart list untyped.
     */
    SCIntegralChildAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.DataBean.ListBean.CartsBean item) {
        bindCartItem(helper, item);
    }

    protected void bindCartItem(BaseViewHolder helper, ShopCartBean.DataBean.ListBean.CartsBean item) {
        TextView selectTv = (TextView) helper.getView(R.id.select_tv);
        ImageView coverIv = (ImageView) helper.getView(R.id.cover_iv);
        TextView lessTv = (TextView)helper.getView(R.id.less_tv);

        ImageLoader.loadWithPlaceholder(item.getCover(), coverIv, R.color.gray_f3f3f3);
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.format_tv, item.getAttrMsg());
        helper.setText(R.id.price_tv, BigDecimalUtils.format(item.getPrice(), ""));
        // Points are shown as a plain number through string concatenation, without the formatting
        // applied to the price.
        helper.setText(R.id.integral_tv, item.getIntegral() + "");
        helper.setText(R.id.num_tv, item.getAmount() + "");

        helper.addOnClickListener(R.id.content_cl);
        helper.addOnClickListener(R.id.delete_iv);
        helper.addOnClickListener(R.id.add_tv);
        helper.addOnClickListener(R.id.less_tv);
        // The minus sign uses normal grey only when the amount exceeds 1, which is the same limit
        // the parent uses before forwarding a decrease.
        if(item.getAmount() > 1) {
            lessTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.gray_999999));
        } else {
            lessTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.divider));
        }

        // Refreshed from the model on each bind so reused views show this line's own state.
        if (item.isSelect()) {
            selectTv.setSelected(true);
        } else {
            selectTv.setSelected(false);
        }

        // The parent's recount happens after the flag is already changed, so it counts this line
        // correctly.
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

    public void setOnSelectChildAllListener(SelectChildAllListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectChildAllListener {
        void onSelectChanged();
    }
}
