/*
 * Binds a points-history record to a row: a formatted time, a point value signed and coloured by
 * direction, and a name chosen from a description code. Types 1 and 2 are the only directions
 * handled, and description codes 0 to 2 are the only ones mapped.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.selvenor.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.MyIntegralBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MyIntegralAdapter extends BaseQuickAdapter<MyIntegralBean.DataBean.ListBean, BaseViewHolder> {

    public MyIntegralAdapter(int layoutResId, @Nullable List<MyIntegralBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralBean.DataBean.ListBean item) {
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);

        // The 1000L factor keeps the product in long arithmetic, so a value like 1700000000 scales
        // to 1700000000000 without int overflow.
        timeTv.setText(DateUtil.format(item.getCreateTime() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        // Type 1 shows a green plus and type 2 a gray minus; any other type sets neither text nor
        // colour.
        if (item.getType() == 1) {
            integralTv.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            integralTv.setText("+" + item.getIntegral());
        } else if (item.getType() == 2) {
            integralTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_333333));
            integralTv.setText("-" + item.getIntegral());
        }

        // Description codes outside 0, 1 and 2 leave the name view unchanged.
        if (item.getDescription() == 0) {
            nameTv.setText("");
        } else if (item.getDescription() == 1) {
            nameTv.setText("");
        } else if (item.getDescription() == 2) {
            nameTv.setText("");
        }
    }
}
