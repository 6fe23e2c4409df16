/*
 * Binds a merchant list row: logo, name, star rating with its numeric score, category, distance, a
 * price, an integral and a goods name. convert forwards each row to bindItem.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.PSListBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.StarBarView;

import java.util.List;

public class PSListAdapter extends BaseQuickAdapter<PSListBean.DataBean.ListBean, BaseViewHolder> {


    public PSListAdapter(int layoutResId, @Nullable List<PSListBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, PSListBean.DataBean.ListBean item) {

        bindItem(holder, item);
    }


    /**
     * 绑定商家列表的 item
     *
     * @param holder
     * @param item
     */
    protected void bindItem(BaseViewHolder holder, PSListBean.DataBean.ListBean item) {
        ImageView iv_cover = holder.getView(R.id.cover_iv);
        StarBarView sbv_stars = holder.getView(R.id.star_num_sbv);

        //图片
        ImageLoader.load(item.getLogo(), iv_cover, R.color.gray_f3f3f3);

        holder.setText(R.id.name_tv, item.getName());

        sbv_stars.setStarRating(item.getScore());

        // Appending an empty string turns the score into text for the label beside the stars.
        holder.setText(R.id.level_tv, item.getScore() + "");

        holder.setText(R.id.describe_tv, item.getCategoryName());

        holder.setText(R.id.distance_tv, item.getDistance());

        // A VIP price of exactly 0.00 shows getPrice() as returned, without formatting. Any other
        // value shows the VIP price through BigDecimalUtils.format.
        if (item.getVipPrice() == 0.00) {
            holder.setText(R.id.price_tv, item.getPrice());
        } else {
            holder.setText(R.id.price_tv, BigDecimalUtils.format(item.getVipPrice(), ""));
        }

        // Passed to setText as returned, with no formatting or conversion, unlike the score.
        holder.setText(R.id.integral_tv, item.getIntegral());

        holder.setText(R.id.content_tv, item.getGoodsName());


    }
}
