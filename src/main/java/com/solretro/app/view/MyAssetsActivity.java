/*
 * Shows the user's asset summary: the total of available and unavailable money and a count, both
 * taken from the user info the presenter loads. Before the first load it subscribes to MyAssetsRx
 * events on the RxBus. It reloads user info whenever an event carries refresh 1, and unsubscribes
 * in onDestroy. Four entries open the amount, team structure, invite and bank card screens.
 */
package com.solretro.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.UserDataBean;
import com.solretro.app.bean.rxbus.MyAssetsRx;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.bean.UserDataSetSucBean;
import com.solretro.app.presenter.UserInfoPresenter;
import com.solretro.app.util.PriceFormatter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.UserDataView;

public class MyAssetsActivity extends BaseActivity<UserInfoPresenter> implements UserDataView {

    @BindView(R.id.my_amount_tv)
    TextView mMyAmountTv;
    @BindView(R.id.spells_num_tv)
    TextView mSpellsNumTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_assets;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void initTitleBar() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.ic_gray_left)
                .setTitle("我的资产")
                .build();
    }

    @Override
    protected void initData() {
        // The subscription is registered before the first request is sent.
        subscribeRefresh();
        mPresenter.getUserInfo();
    }

    /**
     * Each bound id opens its own screen; the amount text also works as the link to the amount
     * screen.
     */
    @OnClick({R.id.my_amount_tv,R.id.team_structure_tv,R.id.my_invite_tv,R.id.my_bank_cart_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_amount_tv:
                openActivity(MyAmountActivity.class);
                break;
            case R.id.team_structure_tv:
                openActivity(TeamStructureActivity.class);
                break;
            case R.id.my_invite_tv:
                openActivity(MyInviteActivity.class);
                break;
            case R.id.my_bank_cart_tv:
                openActivity(MyBankCardActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in subscribeRefresh so events no longer reach this
        // destroyed activity.
        RxBus.getInstance().unsubscribe(this);
    }

    public void onEvent(String tag, Object o) {

    }

    //订阅个人信息更新
    private void subscribeRefresh() {
        RxBus.getInstance().subscribe(this, MyAssetsRx.class, myAssetsRx -> {
            // Only refresh value 1 triggers a reload; other values are ignored, and the error
            // callback swallows bus errors.
            if (myAssetsRx.getRefresh() == 1) {
                mPresenter.getUserInfo();
            }
        }, throwable -> {
        });
    }

    /**
     * PriceFormatter.add combines the two balances, the result is turned into a Double, formatted
     * with a null second argument, and prefixed with the currency sign. The upload, token and save
     * callbacks below do nothing on this screen.
     */
    @Override
    public void showUserData(UserDataBean bean) {
        //显示可用余额+不可用余额
        mMyAmountTv.setText("￥ " +
                PriceFormatter.format(Double.valueOf(PriceFormatter.add(
                        bean.getData().getUser().getAvailMoney(),
                        bean.getData().getUser().getUnAvailMoney())),null));
        //显示拼单次数
        mSpellsNumTv.setText(bean.getData().getUser().getTotalFrequency() + " 次");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showQiNiuToken(QiNiuTokenBean qiNiuToken) {
    }

    @Override
    public void showUploadUrl(String uploadUrl) {
    }

    @Override
    public void showUserDataSaved(UserDataSetSucBean userDataSaveInfo) {
    }

}
