/*
 * Renders the logistics tracking timeline. For each InfoBean, the state picks a status icon and
 * label and whether the status text and line_2 are shown. The time string is parsed once and
 * formatted into separate date and time views, and the detail text is set last.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.LogisticInfoBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 物流详细列表适配器
 */
public class LogisticInfoAdapter extends BaseQuickAdapter<LogisticInfoBean.DataBean.InfoBean, BaseViewHolder> {

    /**
     * The layout must contain the date, time, status icon, status text, detail and line_2 views.
     */
    public LogisticInfoAdapter(int layoutResId, @Nullable List<LogisticInfoBean.DataBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticInfoBean.DataBean.InfoBean item) {
        // convert forwards each InfoBean to bindLogisticInfoItem.
        bindLogisticInfoItem(helper, item);
    }

    /**
     * 绑定物流数据
     *
     * @param item 物流item
     */
    protected void bindLogisticInfoItem(BaseViewHolder item, LogisticInfoBean.DataBean.InfoBean bean) {
        TextView date_tv = item.getView(R.id.date_tv);
        TextView time_tv = item.getView(R.id.time_tv);
        ImageView status_iv = item.getView(R.id.status_iv);
        TextView status_tv = item.getView(R.id.status_tv);
        TextView detail_tv = item.getView(R.id.detail_tv);
        View line_2 = item.getView(R.id.line_2);

        //根据物流状态显示对应文字和图片
        status_tv.setVisibility(View.VISIBLE);
        // Both views are reset to visible before the switch, so a recycled row hidden for state 0
        // or 1 shows them again for other states.
        line_2.setVisibility(View.VISIBLE);
        // State 0 hides the status text and uses the normal icon. States 1 to 6 each set their own
        // label and icon. Any other state keeps the icon left by the row's previous bind.
        switch (bean.getState()) {
            case 0:
                status_tv.setVisibility(View.GONE);
                status_iv.setImageResource(R.mipmap.ic_li_normal);
                break;
            case 1:
                status_tv.setText("");
                status_iv.setImageResource(R.mipmap.ic_li_shipped);
                // State 1 also hides line_2, the only state that does so.
                line_2.setVisibility(View.GONE);

                break;
            case 2:
                status_tv.setText("");
                status_iv.setImageResource(R.mipmap.ic_li_collected);
                break;
            case 3:
                status_tv.setText("");
                status_iv.setImageResource(R.mipmap.ic_li_transit);
                break;
            case 4:
                status_tv.setText("");
                status_iv.setImageResource(R.mipmap.ic_li_delivery);
                break;
            case 5:
                status_tv.setText("");
                status_iv.setImageResource(R.mipmap.ic_li_retrieval);
                break;
            case 6:
                status_tv.setText("");
                status_iv.setImageResource(R.mipmap.ic_li_received);
                break;
        }
        //绑定数据

        try {
            // The time must match yyyy-MM-dd HH:mm:ss. It is parsed once to milliseconds, and both
            // views below format that same value.
            long dateMillSeconds = DateUtil.parseDate(bean.getTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
            date_tv.setText(DateUtil.formatDate(dateMillSeconds, new SimpleDateFormat("", Locale.getDefault())));
            time_tv.setText(DateUtil.formatDate(dateMillSeconds, new SimpleDateFormat("", Locale.getDefault())));
        } catch (Exception e) {
            // A parse or format failure is only logged and skips the remaining date and time
            // updates. The detail text below is still set.
            e.printStackTrace();
        }
        detail_tv.setText(bean.getContext());
    }
}
