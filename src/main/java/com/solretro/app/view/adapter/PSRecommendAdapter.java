/*
 * Binds recommended merchant cards. It first applies a rounded, shadowed white background to the
 * card root, then fills the logo, name, star score, category, distance, price, integral and goods
 * name. convert forwards to bindItem, which styles the background before setting any content.
 */
package com.solretro.app.view.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.selvenor.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.StarBarView;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.background.BackgroundHelper;

import java.util.List;

public class PSRecommendAdapter extends BaseQuickAdapter<ShopDetFooterPBean.DataBean.ListBean, BaseViewHolder> {
    public PSRecommendAdapter(int layoutResId, @Nullable List<ShopDetFooterPBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopDetFooterPBean.DataBean.ListBean item) {
        bindItem(holder, item);
    }

    /**
     * 绑定 商家推荐 item
     *
     * @param holder
     * @param item
     */
    protected void bindItem(@NonNull BaseViewHolder holder, ShopDetFooterPBean.DataBean.ListBean item) {
        // Runs on every bind, so the shadow background is rebuilt each time a view is reused.
        applyItemBackground((ConstraintLayout) holder.getView(R.id.ps_recommend_cl));
        ImageView iv_cover = holder.getView(R.id.cover_iv);
        StarBarView sbv_stars = holder.getView(R.id.star_num_sbv);

        //图片
        ImageLoader.load(item.getLogo(), iv_cover, R.color.gray_f3f3f3);

        holder.setText(R.id.name_tv, item.getName());

        sbv_stars.setStarRating(item.getScore());

        // The numeric score is shown as text next to the same value drawn as stars.
        holder.setText(R.id.level_tv, item.getScore() + "");

        holder.setText(R.id.describe_tv, item.getCategoryName());

        holder.setText(R.id.distance_tv, item.getDistance());

        // Unlike PSListAdapter, both branches here format the value. A VIP price of exactly 0.00
        // falls back to the normal price.
        if (item.getVipPrice() == 0.00) {
            holder.setText(R.id.price_tv, BigDecimalUtils.format(item.getPrice(), ""));
        } else {
            holder.setText(R.id.price_tv, BigDecimalUtils.format(item.getVipPrice(), ""));
        }

        // Appending an empty string converts the integral to text before it is set.
        holder.setText(R.id.integral_tv, item.getIntegral() + "");

        holder.setText(R.id.content_tv, item.getGoodsName());


    }


    /**
     * 应用item的背景：用于自定义阴影
     */
    private void applyItemBackground(ConstraintLayout cl_ps_recommend) {
        // White fill, a 6 dp corner radius and a 6 dp shadow radius. Both offsets are zero, so the
        // shadow spreads evenly on all sides.
        BackgroundStyle.Builder shadowConfig = new BackgroundStyle.Builder()
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setShadowColor(Color.parseColor(""))
                .setShapeRadius(ScreenUtil.dp2px(mContext, 6f))
                .setShadowRadius(ScreenUtil.dp2px(mContext, 6f))
                .setOffsetX(0)
                .setOffsetY(0);

        BackgroundHelper.setShadow(cl_ps_recommend, shadowConfig);

    }

}
