/*
 * Binds goods search results: a square cover sized from the screen width, the name, formatted
 * price and points, and an optional member-price block. The points area is always shown. The
 * member-price area is hidden when vipPrice is 0, and otherwise it shows the value
 * BigDecimalUtils.subtract computes from price and vipPrice.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.selvenor.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SearchGoodsBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.DataBean.GoodsBean, BaseViewHolder> {

    public SearchGoodsAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsBean.DataBean.GoodsBean item) {
        bindGoodsItem(helper, item);
    }

    protected void bindGoodsItem(BaseViewHolder helper, SearchGoodsBean.DataBean.GoodsBean item) {
        ImageView coverIv = (ImageView) helper.getView(R.id.cover_iv);
        ConstraintLayout integralCl = (ConstraintLayout) helper.getView(R.id.integral_cl);
        ConstraintLayout vipPriceCl = (ConstraintLayout) helper.getView(R.id.vip_price_cl);

        // Each cover side is half of the screen width less 33dp. On a 1080px screen where 33dp
        // comes to 99px, this gives (1080 - 99) / 2 = 490 with integer division.
        int size = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(33.0F)) / 2;
        // Width and height are both set to size, so the cover is square.
        coverIv.setLayoutParams(new ConstraintLayout.LayoutParams(size, size));

        ImageLoader.loadWithPlaceholder(item.getCover(), coverIv, R.color.gray_f3f3f3);
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.price_tv, BigDecimalUtils.format(item.getPrice(), ""));
        helper.setText(R.id.integral_tv, item.getIntegral());

        //积分区域显示
        integralCl.setVisibility(View.VISIBLE);

        //会员价区域
        if(item.getVipPrice() == 0) {
            vipPriceCl.setVisibility(View.GONE);
        } else {
            vipPriceCl.setVisibility(View.VISIBLE);
            // Reached only for a non-zero vipPrice; the block holds the formatted result of
            // subtract(price, vipPrice).
            helper.setText(R.id.vip_price_tv, BigDecimalUtils.format(BigDecimalUtils.subtract(item.getPrice(), item.getVipPrice()), ""));
        }
    }

}
