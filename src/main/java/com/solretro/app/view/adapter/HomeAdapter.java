package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.selvenor.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.IntegralMallBean;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 首页商品列表适配器
 */
public class HomeAdapter extends BaseQuickAdapter<IntegralMallBean.DataBean.GoodsBean, BaseViewHolder> {

    public HomeAdapter(int layoutResId, @Nullable List<IntegralMallBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralMallBean.DataBean.GoodsBean item) {
        bindIntegralGoodsItem(helper, item);
    }

    /**
     * 绑定积分商品数据
     */
    protected void bindIntegralGoodsItem(BaseViewHolder item, IntegralMallBean.DataBean.GoodsBean bean) {
        ImageView cover_iv = item.getView(R.id.cover_iv);
        ConstraintLayout integral_cl = item.getView(R.id.integral_cl);
        ConstraintLayout vip_price_cl = item.getView(R.id.vip_price_cl);
        //设置图片宽高
        int imageWidthHeight = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(33.0F)) / 2;
        cover_iv.setLayoutParams(new ConstraintLayout.LayoutParams(imageWidthHeight, imageWidthHeight));
        //绑定数据
        ImageLoader.loadWithPlaceholder(bean.getCover(), cover_iv, R.color.gray_f3f3f3);
        item.setText(R.id.name_tv, bean.getName());
        item.setText(R.id.price_tv, BigDecimalUtils.format(Double.valueOf(bean.getPrice()), ""));
        item.setText(R.id.integral_tv, bean.getIntegral());

        integral_cl.setVisibility(View.VISIBLE);
        if (bean.getVipPrice() == 0) {
            vip_price_cl.setVisibility(View.GONE);
        } else {
            vip_price_cl.setVisibility(View.VISIBLE);
            item.setText(R.id.vip_price_tv, BigDecimalUtils.format(Double.valueOf(BigDecimalUtils.applyDiscount(bean.getPrice(), bean.getVipPrice())), ""));
        }

    }
}
