package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.selvenor.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class ShopDetAdapter extends BaseQuickAdapter<ShopDetBean.DataBean.GoodsBean, BaseViewHolder> {

    public ShopDetAdapter(int layoutResId, @Nullable List<ShopDetBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetBean.DataBean.GoodsBean item) {
        bindGoods(helper, item);
    }

    protected void bindGoods(BaseViewHolder helper, ShopDetBean.DataBean.GoodsBean bean) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        ConstraintLayout integralCl = helper.getView(R.id.integral_cl);
        ConstraintLayout vipPriceCl = helper.getView(R.id.vip_price_cl);

        int width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(33.0F)) / 2;
        coverIv.setLayoutParams(new ConstraintLayout.LayoutParams(width, width));

        ImageLoader.load(bean.getCover(), coverIv, R.color.gray_f3f3f3);
        helper.setText(R.id.name_tv, bean.getName());
        helper.setText(R.id.price_tv, BigDecimalUtils.format(Double.valueOf(bean.getPrice()), ""));
        helper.setText(R.id.integral_tv, bean.getIntegral());
        integralCl.setVisibility(View.VISIBLE);
        if (bean.getVipPrice() == 0) {
            vipPriceCl.setVisibility(View.GONE);
        } else {
            vipPriceCl.setVisibility(View.VISIBLE);
            helper.setText(R.id.vip_price_tv
                    , BigDecimalUtils.format(Double.valueOf(BigDecimalUtils.calcVipPrice(bean.getPrice(), bean.getVipPrice())), ""));
        }

    }
}
