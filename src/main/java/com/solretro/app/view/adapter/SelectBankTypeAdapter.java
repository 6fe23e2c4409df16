/*
 * Fills each row of a bank type picker with the bank's logo and its name. convert hands every row
 * straight to bindBankType, the single place that reads the bean.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.SelectBankTypeBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SelectBankTypeAdapter extends BaseQuickAdapter<SelectBankTypeBean.DataBean.ListBean, BaseViewHolder> {

    public SelectBankTypeAdapter(int layoutResId, @Nullable List<SelectBankTypeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBankTypeBean.DataBean.ListBean item) {
        bindBankType(helper, item);
    }

    protected void bindBankType(BaseViewHolder helper, SelectBankTypeBean.DataBean.ListBean bean) {
        ImageView cardReverseIv = helper.getView(R.id.bank_cart_iv);
        TextView cardNumberTv = helper.getView(R.id.bank_cart_tv);

        // The placeholder is the same default card resource that SelectBankCardAdapter uses, so
        // rows in both lists share one fallback image.
        ImageLoader.load(bean.getLogo(), cardReverseIv, R.mipmap.ic_bank_card_def);
        cardNumberTv.setText(bean.getBankName());
    }
}
