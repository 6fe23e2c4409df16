/*
 * Binds each hot-goods entry from a CommodityDetFGBean detail response as a recommendation card.
 * The card gets a white rounded background, a cover loaded through ImageLoader with a gray color
 * resource, the goods name, and a points price. Each bind recomputes every view from the item, so
 * recycled cards show only the current entry.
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
import com.solretro.app.bean.CommodityDetFGBean;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.background.BackgroundStyle;

import java.util.List;

/**
 * 赔送商品 FG  猜你喜欢 Adapter
 */

public class CDFGSimilarRecomAdapter extends BaseQuickAdapter<CommodityDetFGBean.DataBean.DetailBean.HotGoodsBean, BaseViewHolder> {

    public CDFGSimilarRecomAdapter(int layoutResId, @Nullable List<CommodityDetFGBean.DataBean.DetailBean.HotGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetFGBean.DataBean.DetailBean.HotGoodsBean item) {
        bindRecommendItem(helper, item);
    }

    protected void bindRecommendItem(BaseViewHolder helper, CommodityDetFGBean.DataBean.DetailBean.HotGoodsBean item) {
        // Card root, looked up by the same id used in CDISimilarRecomAdapter and
        // BusinessDetailAdapter.
        ConstraintLayout layout = helper.getView(R.id.item_cdi_similar_recom);
        ImageView coverIv = helper.getView(R.id.cover_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView integralTv = helper.getView(R.id.integral_tv);

        // Card styling applied on every bind: white fill, a #313131 stroke color at alpha 0x1C, a
        // 6dp top and bottom radius converted to pixels with DensityUtil.dp2px, and stroke and
        // dash widths of 0.
        BackgroundHelper.apply(layout, new BackgroundStyle.Builder()
                .setFillColor(Color.parseColor("#FFFFFF"))
                .setStrokeColor(Color.parseColor("#1C313131"))
                .setCornerRadiusTop(DensityUtil.dp2px(mContext, 6.0F))
                .setCornerRadiusBottom(DensityUtil.dp2px(mContext, 6.0F))
                .setStrokeWidth(0)
                .setDashWidth(0));

        ImageLoader.load(item.getCover(), coverIv, R.color.gray_f3f3f3);
        nameTv.setText(item.getGoodsName());
        // Appending "" converts the points value to a String for display, e.g. 80 becomes "80".
        integralTv.setText(item.getIntegral() + "");
    }

}
