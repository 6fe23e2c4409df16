/*
 * Lists the logistics entries of a completed order. Each row shows the state message, the company
 * name and the detail text. The getItemCount override limits how many rows the list displays,
 * whatever the size of the data list.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.OrderDetBean;

import java.util.List;

/**
 * 已完成物流适配器
 */
public class CompletedLogisticAdapter extends BaseQuickAdapter<OrderDetBean.DataBean.LogisticsListBean, BaseViewHolder> {

    //最多展示物流条数
    private int maxItemCount = 3;

    /**
     * The data list keeps all entries; the three-row limit applies only through getItemCount.
     */
    public CompletedLogisticAdapter(int layoutResId, @Nullable List<OrderDetBean.DataBean.LogisticsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetBean.DataBean.LogisticsListBean item) {
        // Each row is bound from one LogisticsListBean through the protected bindLogisticItem.
        bindLogisticItem(helper, item);
    }

    /**
     * 绑定物流数据
     */
    protected void bindLogisticItem(BaseViewHolder item, OrderDetBean.DataBean.LogisticsListBean bean) {
        //绑定数据
        item.setText(R.id.logistic_status_tv, bean.getLogisticsInfo().getStateMsg());
        item.setText(R.id.express_name_tv, bean.getCompanyName());
        // Status and detail both come from getLogisticsInfo(), so every entry needs a logistics
        // info object.
        item.setText(R.id.logistic_detail_tv, bean.getLogisticsInfo().getContext());
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at maxItemCount. With 5 entries only the first 3 are shown; with 2
        // entries both are shown.
        return super.getItemCount() > maxItemCount ? maxItemCount : super.getItemCount();
    }
}
