/*
 * Confirmation screen shown after a rating is posted. Its title bar fades in as the page scrolls,
 * and below it is a two-column grid of recommended goods loaded for the current type. Tapping a
 * good opens its detail screen and closes this one. The back-home button opens MainActivity and
 * posts an event to select the home tab.
 */
package com.solretro.app.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.RecommendPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.GuessLikeView;
import com.solretro.app.view.adapter.RecommendAdapter;

public class EvaluateResultActivity extends BaseActivity implements GuessLikeView {

    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.titlebar_cl)
    ConstraintLayout mTitlebarCl;
    @BindView(R.id.head_cl)
    ConstraintLayout mHeadCl;
    @BindView(R.id.result_tv)
    TextView mResultTv;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private Bundle bundle;
    private RecommendAdapter adapter;
    private TitleBar titleBar;
    /**
     * Chooses both the recommendation query and the detail screen opened on tap; 1 leads to
     * CommodityDetFGActivity and 2 to CommodityDetIActivity.
     */
    private int type=2;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_result;
    }

    @Override
    protected void initViews() {

        StatusBarUtil.setLightStatusBar(this);
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.arrow_golden_left)
                .setBarBackgroundColor(Color.parseColor("#00F9DA85"))
                .build();
        mTitlebarCl.getBackground().setAlpha(0);
        titleBar.setTitle("评价成功");
        titleBar.setAlpha(0);

        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView,
                                                                                         x,
                                                                                         y,
                                                                                         oldx,
                                                                                         oldy) -> {
            // i is the scroll distance until the header's bottom edge reaches the title bar's
            // bottom edge. For example, a header bottom at 600 and a bar bottom at 150 give i =
            // 450.
            int i = mHeadCl.getTop() + mHeadCl.getMeasuredHeight()
                    - (mTitlebarCl.getTop() + mTitlebarCl.getMeasuredHeight());
            if (mScrollview.getScrollY() >= 0 && mScrollview.getScrollY() <= i) {
                // The fade is linear over that distance: with i = 450 and scrollY = 225, alpha is
                // 0.5 and the background alpha is (int)(255 × 0.5) = 127.
                float alpha = mScrollview.getScrollY() * 1f / i;
                mTitlebarCl.getBackground().setAlpha((int) (255 * alpha));
                titleBar.setAlpha(alpha);
                StatusBarUtil.setLightStatusBar(EvaluateResultActivity.this);
            } else if (mScrollview.getScrollY() > i) {
                mTitlebarCl.getBackground().setAlpha(255);
                titleBar.setAlpha(1f);
                StatusBarUtil.setDarkStatusBar(EvaluateResultActivity.this);
            }
        });

    }

    @Override
    protected void initData() {
        bundle = new Bundle();
        initRecycler();
        ((RecommendPresenter) presenter).loadRecommendByType(type);
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecommendAdapter(2, R.layout
                .item_integral_mall, null);
        mRecycler.setAdapter(adapter);
        // The goods id is stored in the shared bundle, the detail screen matching type is opened,
        // and this screen is finished.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendBean.DataBean.ListBean listBean = (RecommendBean.DataBean.ListBean) this.adapter
                    .getItem(position);
            bundle.putInt("extra:goods_id",listBean.getGoodsId());
            if(type==1){
                launchActivity(CommodityDetFGActivity.class,bundle);
            }else if (type==2){
                launchActivity(CommodityDetIActivity.class,bundle);
            }
            finish();
        });
    }

    @Override
    protected void setStatusBarColor() {
        // Makes the status bar transparent so the fading title bar can show through it.
        StatusBarUtil.setTransparentForView(this, null);
    }

    /**
     * see_evaluate_tv does nothing. back_home_tv opens MainActivity, posts MainTabRx with HOME_TAB
     * so the home tab is selected, and then finishes.
     */
    @OnClick({R.id.left_iv, R.id.back_home_tv, R.id.see_evaluate_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                finish();
                break;
            case R.id.see_evaluate_tv:
                break;
            case R.id.back_home_tv:
                launchActivity(MainActivity.class);
                RxBus.getDefault().post(new MainTabRx(MainActivity.HOME_TAB));
                finish();
                break;
        }
    }

    protected RecommendPresenter newPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public void showRecommend(RecommendBean bean) {
        // Replaces the whole grid with the list from the response.
        adapter.setNewData(bean.getData().getList());
    }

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
}
