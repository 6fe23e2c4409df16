/*
 * Binds each withdrawal record row to a fixed title, the update time, the amount shown as an
 * outgoing figure, and a status label. The label's text and color come from the record's state.
 * convert hands each item to bindRecord, which writes all four views.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.selvenor.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.WithdrawRecordBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean.DataBean.ListBean,BaseViewHolder>{

    public WithdrawalsRecordAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean.DataBean.ListBean item) {

        bindRecord(helper,item);
    }

    protected void bindRecord(BaseViewHolder holder,WithdrawRecordBean.DataBean.ListBean bean){
        TextView name_tv = holder.getView(R.id.name_tv);
        TextView time_tv = holder.getView(R.id.time_tv);
        TextView amount_tv = holder.getView(R.id.amount_tv);
        TextView status_tv = holder.getView(R.id.status_tv);
        // The label is hidden here and made visible again further down, so every bound row ends
        // with it visible.
        status_tv.setVisibility(View.GONE);

        name_tv.setText("提现申请");
        // The update time is treated as seconds. Multiplying by 1000L does the arithmetic in long
        // milliseconds, so 60 becomes 60000. The time is formatted to the minute in the device's
        // default locale.
        String status_time = DateUtil.format(bean.getUpdateTime()*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
        time_tv.setText(status_time);
        // A minus sign is prepended to the money value as given, so a value of 50 shows as -50.
        amount_tv.setText("-"+ bean.getMoney());
        amount_tv.setTextColor(ContextCompat.getColor(mContext,R.color.gray_333333));
        status_tv.setVisibility(View.VISIBLE);
        //0：待审核，1已提现，2：失败
        if (bean.getState()==0){
            status_tv.setTextColor(ContextCompat.getColor(mContext,R.color.orange_fe9402));
            status_tv.setText("待审核");
        }else if (bean.getState()==1){
            status_tv.setTextColor(ContextCompat.getColor(mContext,R.color.gray_999999));
            status_tv.setText("已提现");
        }else if (bean.getState()==2){
            status_tv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            status_tv.setText("审核失败");
        }
    }
}
