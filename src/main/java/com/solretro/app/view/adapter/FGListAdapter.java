/*
 * Renders a two-column goods grid. Each row binds a square cover sized from the screen width, plus
 * name, price and a struck-through original price. A giving-integral block is shown or hidden
 * depending on the bean.
 */
package com.solretro.app.view.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvenor.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.FGListBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 商品列表适配器
 */
public class FGListAdapter extends BaseQuickAdapter<FGListBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * The layout must contain the cover, name, price, original price and integral views plus
     * integral_cl.
     */
    public FGListAdapter(int layoutResId, @Nullable List<FGListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FGListBean.DataBean.ListBean item) {
        // convert forwards each ListBean to bindGoodsItem.
        bindGoodsItem(helper, item);
    }

    /**
     * 绑定商品数据
     */
    protected void bindGoodsItem(BaseViewHolder item, FGListBean.DataBean.ListBean bean) {
        ImageView cover_iv = item.getView(R.id.cover_iv);
        TextView name_tv = item.getView(R.id.name_tv);
        TextView price_tv = item.getView(R.id.price_tv);
        TextView original_price_tv = item.getView(R.id.original_price_tv);
        TextView integral_tv = item.getView(R.id.integral_tv);
        ConstraintLayout integral_cl = item.getView(R.id.integral_cl);

        //设置删除线
        original_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //设置图片宽高
        int imageWidthHeight = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(33.0F)) / 2;
        // The cover becomes a square whose side is half of the screen width minus 33dp. For
        // example, a 1080px screen at density 3 gives (1080 - 99) / 2 = 490px, with integer
        // division dropping any remainder.
        cover_iv.setLayoutParams(new ConstraintLayout.LayoutParams(imageWidthHeight, imageWidthHeight));

        //绑定数据
        ImageLoader.loadWithPlaceholder(bean.getCover(), cover_iv, R.color.gray_f3f3f3);
        name_tv.setText(bean.getName());
        price_tv.setText(bean.getPrice());
        // Concatenation turns the original price into text instead of a resource id.
        original_price_tv.setText("" + bean.getOriginalPrice());

        //积分赠送为0的隐藏
        if (bean.getGivingIntegral() == 0) {
            // A giving integral of 0 hides the whole integral block.
            integral_cl.setVisibility(View.GONE);
        } else {
            integral_tv.setText("" + bean.getGivingIntegral());
            // Setting VISIBLE here matters for recycled rows that an earlier zero-integral bean
            // had hidden.
            integral_cl.setVisibility(View.VISIBLE);
        }


    }
}
