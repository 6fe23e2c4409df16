/*
 * Binds a news entry to a row with its title, time, cover and body text. Taps on the row content
 * and on its delete icon go to the host through the library's item-child click listener.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.NewsBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.DataBean.ListBean, BaseViewHolder> {

    public NewsAdapter(int layoutResId, @Nullable List<NewsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean.ListBean item) {
        TextView titleTv = helper.getView(R.id.title_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView contentTv = helper.getView(R.id.content_tv);

        // Both IDs reach the same item-child listener, which tells them apart by the clicked
        // view's ID.
        helper.addOnClickListener(R.id.content_cl);
        helper.addOnClickListener(R.id.delete_iv);

        titleTv.setText(item.getTitle());
        // Unlike the other lists, this time value goes through formatTimestamp without being
        // scaled by 1000.
        timeTv.setText(DateUtil.formatTimestamp(item.getUpdateTime()));
        ImageLoader.loadWithDefault(item.getCover(), coverIv, R.color.gray_f3f3f3);
        contentTv.setText(item.getDetail());
    }
}
