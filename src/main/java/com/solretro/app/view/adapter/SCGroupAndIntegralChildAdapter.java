/*
 * Binds shopping-cart items into rows and tracks which items the user has ticked. convert hands
 * each item to bindCart, which fills the cover and name and then lays the row out by viewType.
 * Type 1 shows a money price, a quantity label and the gift integral; any other type shows the
 * spec, an integral price and a plus/minus stepper. The selection lives in one HashSet that the
 * checkbox listener, getSelectedCarts and selectAll all share. Taps on the content area, checkbox,
 * collect and delete views, plus the stepper in the second layout, go to the adapter's item-child
 * click listener.
 */
package com.solretro.app.view.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.util.PriceFormatter;
import com.solretro.app.util.glide.ImageLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SCGroupAndIntegralChildAdapter extends BaseQuickAdapter<ShopCartBean.DataBean.ListBean.CartsBean, BaseViewHolder> {

    /**
     * Chooses the row layout in bindCart: 1 gives the money-price layout, and every other value
     * gives the integral-price layout with a stepper.
     */
    private int viewType;
    /**
     * Items the user has ticked. Membership uses the item class's equals and hashCode, and
     * getSelectedCarts hands out this same set rather than a copy.
     */
    private Set<ShopCartBean.DataBean.ListBean.CartsBean> selectedCarts = new HashSet<>();

    SCGroupAndIntegralChildAdapter(int type, int layoutResId, @Nullable List<ShopCartBean.DataBean.ListBean.CartsBean> data) {
        super(layoutResId, data);
        viewType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.DataBean.ListBean.CartsBean item) {
        bindCart(helper, item);
    }

    protected void bindCart(BaseViewHolder helper, final ShopCartBean.DataBean.ListBean.CartsBean item) {
        //商品封面
        ImageView cover = helper.getView(R.id.cover_iv);
        TextView less = helper.getView(R.id.less_tv);
        // addOnClickListener routes a tap on this view to the OnItemChildClickListener that the
        // owner of the adapter registers.
        helper.addOnClickListener(R.id.content_cl);

        ImageLoader.load(item.getCover(), cover, R.color.gray_f3f3f3);
        helper.setText(R.id.product_name_tv, item.getName());//名称

        // The minus label gets one colour when the amount is above 1 and another when it is 1 or
        // below.
        if (item.getAmount() > 1) {
            less.setTextColor(Color.parseColor(""));
        } else {
            less.setTextColor(Color.parseColor(""));
        }

        // In BaseViewHolder, setGone's boolean means visible: true shows the view and false sets
        // it to GONE.
        if (viewType == 1) {//普通购物车
            helper.setGone(R.id.quantity_tv, true);
            helper.setGone(R.id.selected_num_cl, false);
            helper.setGone(R.id.gift_integral_cl, true);
            helper.setText(R.id.gift_integral_tv, item.getGiftIntegral());
            helper.setText(R.id.price_tv, MyApplication.getInstance().getString(R.string.cost_money,
                    PriceFormatter.format(Double.valueOf(item.getPrice()), "")));
            // The amount is converted to a String first, because an int argument to setText would
            // be read as a string resource id.
            helper.setText(R.id.quantity_tv, (item.getAmount() + ""));
        } else {//消费购物车
            helper.setGone(R.id.format_tv, true);
            helper.setText(R.id.format_tv, item.getAttrMsg());//规格
            helper.setGone(R.id.quantity_tv, false);
            helper.setText(R.id.price_tv, MyApplication.getInstance().getString(R.string.cost_integral,
                    item.getIntegral()));

            helper.setGone(R.id.gift_integral_cl, false);
            helper.setGone(R.id.selected_num_cl, true);
            helper.setText(R.id.num_tv, (item.getAmount() + ""));
            // Only this layout makes the plus and minus labels clickable; in type 1 the stepper is
            // hidden and has no listeners.
            helper.addOnClickListener(R.id.add_tv);
            helper.addOnClickListener(R.id.less_tv);
        }

        AppCompatCheckBox selectCb = helper.getView(R.id.select_cb);
        // The old listener is cleared before setChecked. Otherwise restoring a recycled row's
        // state would fire the listener of the row's previous item and add that item to, or remove
        // it from, selectedCarts.
        selectCb.setOnCheckedChangeListener(null);
        selectCb.setChecked(selectedCarts.contains(item));
        helper.addOnClickListener(R.id.select_cb);
        helper.addOnClickListener(R.id.collect_iv);
        helper.addOnClickListener(R.id.delete_iv);
        // The lambda captures this row's item, so later user toggles keep selectedCarts in step
        // with the checkbox.
        selectCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedCarts.add(item);
            } else {
                selectedCarts.remove(item);
            }
        });
    }

    /**
     * Returns the live set, so any change the caller makes alters the adapter's selection and the
     * checkboxes shown at the next bind.
     */
    Set<ShopCartBean.DataBean.ListBean.CartsBean> getSelectedCarts() {
        return selectedCarts;
    }

    /**
     * Empties the selection and, when checked, adds every item in the current data list; with 3
     * rows, selectAll(true) leaves 3 entries. notifyDataSetChanged then rebinds every row so each
     * checkbox is reset from the set.
     */
    void selectAll(boolean checked) {
        selectedCarts.clear();
        if (checked) selectedCarts.addAll(getData());
        notifyDataSetChanged();
    }

}
