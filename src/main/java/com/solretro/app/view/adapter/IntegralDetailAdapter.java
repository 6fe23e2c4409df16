/*
 * Binds each entry of the points history as a row with a formatted time, a signed amount whose
 * color shows the direction, and a label picked by a numeric description code. Every value comes
 * from the item alone.
 */
package com.solretro.app.view.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.selvenor.util.DateFormatUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.MyIntegralBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 账户详情 Adapter
 */

public class IntegralDetailAdapter extends BaseQuickAdapter<MyIntegralBean.DataBean.ListBean, BaseViewHolder> {

    public IntegralDetailAdapter(int layoutResId, @Nullable List<MyIntegralBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralBean.DataBean.ListBean item) {
        bindRecordItem(helper, item);
    }

    protected void bindRecordItem(BaseViewHolder helper, MyIntegralBean.DataBean.ListBean item) {
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);

        // createTime is in seconds; multiplying by 1000L gives milliseconds, and the long literal
        // makes the product long, so large second counts do not overflow int. The result is
        // formatted as yyyy-MM-dd HH:mm in the default locale.
        timeTv.setText(DateFormatUtil.format(item.getCreateTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));

        // Type 1 is a gain shown as "+N" in red, type 2 a spend shown as "-N" in dark gray; e.g.
        // type 2 with 50 shows "-50". Other types set neither text nor color.
        if (item.getType() == 1){
            integralTv.setTextColor(Color.parseColor("#FF5A5A"));
            integralTv.setText("+" + item.getIntegral());
        }else if (item.getType() == 2){
            integralTv.setTextColor(Color.parseColor("#262626"));
            integralTv.setText("-" + item.getIntegral());
        }

        // Code 0 is labeled a points gift, 1 a redemption, 2 a refund return; any other code
        // leaves the name text unset.
        if (item.getDescription() == 0){
            nameTv.setText("积分赠送");
        }else if (item.getDescription() == 1){
            nameTv.setText("积分兑换");
        }else if (item.getDescription() == 2){
            nameTv.setText("退款退回");
        }

    }

}
