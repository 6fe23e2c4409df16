/*
 * Builds the settlement list by shop for SettlePSBean data: each row shows the shop logo, name,
 * item count, cash total, integral total and a remark box, and nests a RecyclerView driven by
 * SettleChildPSAdapter for that shop's carts. It follows SettleAdapter but has no display type, so
 * every row shows both totals. In bindSettlePS the recycler must be looked up before
 * initChildRecycler, which creates childAdapter before setNewData uses it.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SettlePSBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SettlePSAdapter extends BaseQuickAdapter<SettlePSBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Both fields point at the row bound most recently; each bind replaces them.
     */
    private RecyclerView recyclerView;
    private SettleChildPSAdapter childAdapter;

    public SettlePSAdapter(int layoutResId, @Nullable List<SettlePSBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlePSBean.DataBean.ListBean item) {
        bindSettlePS(helper, item);
    }

    protected void bindSettlePS(BaseViewHolder helper, SettlePSBean.DataBean.ListBean bean) {

        ImageView logoIv = helper.getView(R.id.logo_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        EditText leaveMsgEt = helper.getView(R.id.leave_msg_et);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);
        recyclerView = helper.getView(R.id.recycler);
        // Taps on the shop name arrive through the adapter's child click listener, carrying
        // name_tv's id.
        helper.addOnClickListener(R.id.name_tv);

        ImageLoader.load(bean.getShopLogo(), logoIv, R.color.gray_f3f3f3);
        nameTv.setText(bean.getShopName());
        // Concatenation makes the amount a String, so setText does not treat a number as a
        // resource id.
        numTv.setText("" + bean.getAmount() + "");
        priceTv.setText(bean.getPriceCount());
        integralTv.setText(bean.getCount());
        // Removing the watcher stored under the view's id before setText keeps the new row's
        // remark from being reported to the watcher of the bean this recycled view showed before.
        Object oldWatcher = leaveMsgEt.getTag(R.id.leave_msg_et);
        if (oldWatcher instanceof TextWatcher) {
            leaveMsgEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        leaveMsgEt.setText(bean.getRemark());
        TextWatcher remarkWatcher = new SettlePSTextWatcher(this, bean);
        // Added after setText so loading the saved remark does not trigger it; the tag lets the
        // next binding find and remove it.
        leaveMsgEt.addTextChangedListener(remarkWatcher);
        leaveMsgEt.setTag(R.id.leave_msg_et, remarkWatcher);
        initChildRecycler();
        childAdapter.setNewData(bean.getCarts());
    }

    /**
     * 初始子view
     */
    private void initChildRecycler() {
        // The child uses the same item_settle_child layout as SettleChildAdapter and starts with
        // null data, so it stays empty until setNewData.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        childAdapter = new SettleChildPSAdapter(R.layout.item_settle_child, null);
        recyclerView.setAdapter(childAdapter);
    }
}
