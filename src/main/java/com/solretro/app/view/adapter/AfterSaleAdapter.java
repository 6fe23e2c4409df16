/*
 * Binds each after-sale order in the list: shop name, return status, return type, total price or
 * integral, an optional rejection reason and an optional operate action. It also builds a nested
 * vertical list of the order's goods, drawn by AfterSaleChildAdapter. Taps on name_tv and
 * operate_tv go to the child-click listener. Touches on the nested list are forwarded to the row,
 * so the whole card responds as one.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.AfterSaleBean;
import com.solretro.app.util.BigDecimalUtils;

import java.util.List;

/**
 * 售后 - 主适配器
 */
public class AfterSaleAdapter extends BaseQuickAdapter<AfterSaleBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Both fields hold the last bound row's nested list and its adapter. bindItem must set
     * recyclerView before initChildList uses it.
     */
    private RecyclerView recyclerView;
    private AfterSaleChildAdapter childAdapter;

    public AfterSaleAdapter(@LayoutRes int layoutResId, @Nullable List<AfterSaleBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AfterSaleBean.DataBean.ListBean item) {
        bindItem(viewHolder, item);
    }

    protected void bindItem(BaseViewHolder viewHolder, AfterSaleBean.DataBean.ListBean item) {

        recyclerView = viewHolder.getView(R.id.recycler);

        TextView nameTextView = viewHolder.getView(R.id.name_tv);
        TextView returnStatusTextView = viewHolder.getView(R.id.return_status_tv);
        TextView returnTypeTextView = viewHolder.getView(R.id.return_type_tv);
        TextView integralTextView = viewHolder.getView(R.id.integral_tv);
        TextView priceTextView = viewHolder.getView(R.id.price_tv);
        TextView operatorTextView = viewHolder.getView(R.id.operate_tv);
        TextView failReason = viewHolder.getView(R.id.fail_reason_tv);

        Group integralGroup = viewHolder.getView(R.id.integral_gp);
        Group priceGroup = viewHolder.getView(R.id.price_gp);

        viewHolder.addOnClickListener(R.id.name_tv);
        viewHolder.addOnClickListener(R.id.operate_tv);

        nameTextView.setText(item.getShopName());
        returnStatusTextView.setText(item.getReturnMsg());

        // 售后方式
        if (item.getType() == 1) {
            returnTypeTextView.setText("");
        } else if (item.getType() == 2) {
            returnTypeTextView.setText("");
        }

        // A total price above 0 shows the price group. A total of 0 or below shows the integral
        // group instead.
        if (item.getTotalPrice() > 0) {
            integralGroup.setVisibility(View.GONE);
            priceGroup.setVisibility(View.VISIBLE);
            priceTextView.setText(BigDecimalUtils.format(item.getTotalPrice(), ""));
        } else {
            integralGroup.setVisibility(View.VISIBLE);
            priceGroup.setVisibility(View.GONE);
            integralTextView.setText(item.getTotalIntegral());
        }

        // 拒绝理由
        if (TextUtils.isEmpty(item.getReason())){
            failReason.setVisibility(View.GONE);
        }else {
            failReason.setVisibility(View.VISIBLE);
            failReason.setText(""+item.getReason());
        }

        // The operate action appears only for a positive logistics id. An id of 0 or below hides
        // it.
        if (item.getLogisticsId() > 0) {
            operatorTextView.setVisibility(View.VISIBLE);
            operatorTextView.setText("");
        }else {
            operatorTextView.setVisibility(View.GONE);
        }


        initChildList();
        childAdapter.setNewData(item.getGoods());

        // 可整体点击，可扩展点击区域
        recyclerView.setOnTouchListener((v, event) -> viewHolder.itemView.onTouchEvent(event));
    }

    /**
     * Runs on every bind, so each order gets a new vertical layout manager and child adapter.
     */
    private void initChildList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        childAdapter = new AfterSaleChildAdapter(R.layout.item_after_sale_child, null);
        recyclerView.setAdapter(childAdapter);
    }

}
