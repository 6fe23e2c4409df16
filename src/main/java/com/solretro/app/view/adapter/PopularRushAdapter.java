/*
 * Binds a hot-goods card: a white rounded card with a soft shadow, cover image, name, points
 * price, and a stock bar with a caption. The bar uses the sales share of total stock, while the
 * caption switches on the remaining-stock share: up to 20 reads 即将售罄, above 20 up to 100 reads 已售
 * plus the sales share and a percent sign.
 */
package com.solretro.app.view.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvenor.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.util.PriceFormatter;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.background.BackgroundStyle;

import java.util.List;

/**
 * 人气推荐列表
 */
public class PopularRushAdapter extends BaseQuickAdapter<HomeHeadBean.DataBean.HotGoodsBean, BaseViewHolder> {

    public PopularRushAdapter(int layoutResId, @Nullable List<HomeHeadBean.DataBean.HotGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHeadBean.DataBean.HotGoodsBean item) {
        ConstraintLayout itemLayout = helper.getView(R.id.item_popular_rush);//item布局
        ImageView coverIv = helper.getView(R.id.cover_iv);//商品照片
        TextView nameTv = helper.getView(R.id.name_tv);//商品名称
        ProgressBar progressBar = helper.getView(R.id.progress);//库存进度条
        TextView progressTv = helper.getView(R.id.progress_tv);//文字提醒
        TextView integralTv = helper.getView(R.id.integral_tv);//积分
        TextView grabTv = helper.getView(R.id.grab_tv);//现在抢
        // The background is rebuilt on every bind with 6 dp corners and a 6 dp shadow at zero
        // offset, so the shadow spreads evenly on all sides.
        BackgroundHelper.apply(itemLayout, new BackgroundStyle.Builder()
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setShadowColor(Color.parseColor("#1C313131"))
                .setShapeRadius(DensityUtil.dp2px(mContext, 6))
                .setShadowRadius(DensityUtil.dp2px(mContext, 6))
                .setOffsetX(0)
                .setOffsetY(0));
        ImageLoader.loadImage(item.getCover(), coverIv, R.color.gray_f3f3f3);//商品照片
        nameTv.setText(item.getGoodsName());//商品名称
        // The formatted sales share must be integer text here, since Integer.valueOf throws
        // NumberFormatException otherwise.
        progressBar.setProgress(Integer.valueOf(PriceFormatter.formatPercent(0, item.getSales(), item.getTotalStock())));
        // 先用stock的数,剩余库存占比
        double leftPercent = Double.valueOf(PriceFormatter.formatPercent(1, item.getStock(), item.getTotalStock()));
        // E.g. a remaining share of 15 shows 即将售罄 and 60 shows the sold share; a value outside 0
        // to 100 sets no caption, leaving the recycled view's old text.
        if (leftPercent>=0&&leftPercent<=20) {
            progressTv.setText("即将售罄");
        } else if (leftPercent>20&&leftPercent<=100) {
            progressTv.setText("已售" + PriceFormatter.formatPercent(1, item.getSales(), item.getTotalStock()) + "%");
        }
        // Concatenating with an empty string passes text; setText with a bare int would look up a
        // string resource instead.
        integralTv.setText(item.getIntegral() + "");
    }
}
