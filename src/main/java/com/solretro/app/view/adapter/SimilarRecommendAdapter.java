/*
 * Fills each recommended-goods row with a rounded, shadowed background on the row root, the cover
 * image, the name and the integral value. convert only passes the item to bindGoods, which does
 * all of the binding.
 */
package com.solretro.app.view.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SimilarRecommendBean;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.background.BackgroundStyle;

import java.util.List;

public class SimilarRecommendAdapter extends BaseQuickAdapter<SimilarRecommendBean.DataBean.GoodsBean, BaseViewHolder> {
    public SimilarRecommendAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimilarRecommendBean.DataBean.GoodsBean item) {
        bindGoods(helper, item);
    }

    protected void bindGoods(BaseViewHolder helper, final SimilarRecommendBean.DataBean.GoodsBean goods) {
        ConstraintLayout root = helper.getView(R.id.item_cdi_similar_recom);//推荐商品
        //图标
        ImageView cover = helper.getView(R.id.cover_iv);
        //名称
        TextView name = helper.getView(R.id.name_tv);
        //积分
        TextView integral = helper.getView(R.id.integral_tv);
        // The background style is rebuilt and applied on every bind. The corner radius and the
        // shadow radius are both 6dp converted to pixels for the current density, and the stroke
        // width and shadow offset are 0.
        BackgroundHelper.apply(root,
                new BackgroundStyle.Builder()
                        .setColor(Color.parseColor(""))
                        .setStrokeColor(Color.parseColor(""))
                        .setCornerRadius(DensityUtil.dp2px(mContext, 6f))
                        .setShadowRadius(DensityUtil.dp2px(mContext, 6f))
                        .setStrokeWidth(0)
                        .setShadowOffset(0));
        ImageLoader.load(goods.getCover(), cover, R.color.gray_f3f3f3);
        name.setText(goods.getName());
        // Appending "" guarantees a String argument, because a numeric argument would select
        // setText's resource-id overload.
        integral.setText(goods.getIntegral() + "");
    }
}
