/*
 * Binds each balance record to a row with a title, a time, an amount signed and coloured by
 * direction and, in one mode, a coloured status label. The mode given to the constructor stays
 * fixed and is read on every bind, so the same item renders differently in the two modes.
 * BaseQuickAdapter calls convert with holders that may be recycled, which is why the status view
 * is reset before any branch can show it.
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
import com.solretro.app.bean.MyAmountBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MyAmountAdapter extends BaseQuickAdapter<MyAmountBean.DataBean.BalanceBean, BaseViewHolder> {

    /**
     * Decides the status label in convert: 1 may show it, while 2 or any other value keeps it
     * hidden.
     */
    private int mode;

    public MyAmountAdapter(int mode, int layoutResId, @Nullable List<MyAmountBean.DataBean.BalanceBean> data) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAmountBean.DataBean.BalanceBean item) {
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView amountTv = helper.getView(R.id.amount_tv);
        TextView statusTv = helper.getView(R.id.status_tv);

        // Hidden first so a recycled row that showed a status does not carry it into a row whose
        // branches below skip it.
        statusTv.setVisibility(View.GONE);

        nameTv.setText(item.getTypeMsg());
        // Multiplying by 1000L is done in long arithmetic, so a value such as 1700000000 becomes
        // 1700000000000 without int overflow before it is formatted.
        timeTv.setText(DateUtil.format(item.getUpdateTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        // Type 1 gets a plus sign in green and type 2 a minus sign in gray; any other type sets
        // neither text nor colour.
        if (item.getType() == 1) {
            amountTv.setText("+" + item.getMoney());
            amountTv.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        } else if (item.getType() == 2) {
            amountTv.setText("-" + item.getMoney());
            amountTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_333333));
        }

        switch (mode) {
            case 1:
                // In mode 1 the label appears only when the desc state is 1, and its colour
                // follows state 1, 2 or 3.
                if (item.getDescState() == 1) {
                    statusTv.setVisibility(View.VISIBLE);
                    if (item.getState() == 1) {
                        statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_fe9402));
                        statusTv.setText("");
                    } else if (item.getState() == 2) {
                        statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
                        statusTv.setText("");
                    } else if (item.getState() == 3) {
                        statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        statusTv.setText("");
                    }
                }
                break;
            case 2:
                statusTv.setVisibility(View.GONE);
                break;
        }
    }
}
