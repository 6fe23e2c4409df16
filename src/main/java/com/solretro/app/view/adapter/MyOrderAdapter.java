/*
 * Binds each order row of an order list: shop logo and name, goods count, a total in money or in
 * points depending on the order type, a status label with up to two action buttons chosen by the
 * order state, and a nested list of the order's goods drawn by MyOrderChildAdapter. The row area
 * and both buttons are registered as child-click targets, so the host's item-child click listener
 * decides what a tap does and must read the order state, since button captions change with it.
 * Touches on the nested list are forwarded to the row itself.
 */
package com.solretro.app.view.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.MyOrderActivity;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.OrdersBean, BaseViewHolder> {

    /**
     * Only read as the Context for the nested list's LinearLayoutManager.
     */
    private MyOrderActivity activity;
    /**
     * Hold the nested list and adapter of the row bound most recently; each convert overwrites
     * both, and initChildList reads recyclerView, so it must run after that field is set for the
     * current row.
     */
    private RecyclerView recyclerView;
    private MyOrderChildAdapter childAdapter;

    private Bundle bundle;

    public MyOrderAdapter(MyOrderActivity activity, int layoutResId, @Nullable List<OrderBean.DataBean.OrdersBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        bundle = new Bundle();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.OrdersBean item) {
        helper.addOnClickListener(R.id.business_detail_cl);
        helper.addOnClickListener(R.id.process_one_tv);
        helper.addOnClickListener(R.id.process_two_tv);
        ImageView logoIv = helper.getView(R.id.logo_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView statusTv = helper.getView(R.id.status_tv);
        recyclerView = helper.getView(R.id.recycler);
        TextView amountNameTv = helper.getView(R.id.total_name_tv);
        TextView amountTv = helper.getView(R.id.total_tv);
        TextView expressTv = helper.getView(R.id.courier_fee_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView processOneTv = helper.getView(R.id.process_one_tv);
        TextView processTwoTv = helper.getView(R.id.process_two_tv);
        // Both buttons are hidden before the state checks because rows are recycled: a row that
        // showed two buttons for state 2 would otherwise keep them when rebound to another state.
        // INVISIBLE keeps their space; state 4 and unknown states end with both hidden.
        processOneTv.setVisibility(View.INVISIBLE);
        processTwoTv.setVisibility(View.INVISIBLE);
        ImageLoader.loadImage(item.getShopLogo(), logoIv, R.color.white);
        nameTv.setText(item.getShopName());//商家名称
        // E.g. a total amount of 3 reads 共3件商品.
        numTv.setText("共" + item.getTotalAmount() + "件商品");
        // 合计金额
        if (item.getOrderType() == 1) {
            // Money orders always show free shipping, whatever the freight.
            amountNameTv.setText("合计金额：");
            amountTv.setText("￥"+item.getTotalPrice());//总价
            expressTv.setText("包邮");//运费
        } else if (item.getOrderType() == 2) {
            // Points orders show the freight in points when it is positive, e.g. 10 gives 10积分;
            // order types other than 1 and 2 leave these three texts as the recycled view had
            // them.
            amountNameTv.setText("合计积分：");
            amountTv.setText(item.getTotalIntegral()+"积分");
            if (item.getFreight() > 0) {
                expressTv.setText(item.getFreight()+ "积分");
            } else {
                expressTv.setText("包邮");//运费
            }
        }
        if (item.getOrderState() == 0) {// 待付款
            statusTv.setText("待付款");
            processOneTv.setVisibility(View.VISIBLE);
            processOneTv.setBackgroundResource(R.drawable.bg_ffd32d_radius100_frames);
            processOneTv.setTextColor(Color.parseColor("#262626"));
            processOneTv.setText("付款");
        } else if (item.getOrderState() == 1) {// 待发货
            statusTv.setText("待发货");
            processOneTv.setVisibility(View.VISIBLE);
            processOneTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);
            processOneTv.setTextColor(Color.parseColor("#999999"));
            processOneTv.setText("提醒发货");
        } else if (item.getOrderState() == 2) {// 待收货
            statusTv.setText("待收货");
            processOneTv.setVisibility(View.VISIBLE);
            processOneTv.setBackgroundResource(R.drawable.bg_ffd32d_radius100_frames);
            processOneTv.setTextColor(Color.parseColor("#262626"));
            processOneTv.setText("确认收货");
            processTwoTv.setVisibility(View.VISIBLE);
            processTwoTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);
            processTwoTv.setTextColor(Color.parseColor("#999999"));
            processTwoTv.setText("查看物流");
        } else if (item.getOrderState() == 3) {// 交易成功
            statusTv.setText("交易成功");
            processOneTv.setVisibility(View.VISIBLE);
            // A completed order offers a review when commentStatus is 0 and the logistics view
            // when it is 1; any other value keeps the button visible with its previous caption and
            // style.
            if(item.getCommentStatus()==0){
                processOneTv.setBackgroundResource(R.drawable.bg_ffd32d_radius100_frames);
                processOneTv.setTextColor(Color.parseColor("#262626"));
                processOneTv.setText("评价");
            }else if(item.getCommentStatus()==1){
                processOneTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);
                processOneTv.setTextColor(Color.parseColor("#999999"));
                processOneTv.setText("查看物流");
            }

        } else if (item.getOrderState() == 4) {// 交易关闭
            statusTv.setText("交易关闭");
        }
        // A new layout manager and child adapter replace whatever the nested list held, on every
        // bind.
        initChildList();
        childAdapter.setNewData(item.getGoods());
        // The row's own touch handling receives every event from the nested list, and its result
        // tells the nested list whether the event was consumed, so taps on the goods area reach
        // the row.
        recyclerView.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
    }

    /**
     * Passes null data, so the list stays empty until convert calls setNewData with the order's
     * goods.
     */
    private void initChildList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        childAdapter = new MyOrderChildAdapter(R.layout.item_myorder_child, null);
        recyclerView.setAdapter(childAdapter);
    }
}
