/*
 * Shows the user's invite counts and a two-column grid of invited members. initData builds the
 * grid, then asks InvitePresenter for the data once; there is no paging or refresh. The presenter
 * delivers the result to showMyInvite, which fills both counters and replaces the grid contents.
 */
package com.solretro.app.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.selvenor.util.ScreenUtil;
import com.selvenor.widget.GridSpacingItemDecoration;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.MyInviteBean;
import com.solretro.app.presenter.InvitePresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.MyInviteAdapter;
import com.solretro.app.view.contract.MyInviteView;
import com.solretro.app.widget.EmptyLoadingHelper;

public class MyInviteActivity extends BaseActivity implements MyInviteView {
    @BindView(R.id.my_invite_num_tv)
    TextView             mMyInviteNumTv;
    @BindView(R.id.team_num_tv)
    TextView             mTeamNumTv;
    @BindView(R.id.recycler)
    RecyclerView         mRecycler;

    private MyInviteAdapter mAdapter;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("我的邀请")
                .build();
    }

    @Override
    protected void initData() {
        initView();
        ((InvitePresenter) presenter).loadInvite();
    }

    private void initView() {
        // Two columns. The spacing decoration below uses the same span count and must stay in step
        // with it.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        mAdapter = new MyInviteAdapter(R.layout.item_my_invite, null);
        // When the list is empty, the placeholder shows an image, a message and a button that
        // opens MyShareCodeActivity.
        mAdapter.setEmptyView(new EmptyLoadingHelper(this)
                .setEmptyImage(R.mipmap.empty_myinvite_undata)
                .setEmptyContent("快快邀请好友，一起上示例小铺 ~")
                .setEmptyOperate("分享码", view -> {
                    launchActivity(MyShareCodeActivity.class);
                })
                .getView());

        // Adds 13 dp of spacing between grid cells, converted to pixels for this screen.
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dp2px(this, 13.0F), true));
        mRecycler.setAdapter(mAdapter);
    }

    protected InvitePresenter newPresenter() {
        return new InvitePresenter();
    }

    @Override
    public void showMyInvite(MyInviteBean data) {
        // Turns off the empty view's loading state first, so an empty result shows the invite
        // prompt instead of a spinner.
        View emptyView = mAdapter.getEmptyView();
        if (emptyView != null) {
            new EmptyLoadingHelper(emptyView).showLoading(false);
        }
        // The fans value fills the invite count and the totalfans value fills the team count.
        mMyInviteNumTv.setText(data.getData().getFans());
        mTeamNumTv.setText(data.getData().getTotalfans());
        mAdapter.setNewData(data.getData().getList());
    }

    /**
     * The toast, loading and key-value callbacks are empty, so these signals have no effect here.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invite;
    }
}
