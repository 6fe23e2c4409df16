/*
 * Lists the user's delivery addresses, either for managing them or for picking one, as set by
 * extra:type. initData reads the mode, subscribes to MyAddressRx refreshes, sets up the list and
 * requests the addresses. Results come back through showMyAddress and refreshAddress. A row tap
 * deletes the address, opens MyAddressDetailActivity to edit it, or in picking mode posts the
 * chosen address on RxBus and closes the screen.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.bean.rxbus.MyAddressRx;
import com.solretro.app.presenter.AddressListPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.MyAddressAdapter;
import com.solretro.app.view.contract.MyAddressView;
import com.solretro.app.widget.EmptyLoadingHelper;

public class MyAddressActivity extends BaseActivity implements MyAddressView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private MyAddressAdapter adapter;
    private Bundle extras;
    /**
     * Records the last tapped row; refreshAddress removes that row, so it has to be the one whose
     * delete produced the callback.
     */
    private int clickedPosition;

    private int addressType = 0; // 0： 管理地址  1：选择地址


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setTitle(getString(R.string.my_address))
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .build();
    }

    @Override
    protected void initData() {
        extras = new Bundle();

        Intent intent = getIntent();
        if(intent != null) {
            addressType = intent.getIntExtra("extra:type", 0);
        }

        // Subscribed before the first request, so a refresh event posted from the detail screen
        // re-requests the list.
        subscribeAddressRefresh();
        setupRecycler();

        ((AddressListPresenter) presenter).requestAddressList();
    }

    private void setupRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddressAdapter(R.layout.item_my_address, null);

        EmptyLoadingHelper emptyLoadingHelper = new EmptyLoadingHelper(this);
        // Shown while the list has no items.
        adapter.setEmptyView(emptyLoadingHelper.setEmptyImage(R.mipmap.empty_myaddress_undata)
                .setEmptyContent("您还没添加收货地址 ~")
                .getView());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MyAddressBean.DataBean.AddressBean bean = (MyAddressBean.DataBean.AddressBean)adapter1.getItem(position);
            clickedPosition = position;

            switch (view.getId()) {
                case R.id.delete_iv:
                    ((AddressListPresenter) presenter).deleteAddress(bean.getAddressId());
                    break;
                case R.id.edit_iv:
                    extras.putInt("extra:type", 2 ); // 2: 修改地址
                    extras.putSerializable("extra:bean", bean);
                    launchActivity(MyAddressDetailActivity.class, extras);
                    break;
                case R.id.content_cl:
                    // Mode 0 opens the editor and mode 1 returns the address; any other mode makes
                    // a row tap do nothing.
                    if(addressType == 0) {
                        extras.putInt("extra:type", 2 ); // 2: 修改地址
                        extras.putSerializable("extra:bean", bean);
                        launchActivity(MyAddressDetailActivity.class, extras);
                    } else if(addressType == 1) {
                        // Posts the AddressBean object itself, not a wrapper event, then closes
                        // the picker.
                        RxBus.getInstance().post(bean);
                        finish();
                    }
                    break;
            }
        });
    }

    @OnClick({R.id.add_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_tv:
                // Type 1 opens the detail screen for adding a new address.
                extras.putInt("extra:type", 1);//1: 新增地址类型
                launchActivity(MyAddressDetailActivity.class, extras);
                break;
        }
    }

    private void subscribeAddressRefresh() {
        RxBus.getInstance().subscribe(this, MyAddressRx.class, rx -> {
            // Only refresh code 1 reloads the list; other codes are ignored.
            if (rx.getRefresh() == 1) {
                ((AddressListPresenter) presenter).requestAddressList();
            }
        }, e -> {
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unsubscribe(this);
    }

    protected AddressListPresenter newPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showMyAddress(MyAddressBean myAddressBean) {
        // Turns off the loading state of the empty view before data arrives, so an empty result
        // shows the empty image and text.
        View emptyView = adapter.getEmptyView();
        if(emptyView != null) {
            new EmptyLoadingHelper(emptyView)
                    .showLoading(false);
        }
        adapter.setNewData(myAddressBean.getData().getAddress());
    }

    @Override
    public void refreshAddress() {
        // Removes the deleted row locally instead of reloading the whole list.
        adapter.remove(clickedPosition);
    }

    @Override
    public void putValue(String key, Object value) {

    }
}
