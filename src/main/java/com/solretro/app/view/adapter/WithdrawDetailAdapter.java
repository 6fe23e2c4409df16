/*
 * Binds the key/value rows of a withdrawal's detail list. The value text of the row whose key is
 * the status label is colored by a status code fixed at construction. convert hands each row to
 * bindDetail, which chooses the value color and then sets both texts.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.WithdrawDetailBean;

import java.util.List;

public class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailBean.DataBean.DetailBean,BaseViewHolder> {
    /**
     * Set once in the constructor, so every row bound by one adapter uses the same status.
     */
    private int statusType;//待审核 0 已审核 1 拒绝 2
    public WithdrawDetailAdapter(int statusType,int layoutResId, @Nullable List<WithdrawDetailBean.DataBean.DetailBean> data) {
        super(layoutResId, data);
        this.statusType =statusType;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailBean.DataBean.DetailBean item) {

        bindDetail(helper,item);
    }



    protected void bindDetail(BaseViewHolder helper, WithdrawDetailBean.DataBean.DetailBean bean) {
        TextView key_tv = helper.getView(R.id.key_tv);
        TextView value_tv = helper.getView(R.id.value_tv);
        // Only a row with exactly this key gets a status color, and every other row is reset to
        // dark gray. A statusType outside 0–2 leaves whatever color the reused view already had,
        // possibly one set for an earlier row.
        if (bean.getKey().equals("当前状态")){
            if (statusType ==0){
                value_tv.setTextColor(ContextCompat.getColor(mContext,R.color.orange_fe9402));
            }else if (statusType ==1){
                value_tv.setTextColor(ContextCompat.getColor(mContext,R.color.gray_999999));
            }else if (statusType ==2){
                value_tv.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            }
        }else {
            value_tv.setTextColor(ContextCompat.getColor(mContext,R.color.gray_333333));
        }

        key_tv.setText(bean.getKey());
        value_tv.setText(bean.getValue());
    }
}
