/*
 * Renders an order row with the shop name, totals, a status line, up to two action buttons and a
 * nested list of the order's goods. The constructor's listType picks which totals show and which
 * order states get buttons, and tabType gates whether a select toggle is wired. Every bind first
 * hides the optional views, then turns on only what the current item needs, because rows are
 * recycled. Button taps, taps on the shop name and selection changes go back to the host through
 * item-child clicks and the optional OnSelectListener. The goods list gets a fresh layout manager
 * and child adapter on each bind.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.util.BigDecimalUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.OrdersBean, BaseViewHolder> {

    /**
     * Expected to be 1, 2 or 3 in the branches below; any other value shows no totals, no status
     * text and no buttons.
     */
    private int listType;
    /**
     * Must be non-null, because convert calls equals on it.
     */
    private String tabType;
    /**
     * Both are overwritten on every bind and refer only to the most recently bound row.
     */
    private OrderChildAdapter childAdapter;
    private RecyclerView childRecycler;

    /**
     * Optional; it is called after each selection toggle so the host can recount the selected
     * orders.
     */
    private OnSelectListener selectListener = null;

    public interface OnSelectListener {

        void onSelect();
    }

    public OrderAdapter(int listType, String tabType, int layoutResId, @Nullable List<OrderBean.DataBean.OrdersBean> data) {
        super(layoutResId, data);
        this.tabType = tabType;
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.OrdersBean item) {
        // Assigned before setupChildList, which reads this field.
        childRecycler = helper.getView(R.id.recycler);
        TextView selectTv = helper.getView(R.id.select_tv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView statusTv = helper.getView(R.id.status_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView processOneTv = helper.getView(R.id.process_one_tv);
        TextView processTwoTv = helper.getView(R.id.process_two_tv);
        TextView rodTv = helper.getView(R.id.rod_tv);
        Group priceGp = helper.getView(R.id.price_gp);
        Group integralGp = helper.getView(R.id.integral_gp);

        // The two buttons use INVISIBLE so they keep their space and the row does not reflow,
        // while rodTv and the two groups collapse with GONE.
        rodTv.setVisibility(View.GONE);
        priceGp.setVisibility(View.GONE);
        integralGp.setVisibility(View.GONE);
        processOneTv.setVisibility(View.INVISIBLE);
        processTwoTv.setVisibility(View.INVISIBLE);

        // These three reach the host through the item-child click listener, which tells them apart
        // by view ID.
        helper.addOnClickListener(R.id.name_tv);
        helper.addOnClickListener(R.id.process_one_tv);
        helper.addOnClickListener(R.id.process_two_tv);

        // The toggle is wired only when tabType equals the compared literal and listType is 1 or
        // 2; otherwise this bind does not touch selectTv.
        if (tabType.equals("")) {
            if (listType == 1 || listType == 2) {
                selectTv.setVisibility(View.VISIBLE);
                // Selection lives on the item so it survives recycling, and the lambda is rebuilt
                // on each bind to capture the current item.
                if (item.isSelect()) {
                    selectTv.setSelected(true);
                } else {
                    selectTv.setSelected(false);
                }
                selectTv.setOnClickListener(v -> {
                    if (item.isSelect()) {
                        item.setSelect(false);
                        selectTv.setSelected(false);
                    } else {
                        item.setSelect(true);
                        selectTv.setSelected(true);
                    }
                    if (selectListener != null) {
                        selectListener.onSelect();
                    }
                });
            }
        }

        nameTv.setText(item.getShopName());
        numTv.setText((item.getTotalAmount() + "") + "");
        integralTv.setText((item.getTotalIntegral() + ""));
        priceTv.setText(BigDecimalUtils.format(item.getTotalPrice(), ""));

        // listType 1 shows only the price group, while listType 3 always shows the price group,
        // the points group and rodTv.
        if (listType == 1) {
            priceGp.setVisibility(View.VISIBLE);
        } else if (listType == 2) {
            // Exact comparison with 0.0: a total of 0.0 shows only the points group, while 0.01
            // shows the price group, the points group and rodTv.
            if (item.getTotalPrice() == (double) 0) {
                integralGp.setVisibility(View.VISIBLE);
            } else {
                rodTv.setVisibility(View.VISIBLE);
                priceGp.setVisibility(View.VISIBLE);
                integralGp.setVisibility(View.VISIBLE);
            }
        } else if (listType == 3) {
            rodTv.setVisibility(View.VISIBLE);
            priceGp.setVisibility(View.VISIBLE);
            integralGp.setVisibility(View.VISIBLE);
        }

        // Lists 1 and 2 share this state mapping: states 0 and 2 use the red frame and states 1
        // and 3 the gray one. State 2 adds a second gray button, and state 4 sets status text with
        // no buttons.
        if (listType == 1 || listType == 2) {
            if (item.getOrderState() == 0) {
                statusTv.setText("");
                processOneTv.setVisibility(View.VISIBLE);
                processOneTv.setBackgroundResource(R.drawable.bg_red_radius3_frame);
                processOneTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.red));
                processOneTv.setText("");
            } else if (item.getOrderState() == 1) {
                statusTv.setText("");
                processOneTv.setVisibility(View.VISIBLE);
                processOneTv.setBackgroundResource(R.drawable.bg_999999_radius3_frame);
                processOneTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
                processOneTv.setText("");
            } else if (item.getOrderState() == 2) {
                statusTv.setText("");
                processOneTv.setVisibility(View.VISIBLE);
                processOneTv.setBackgroundResource(R.drawable.bg_red_radius3_frame);
                processOneTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.red));
                processOneTv.setText("");
                processTwoTv.setVisibility(View.VISIBLE);
                processTwoTv.setBackgroundResource(R.drawable.bg_999999_radius3_frame);
                processTwoTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
                processTwoTv.setText("");
            } else if (item.getOrderState() == 3) {
                statusTv.setText("");
                processOneTv.setVisibility(View.VISIBLE);
                processOneTv.setBackgroundResource(R.drawable.bg_999999_radius3_frame);
                processOneTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
                // In state 3 the gray button's text depends on whether the comment status is 0 or
                // 1.
                if (item.getCommentStatus() == 0) {
                    processOneTv.setText("");
                } else if (item.getCommentStatus() == 1) {
                    processOneTv.setText("");
                }
            } else if (item.getOrderState() == 4) {
                statusTv.setText("");
            }
        } else if (listType == 3) {
            if (item.getOrderState() == 0) {
                statusTv.setText("");
                processOneTv.setVisibility(View.VISIBLE);
                processOneTv.setBackgroundResource(R.drawable.bg_red_radius3_frame);
                processOneTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.red));
                processOneTv.setText("");
            } else if (item.getOrderState() == 1) {
                statusTv.setText("");
                processOneTv.setVisibility(View.VISIBLE);
                processOneTv.setBackgroundResource(R.drawable.bg_999999_radius3_frame);
                processOneTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
                processOneTv.setText("");
            } else if (item.getOrderState() == 3) {
                statusTv.setText("");
                if (item.getCommentStatus() == 0) {
                    processOneTv.setVisibility(View.VISIBLE);
                    processOneTv.setBackgroundResource(R.drawable.bg_999999_radius3_frame);
                    processOneTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
                    processOneTv.setText("");
                }
            } else if (item.getOrderState() == 4) {
                statusTv.setText("");
            }
        }

        // Must run before setNewData, which feeds the child adapter created here.
        setupChildList();
        childAdapter.setNewData(item.getGoods());
        // Hand touches on the nested list to the item view so the whole row stays clickable
        childRecycler.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
    }

    /**
     * Builds a new LinearLayoutManager and an empty child adapter on each call and attaches them
     * to the nested list of the row being bound; the caller fills the adapter afterwards.
     */
    private void setupChildList() {
        childRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        childAdapter = new OrderChildAdapter(R.layout.item_order_child, null);
        childRecycler.setAdapter(childAdapter);
    }

    /**
     * Passing null stops the selection callbacks.
     */
    public void setOnSelectListener(OnSelectListener l) {
        selectListener = l;
    }
}
