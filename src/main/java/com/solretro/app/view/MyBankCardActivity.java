/*
 * Lists the user's bank cards in a RecyclerView and reloads them whenever a MyBankCartAddRx event
 * with refresh 1 arrives. Adding a card, or tapping one, opens MyBankCardAddActivity with
 * "extra:type" 1 or 2 (plus "extra:id" when editing), passed in a shared Bundle. The unbind button
 * asks for confirmation and then calls the presenter's unbindBankCard. Results come back through
 * showBankCards, which replaces the list, and showBaseResult, which removes the row whose unbind
 * button was last tapped. The RxBus subscription lasts from initData until onDestroy.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyBankCardBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.rxbus.MyBankCartAddRx;
import com.solretro.app.presenter.BankCardPresenter2;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.MyBankCardAdapter;
import com.solretro.app.view.contract.MyBankCardView;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

/**
 * 我的银行卡
 */
public class MyBankCardActivity extends BaseActivity implements MyBankCardView{
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private MyBankCardAdapter adapter;
    /**
     * One Bundle is reused for every launch of the add/edit screen; each click overwrites only the
     * keys it sets.
     */
    private Bundle extras;
    /**
     * The same request object is used for the first load and for every refresh.
     */
    private BaseListRe request;
    /**
     * Adapter index of the last row whose unbind button was tapped; showBaseResult removes that
     * row.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this).setLeftIcon(R.mipmap.arrow_golden_left)
                .setImmersive(true).setTitle("我的银行卡").build();
    }

    @Override
    protected void initData() {
        // Registered first, so the subscription covers the whole life of the screen until
        // onDestroy removes it.
        registerRxBus();
        extras = new Bundle();
        request = new BaseListRe();
        // The recycler and adapter must exist before loading, because showBankCards writes into
        // the adapter.
        initRecycler();
        ((BankCardPresenter2)presenter).loadBankCards(request);
    }



    @OnClick({R.id.add_tv})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_tv://添加银行卡
                extras.putInt("extra:type",1);
                launchActivity(MyBankCardAddActivity.class,extras);
                break;
                default:
                    break;
        }
    }

    private void initRecycler(){
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the empty view shows until showBankCards sets a list.
        adapter = new MyBankCardAdapter(R.layout.item_my_bank_cart,null);
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),R.color.gray_f1f1f1))
                .setEmptyImage(R.mipmap.empty_mybankcard_undata)
                .setEmptyTitle("您还未绑定银行卡")
                .setEmptyContent("绑定银行卡更方便提现哦！").getView());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            MyBankCardBean.DataBean.ListBean bean= (MyBankCardBean.DataBean.ListBean)adapter.getItem(position);
            // The row position is saved before the dialog opens, because the result callback
            // showBaseResult receives no position of its own.
            this.position = position;
            if(view.getId() == R.id.unbind_tv){//解绑
                showUnbindDialog(bean.getId());
            }
        });

        // A tap elsewhere on the row opens the edit screen for the card's id.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MyBankCardBean.DataBean.ListBean bean= (MyBankCardBean.DataBean.ListBean)adapter.getItem(position);
            //编辑银行卡
            extras.putInt("extra:type",2);
            extras.putInt("extra:id",bean.getId());
            launchActivity(MyBankCardAddActivity.class,extras);
        });

    }
    /**
     * 解绑对话框
     * */
    private void showUnbindDialog(int id) {
        // Only the positive button sends the unbind request, with the tapped card's id. The width
        // is 85% of the screen, e.g. 918 px on a 1080 px wide screen.
        NormalDialog.init()
                .setMessage("你确定要解绑该银行卡吗？")
                .setNegativeButton(getString(R.string.cancel), new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.certain), new ViewConvertListener() {

                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ((BankCardPresenter2)presenter).unbindBankCard(id);
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .show(getSupportFragmentManager());
    }
    /**
     * 注册Rxbus
     */
    private void registerRxBus() {
        RxBus.getInstance().subscribe(this, MyBankCartAddRx.class, myBankCartAddRxTest -> {
            // Only refresh value 1 triggers a reload. Other values are ignored, and stream errors
            // are dropped by the empty handler.
            if(myBankCartAddRxTest.getRefresh() == 1){//更新网络
                ((BankCardPresenter2)presenter).loadBankCards(request);
            }

        }, throwable -> {});


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription so RxBus stops calling back into the destroyed activity.
        RxBus.getInstance().unsubscribe(this);
    }

    protected BankCardPresenter2 newPresenter() {
        return new BankCardPresenter2();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBankCards(MyBankCardBean bean) {
        // Wraps the existing empty view in a helper and switches its loading state off before the
        // data is set.
        View emptyView = adapter.getEmptyView();
        if (emptyView != null) {
            EmptyLoadingHelper emptyLoadingHelper = new EmptyLoadingHelper(emptyView);
            emptyLoadingHelper.showLoading(false);
        }
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(bean.getData().getList());

    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showBaseResult(BaseBean bean) {
       adapter.remove(position);
    }
}
