/*
 * Builds the settlement list grouped by shop: each row shows one shop's name, item count, totals
 * and a remark box, and nests its own RecyclerView whose SettleChildAdapter lists that shop's cart
 * items. The type given to the constructor selects one of two display modes and is passed to every
 * child adapter, so nested rows follow the same mode. bindSettle must assign recyclerView before
 * initChildRecycler runs, and initChildRecycler must run before setNewData, because childAdapter
 * is only created there.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SettleBean;

import java.util.List;

public class SettleAdapter extends BaseQuickAdapter<SettleBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Holds the recycler of whichever row was bound last; bindSettle reassigns it on every call.
     */
    private RecyclerView recyclerView;
    private SettleChildAdapter childAdapter;
    /**
     * Values 1 and 2 select a display mode in bindSettle and in SettleChildAdapter; any other
     * value leaves visibility untouched.
     */
    private int type;

    public SettleAdapter(int type, int layoutResId, @Nullable List<SettleBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleBean.DataBean.ListBean item) {
        bindSettle(helper, item);
    }

    protected void bindSettle(BaseViewHolder helper, SettleBean.DataBean.ListBean bean) {
        TextView nameTv = helper.getView(R.id.name_tv);
        EditText leaveMsgEt = helper.getView(R.id.leave_msg_et);
        TextView courierPriceTv = helper.getView(R.id.courier_price_tv);
        TextView courierIntegralTv = helper.getView(R.id.courier_integral_tv);
        Group freeShipGp = helper.getView(R.id.free_ship_gp);
        Group courierGp = helper.getView(R.id.courier_gp);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);
        Group group = helper.getView(R.id.group);
        recyclerView = helper.getView(R.id.recycler);
        // Registers name_tv as a child click target, so taps on it reach the adapter's
        // OnItemChildClickListener instead of the item click listener.
        helper.addOnClickListener(R.id.name_tv);

        nameTv.setText(bean.getShopName());
        // Concatenation turns the amount into a String, so TextView does not read a number as a
        // string resource id.
        numTv.setText("" + bean.getAmount() + "");
        // Type 1 hides the freight groups and group, and shows getCount in price_tv; type 2 shows
        // group, with getPriceCount in price_tv and getCount in integral_tv. Any other type
        // changes nothing here, so a recycled row keeps its previous visibility.
        if (type == 1) {
            freeShipGp.setVisibility(View.GONE);
            courierGp.setVisibility(View.GONE);
            courierPriceTv.setText("");
            group.setVisibility(View.GONE);
            priceTv.setText(bean.getCount());
        } else if (type == 2) {
            group.setVisibility(View.VISIBLE);
            priceTv.setText(bean.getPriceCount());
            integralTv.setText(bean.getCount());
            // Freight of 0 or less hides both freight groups and clears the freight price text, so
            // a recycled row shows no freight left over from another shop.
            if (bean.getFreight() > 0) {
                freeShipGp.setVisibility(View.VISIBLE);
                courierGp.setVisibility(View.VISIBLE);
                courierPriceTv.setText(bean.getPriceFreight());
                courierIntegralTv.setText("" + bean.getFreight());
            } else {
                freeShipGp.setVisibility(View.GONE);
                courierGp.setVisibility(View.GONE);
                courierPriceTv.setText("");
            }
        }

        // The watcher from this view's previous binding is kept as a tag under the view's own id;
        // removing it before setText stops the new remark text from reaching a watcher built for
        // the bean this row showed before.
        Object oldWatcher = leaveMsgEt.getTag(R.id.leave_msg_et);
        if (oldWatcher instanceof TextWatcher) {
            leaveMsgEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        leaveMsgEt.setText(bean.getRemark());
        TextWatcher remarkWatcher = new SettleTextWatcher(this, bean);
        // Attaching the watcher after setText means filling in the stored remark does not fire it;
        // the tag lets the next binding find and remove it.
        leaveMsgEt.addTextChangedListener(remarkWatcher);
        leaveMsgEt.setTag(R.id.leave_msg_et, remarkWatcher);
        // A new layout manager and child adapter are made on every bind, so the field childAdapter
        // always belongs to the last bound row.
        initChildRecycler();
        childAdapter.setNewData(bean.getCarts());
    }

    /**
     * 初始子view
     */
    private void initChildRecycler() {
        // mContext comes from BaseQuickAdapter; the row's type is passed on, and the child starts
        // with null data so it stays empty until setNewData fills it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        childAdapter = new SettleChildAdapter(type, R.layout.item_settle_child, null);
        recyclerView.setAdapter(childAdapter);
    }
}
