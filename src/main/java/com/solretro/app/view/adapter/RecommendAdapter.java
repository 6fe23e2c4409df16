/*
 * Binds a two-column grid of recommended goods whose price area depends on a type fixed at
 * construction. Each bind sizes the cover as a square, half of the screen width minus a margin,
 * then fills the name and formatted price. Type 1 shows a struck-through original price and an
 * optional gift-integral block. Type 2 shows the integral and an optional VIP price block. Other
 * type values leave these blocks as the layout set them.
 */
package com.solretro.app.view.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;
import com.selvenor.util.ScreenUtil;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * 1 or 2 selects the price layout in bindItem. The same value applies to every row.
     */
    private int type;

    public RecommendAdapter(int type, int layoutResId, @Nullable List<RecommendBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, RecommendBean.DataBean.ListBean item) {

        bindItem(holder, item);
    }


    /**
     * 处理推荐 item
     *
     * @param holder
     * @param item
     */
    protected void bindItem(com.chad.library.adapter.base.BaseViewHolder holder, RecommendBean.DataBean.ListBean item) {
        ImageView iv_cover = holder.getView(R.id.cover_iv);
        TextView tv_original_price = holder.getView(R.id.original_price_tv);

        ConstraintLayout cl_integral = holder.getView(R.id.integral_cl);
        ConstraintLayout cl_gift_itegral = holder.getView(R.id.gift_integral_cl);
        ConstraintLayout cl_vip_price = holder.getView(R.id.vip_price_cl);

        // Subtracts 33 dp from the screen width and halves the result with integer division. For
        // example, on a 1080 px screen where dp2px(33f) returns 99, each side is 490 px. Passing
        // the same value for width and height keeps the cover square.
        int width = (ScreenUtil.getScreenWidth(mContext) - com.selvenor.util.ScreenUtil.dp2px(33f)) / 2;

        iv_cover.setLayoutParams(new ConstraintLayout.LayoutParams(width, width));

        ImageLoader.load(item.getCover(), iv_cover, R.color.gray_f3f3f3);

        holder.setText(R.id.name_tv, item.getName());
        holder.setText(R.id.price_tv, BigDecimalUtils.format(item.getPrice(), ""));

        if (type == 1) {

            // The original price is shown through plain string concatenation, without the
            // formatting applied to the current price.
            tv_original_price.setText(item.getOriginalPrice() + "");
            //设置划线
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_original_price.setVisibility(View.VISIBLE);

            cl_integral.setVisibility(View.GONE);

            cl_vip_price.setVisibility(View.GONE);

            // A zero gift integral hides the block. Otherwise the amount is written and the block
            // is shown.
            if (item.getGivingIntegral() == 0) {
                cl_gift_itegral.setVisibility(View.GONE);
            } else {
                holder.setText(R.id.gift_integral_tv, item.getGivingIntegral() + "");

                cl_gift_itegral.setVisibility(View.VISIBLE);
            }


        } else if (type == 2) {

            // The integral is passed to setText as returned, with no conversion.
            holder.setText(R.id.integral_tv, item.getIntegral());

            cl_integral.setVisibility(View.VISIBLE);


            cl_gift_itegral.setVisibility(View.GONE);

            // A VIP price of exactly 0.00 hides the block. Otherwise it shows the formatted result
            // of BigDecimalUtils.subtract on price and VIP price, as PSDiscountAdapter does.
            if (item.getVipPrice() == 0.00) {
                cl_vip_price.setVisibility(View.GONE);
            } else {
                cl_vip_price.setVisibility(View.VISIBLE);
                holder.setText(R.id.vip_price_tv, BigDecimalUtils.format(BigDecimalUtils.subtract(item.getPrice(), item.getVipPrice()), ""));
            }

        }

    }
}
