/*
 * Fills the hot-selling goods rows of a brand section on a product detail page. BaseQuickAdapter
 * calls convert for each ShopGoodsBean, and convert hands the bean to bindShopGoodsItem. That
 * method sets the cover image, the name and the integral value.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.CommodityDetIBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

/**
 * 产品详情-品牌馆-热卖
 */
public class CDIBrandHotSaleAdapter extends BaseQuickAdapter<CommodityDetIBean.DataBean.DetailBean.ShopGoodsBean, BaseViewHolder> {


    /**
     * The row layout must contain cover_iv, name_tv and integral_tv, which bindShopGoodsItem reads
     * by id.
     */
    public CDIBrandHotSaleAdapter(int layoutResId, @Nullable List<CommodityDetIBean.DataBean.DetailBean.ShopGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetIBean.DataBean.DetailBean.ShopGoodsBean item) {
        // This is the only binding step, so an override of bindShopGoodsItem controls the whole
        // row.
        bindShopGoodsItem(helper, item);
    }


    /**
     * 绑定商品数据
     */
    protected void bindShopGoodsItem(BaseViewHolder item, CommodityDetIBean.DataBean.DetailBean.ShopGoodsBean bean) {
        ImageView cover_iv = item.getView(R.id.cover_iv);
        TextView name_tv = item.getView(R.id.name_tv);
        TextView integral_tv = item.getView(R.id.integral_tv);
        //绑定数据
        ImageLoader.loadWithPlaceholder(bean.getCover(), cover_iv, R.color.gray_f3f3f3);
        name_tv.setText(bean.getName());
        // String concatenation turns the integral number into text; passing the number directly
        // would make setText treat it as a string resource id.
        integral_tv.setText("" + bean.getIntegral());

    }
}
