/*
 * Binds one goods line of an order detail: cover, name, quantity, spec text and a price in money
 * or points, plus a clickable status text carrying the return message. The status text only
 * becomes visible for points goods when the adapter's type is 1, 2 or 3, and its taps go to the
 * host's item-child click listener.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class MyOrderDetailAdapter extends BaseQuickAdapter<OrderDetBean.DataBean.OrderDetailBean, BaseViewHolder> {

    private int type;// 积分商品在 type 为 1、2、3 时显示状态文字

    public MyOrderDetailAdapter(int type , int layoutResId, @Nullable List<OrderDetBean.DataBean.OrderDetailBean> data) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetBean.DataBean.OrderDetailBean item) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView numTv = helper.getView(R.id.num_tv);
        TextView formatTv = helper.getView(R.id.format_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        TextView statusTv = helper.getView(R.id.status_tv);
        helper.addOnClickListener(R.id.status_tv);
        // INVISIBLE rather than GONE keeps its layout space; the text is filled regardless, so
        // only visibility decides whether it shows.
        statusTv.setVisibility(View.INVISIBLE);
        helper.addOnClickListener(R.id.status_tv);
        statusTv.setText(item.getReturnMsg());
        if (item.getOrderType() == 1) {
            formatTv.setVisibility(View.GONE);
            priceTv.setText("￥" + item.getPrice());
        } else if (item.getOrderType() == 2) {
            formatTv.setVisibility(View.VISIBLE);
            priceTv.setText(item.getIntegral() + "积分");
            // Any other type, such as 0 or 4, leaves it invisible, and money goods never show it.
            switch (type){
                case 1:
                case 2:
                case 3:
                    statusTv.setVisibility(View.VISIBLE);
                    break;
            }
        }
        formatTv.setText(item.getAttrMsg());
        ImageLoader.loadImage(item.getGoodsCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getGoodsName());
        numTv.setText("x" + item.getAmount());
    }

}
