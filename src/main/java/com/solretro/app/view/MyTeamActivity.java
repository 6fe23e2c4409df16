/*
 * Shows the team structure, one tab per team type returned by the presenter. initData starts the
 * request, and showTeamTypes hides the empty layout. It then builds a MyTeamFragment per type in a
 * ViewPager, with a MagicIndicator tab strip bound to it. When the presenter passes 504 through
 * putValue, the empty layout appears, and its button requests the types again.
 */
package com.solretro.app.view;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.bean.MyTeamTypeBean;
import com.solretro.app.presenter.TeamTypePresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.contract.MyTeamTypeView;
import com.solretro.app.view.fragment.MyTeamFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyTeamActivity extends MySupportActivity<TeamTypePresenter> implements MyTeamTypeView {
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.empty_general_cl)
    ConstraintLayout mEmptyGeneralCl;
    @BindView(R.id.empty_title_tv)
    TextView mEmptyTitleTv;
    /**
     * Replaced as a whole on each initTabs call; the list created in initData only stands until
     * the types load.
     */
    private List<Fragment> fragments;

    @Override
    protected void initTitleBar() {
        new TitleBar(this).setLeftIcon(R.mipmap.arrow_golden_left).setTitle("团队结构").build();
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        presenter.loadTeamTypes();
    }

    /**
     * Pages and titles come from the same loop, so page i always matches title i, in the order of
     * the received list.
     */
    private void initTabs(List<MyTeamTypeBean.DataBean.ListBean> listBeanList) {
        fragments = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (MyTeamTypeBean.DataBean.ListBean bean : listBeanList) {
            fragments.add(MyTeamFragment.newInstance(bean.getType()));
            types.add(bean.getName());
        }

        mViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        mViewpager.setOffscreenPageLimit(0);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Up to six titles share the width equally (adjust mode); seven or more scroll instead, so
        // for example eight types give a scrollable strip.
        if (types.size() > 6){
            commonNavigator.setAdjustMode(false);
        }else {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setSkimOver(true);
        // When the tabs scroll, the selected tab is placed about a quarter of the width from the
        // left.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new MyTeamTabAdapter(this, types));
        mIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's page changes to the indicator, so swipes move the tab
        // highlight.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected TeamTypePresenter createPresenter() {
        return new TeamTypePresenter();
    }


    @Override
    public void putValue(String key, Object object) {
        // The key is ignored, and object must be an Integer or the cast throws; any value other
        // than 504 leaves the screen as it is.
        if ((Integer) object == 504) {
            mEmptyGeneralCl.setVisibility(View.VISIBLE);
            mEmptyTitleTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTeamTypes(MyTeamTypeBean typeBean) {
        // Hidden before the tabs are built, so a retry after the empty state shows the tabs.
        mEmptyGeneralCl.setVisibility(View.GONE);
        mEmptyTitleTv.setVisibility(View.GONE);
        initTabs(typeBean.getData().getList());
    }

    @OnClick(R.id.empty_operate_tv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_operate_tv:
                // Retry: repeats the request made in initData.
                presenter.loadTeamTypes();
                break;
        }
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
