/*
 * Team structure screen with four tabbed pages. initData creates an empty fragment list and asks
 * TeamTypePresenter for team types. showTeamTypes hides the empty panel and builds the pager and
 * tab indicator, while putValue reveals the panel for code 504. The panel's button repeats the
 * load request. The fragment list must exist before setupViewPager runs, and initData makes sure
 * of this by creating it before the request.
 */
package com.solretro.app.view;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.bean.MyTeamTypeBean;
import com.solretro.app.presenter.TeamTypePresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.fragment.MyTeamFragment;
import com.solretro.app.view.contract.MyTeamTypeView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 团队结构
 */
public class TeamStructureActivity extends MySupportActivity implements MyTeamTypeView {

    /**
     * Four titles, one per page; the array is static but not final, so other code in the package
     * can replace it.
     */
    static String[] TAB_TITLES = new String[]{"体验", "白领", "精英", "CEO"};

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.empty_general_cl)
    ConstraintLayout mEmptyGeneralCl;
    @BindView(R.id.empty_title_tv)
    TextView mEmptyTitleTv;

    private List<Fragment> fragments;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initTitleBar() {
        new TitleBar(this)
                .setLeftImage(R.mipmap.ic_gray_left)
                .setTitle("团队结构")
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_structure;
    }

    @Override
    protected void initData() {
        // Created before the load request so the list is ready when the presenter's result reaches
        // setupViewPager.
        fragments = new ArrayList<>();
        ((TeamTypePresenter) presenter).loadTeamTypes();
    }

    protected TeamTypePresenter newPresenter() {
        return new TeamTypePresenter();
    }

    @Override
    public void putValue(String stringError, Object o) {
        // error code 504 shows the empty view
        if ((int) o == 504) {
            mEmptyGeneralCl.setVisibility(View.VISIBLE);
            mEmptyTitleTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTeamTypes(MyTeamTypeBean teamStructure) {
        // Hiding both empty views here lets a successful retry clear the state that putValue set.
        mEmptyGeneralCl.setVisibility(View.GONE);
        mEmptyTitleTv.setVisibility(View.GONE);
        setupViewPager(teamStructure);
    }

    private void setupViewPager(MyTeamTypeBean teamStructure) {
        // Page indexes 0 to 3 follow the order of TAB_TITLES; each page loads the team of its index
        // as type.
        fragments.add(MyTeamFragment.newInstance(0));
        fragments.add(MyTeamFragment.newInstance(1));
        fragments.add(MyTeamFragment.newInstance(2));
        fragments.add(MyTeamFragment.newInstance(3));
        mViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 keeps two pages alive on each side of the current one; from page 1 or 2 all
        // four stay created, and from page 0 only page 3 can be released.
        mViewpager.setOffscreenPageLimit(2);

        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new TeamTabNavigatorAdapter(this));
        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the tab highlight
        // follows the page.
        ViewPagerHelper.bind(mIndicator, mViewpager);

    }

    @OnClick({R.id.empty_operate_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_operate_tv:
                ((TeamTypePresenter) presenter).loadTeamTypes();
                break;
        }

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideLoading() {

    }

    public void dismissLoading() {

    }
}
