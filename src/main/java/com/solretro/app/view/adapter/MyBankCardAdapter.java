/*
 * Fills a bank-card row with a background image, a bank logo, the bank name, the holder name and
 * the account number. The unbind button is registered as a child click, so the host handles it
 * through the adapter's item-child click listener.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class MyBankCardAdapter extends BaseQuickAdapter<MyBankCardBean.DataBean.ListBean, BaseViewHolder> {

    public MyBankCardAdapter(int layoutResId, @Nullable List<MyBankCardBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankCardBean.DataBean.ListBean item) {
        ImageView bgIv = helper.getView(R.id.bg_iv);
        ImageView logoIv = helper.getView(R.id.logo_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView usernameTv = helper.getView(R.id.username_tv);
        TextView numTv = helper.getView(R.id.num_tv);

        // The library reports the clicked position to the item-child listener; this adapter itself
        // does nothing on unbind.
        helper.addOnClickListener(R.id.unbind_tv);

        // The cover call passes a fallback resource alongside the URL, while the logo call passes
        // none.
        ImageLoader.loadWithDefault(item.getCover(), bgIv, R.mipmap.bg_mbc);
        ImageLoader.load(item.getLogo(), logoIv);

        nameTv.setText(item.getBankName());
        usernameTv.setText(item.getName());
        numTv.setText(item.getAccount());
    }
}
