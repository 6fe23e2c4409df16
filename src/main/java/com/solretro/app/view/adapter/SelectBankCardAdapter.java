/*
 * Binds each saved bank card row: the card logo goes into the image, with the default card picture
 * as placeholder, the bank name is shown with the last four account characters in brackets, and
 * the bean's name goes into name_tv. BaseQuickAdapter calls convert for each visible row, and
 * convert only passes it to bindBankCard, which does all of the reading and writing.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.util.glide.ImageLoader;

import java.util.List;

public class SelectBankCardAdapter extends BaseQuickAdapter<MyBankCardBean.DataBean.ListBean, BaseViewHolder> {

    public SelectBankCardAdapter(int layoutResId, @Nullable List<MyBankCardBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankCardBean.DataBean.ListBean item) {
        bindBankCard(helper, item);
    }

    protected void bindBankCard(BaseViewHolder helper, MyBankCardBean.DataBean.ListBean bean) {
        ImageView cardReverseIv = helper.getView(R.id.bank_cart_iv);
        TextView cardNumberTv = helper.getView(R.id.bank_cart_tv);
        TextView headPriceTv = helper.getView(R.id.name_tv);

        ImageLoader.load(bean.getLogo(), cardReverseIv, R.mipmap.ic_bank_card_def);

        // Only the last four digits of the account are shown
        String bankCard = bean.getAccount();
        // Accounts of four characters or fewer, and empty or null ones, show nothing in the
        // brackets: "6222001234" becomes "1234", while "1234" becomes "".
        if (!TextUtils.isEmpty(bankCard) && bankCard.length() > 4) {
            bankCard = bankCard.substring(bankCard.length() - 4);
        } else {
            bankCard = "";
        }
        // With bank name "ABC" and suffix "1234" the text is "ABC  (1234)"; an empty suffix still
        // leaves "ABC  ()".
        cardNumberTv.setText(bean.getBankName() + "  (" + bankCard + ")");
        headPriceTv.setText(bean.getName());
    }
}
