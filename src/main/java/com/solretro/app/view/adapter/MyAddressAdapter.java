/*
 * Shows the user's saved shipping addresses. Each row binds consignee, phone, a full address
 * string and a normal_tv marker. Edit, delete and the whole content area are registered as child
 * click targets for the caller's listener.
 */
package com.solretro.app.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.R;
import com.solretro.app.bean.MyAddressBean;

import java.util.List;

/**
 * 我的模块-我的收货地址适配器
 */
public class MyAddressAdapter extends BaseQuickAdapter<MyAddressBean.DataBean.AddressBean, BaseViewHolder> {

    /**
     * The layout must contain every id the bind chain touches: name_tv, phone_num_tv, normal_tv,
     * address_tv, edit_iv, delete_iv and content_cl.
     */
    public MyAddressAdapter(int layoutResId, @Nullable List<MyAddressBean.DataBean.AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressBean.DataBean.AddressBean item) {
        // In the bind, setGone hides normal_tv when state is 1 and shows it otherwise. The address
        // joins province, city, country, street and detail with no separator. The three click
        // targets report the row position.
        bindAddressItem(helper, item);
    }

    /**
     * 绑定地址信息
     */
    protected void bindAddressItem(BaseViewHolder item, MyAddressBean.DataBean.AddressBean bean) {
        //绑定数据
        item.setText(R.id.name_tv, bean.getConsignee())
                .setText(R.id.phone_num_tv, bean.getPhone())
                .setGone(R.id.normal_tv, bean.getState() == 1)
                .setText(R.id.address_tv, bean.getProvince() + bean.getCity() + bean.getCountry() + bean.getStreet() + bean.getDetail())
                .addOnClickListener(R.id.edit_iv)
                .addOnClickListener(R.id.delete_iv)
                .addOnClickListener(R.id.content_cl);
    }
}
