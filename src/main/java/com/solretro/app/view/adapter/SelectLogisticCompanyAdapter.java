/*
 * Shows logistics company names in a list: convert passes each row to bindLogisticCompany, which
 * writes the company string into company_name_tv and touches nothing else.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.LogisticCompanyBean;

import java.util.List;

public class SelectLogisticCompanyAdapter extends BaseQuickAdapter<LogisticCompanyBean.DataBean.ListBean, BaseViewHolder> {

    public SelectLogisticCompanyAdapter(int layoutResId, @Nullable List<LogisticCompanyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticCompanyBean.DataBean.ListBean item) {
        bindLogisticCompany(helper, item);
    }

    /**
     * This adapter registers no child click targets, so picking a company relies on item click
     * listeners set on the adapter from outside.
     */
    protected void bindLogisticCompany(BaseViewHolder helper, LogisticCompanyBean.DataBean.ListBean bean) {
        TextView companyNameTv = helper.getView(R.id.company_name_tv);
        companyNameTv.setText(bean.getCompany());
    }
}
