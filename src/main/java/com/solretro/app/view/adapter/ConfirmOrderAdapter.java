/*
 * Binds one shop group on the order-confirmation screen. Each group shows the shop logo and name,
 * an item count, a subtotal, a shipping fee, an editable remark, and a nested vertical list of its
 * cart entries. payMode is fixed at construction; it picks how amounts are written and is handed
 * to every child adapter. Within one bind, bindOrderItem assigns childRecycler, then
 * setupChildList creates childAdapter, which bindOrderItem fills. Remarks typed by the user are
 * written straight back into the bound ListBean.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 确认订单 Adapter
 */

public class ConfirmOrderAdapter extends BaseQuickAdapter<SettleBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * 1 writes amounts in yuan with a ¥ prefix, 2 writes them in points; other values set neither
     * subtotal nor fee text.
     */
    private int payMode;
    /**
     * Both fields are reassigned on every bind and describe only the most recently bound group.
     */
    private RecyclerView childRecycler;
    private ConfirmOrderChildAdapter childAdapter;

    public ConfirmOrderAdapter(int payMode, int layoutResId, @Nullable List<SettleBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.payMode = payMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleBean.DataBean.ListBean item) {
        bindOrderItem(helper, item);
    }

    protected void bindOrderItem(BaseViewHolder helper, SettleBean.DataBean.ListBean item) {
        ImageView logoIv = helper.getView(R.id.logo_iv);
        TextView shopNameTv = helper.getView(R.id.shop_name_tv);
        EditText leaveMsgEt = helper.getView(R.id.leave_msg_et);
        TextView courierFeeTv = helper.getView(R.id.courier_fee_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView totalTv = helper.getView(R.id.total_tv);
        childRecycler = helper.getView(R.id.recycler);

        ImageLoader.load(item.getShopLogo(), logoIv, R.color.white);
        shopNameTv.setText(item.getShopName());
        // The count line reads, for example, "共3件，小计:" (3 items in all, subtotal) for an amount of
        // 3.
        numTv.setText("共" + item.getAmount() + "件，小计:");

        // In mode 1 only the subtotal is set, e.g. "￥120"; the courier fee text is not touched in
        // this mode.
        if (payMode == 1) {
            // 人民币
            totalTv.setText("￥" + item.getCount());
        } else if (payMode == 2) {
            // 积分
            totalTv.setText(item.getCount() + "积分");

            // A freight of 0 or less shows 包邮 (free shipping); a freight of 10 shows "10积分".
            if (item.getFreight() > 0){
                courierFeeTv.setText(item.getFreight() + "积分");
            }else {
                courierFeeTv.setText("包邮");
            }
        }

        // The watcher from this EditText's previous bind is detached first; otherwise setText
        // below would fire it and write this item's remark into the previously bound item.
        Object oldWatcher = leaveMsgEt.getTag(R.id.leave_msg_et);
        if (oldWatcher instanceof TextWatcher) {
            leaveMsgEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is restored before the new watcher is attached, so restoring it does not
        // trigger a write-back.
        leaveMsgEt.setText(item.getRemark());
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //内容改动
                if (s.length() > 0) {
                    // An empty field stores "" rather than null, so the remark is always a String
                    // after any edit.
                    item.setRemark(s.toString());
                } else {
                    item.setRemark("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        leaveMsgEt.addTextChangedListener(remarkWatcher);
        // The watcher is kept under the view's own id so the next bind of this view can find and
        // remove it.
        leaveMsgEt.setTag(R.id.leave_msg_et, remarkWatcher);

        // Must run before setNewData, because it creates the childAdapter that the next line
        // fills.
        setupChildList();

        childAdapter.setNewData(item.getCarts());
    }

    private void setupChildList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        childRecycler.setLayoutManager(layoutManager);

        // The child adapter receives the same payMode, so line prices use the same currency as the
        // group subtotal.
        childAdapter = new ConfirmOrderChildAdapter(payMode, R.layout.item_confirm_order_child, null);
        childRecycler.setAdapter(childAdapter);
    }



}
