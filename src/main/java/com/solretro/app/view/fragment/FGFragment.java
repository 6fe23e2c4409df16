/*
 * Builds the group-buying home screen: a title bar, an image banner whose taps open screens chosen
 * by each entry's type, and a tab strip over a pager of FGListFragment pages. initData starts the
 * home load through the presenter and wires up the banner and pull-to-refresh. When the presenter
 * calls showFightGroupHome, the response is kept in homeBean, the banner images are set, and
 * bindTabs builds one page per list entry. Before that response arrives, banner taps do nothing
 * and a refresh falls back to tabIndex. Refresh reaches the list pages only as an FGListRx event
 * posted on RxBus.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selvenor.base.Presenter;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.FightGroupHomeBean;
import com.solretro.app.bean.rxbus.FGListRx;
import com.solretro.app.presenter.FightGroupHomePresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.CommodityDetFGActivity;
import com.solretro.app.view.CommodityDetIActivity;
import com.solretro.app.view.FightGroupActivity;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.MyIntegralActivity;
import com.solretro.app.view.MyShareCodeActivity;
import com.solretro.app.view.MyTeamActivity;
import com.solretro.app.view.ShopDetActivity;
import com.solretro.app.view.WebGeneralActivity;
import com.solretro.app.view.contract.FightGroupHomeView;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.selvenor.util.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 拼团首页
 */

public class FGFragment extends MySupportFragment implements FightGroupHomeView {
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    /**
     * One bundle is shared by all banner taps, so keys put by an earlier tap are still present in
     * later launches.
     */
    private Bundle jumpBundle;
    private List<Fragment> fragments;
    /**
     * Last home response. The banner delegate and the refresh listener read it, so it must match
     * what is on screen.
     */
    private FightGroupHomeBean homeBean;

    /**
     * The tab is stored in the fragment arguments, which survive recreation. initData reads it
     * back under the same key.
     */
    public static FGFragment newInstance(int tab) {
        Bundle bundle = new Bundle();
        FGFragment fragment = new FGFragment();
        bundle.putInt("extra:fg_tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fg;
    }

    @Override
    protected void initView(View rootView) {
        TitleBar titleBar = new TitleBar(rootView);
        titleBar.setTitle("拼团").setLeftIcon(R.mipmap.arrow_golden_left).build();
    }

    /**
     * Selects the starting page. FGListFragment compares the tab of refresh events with its own
     * type, not its page index.
     */
    int tabIndex;

    @Override
    protected void initData() {
        jumpBundle = new Bundle();
        // getInt returns 0 when the key is absent.
        tabIndex = getArguments().getInt("extra:fg_tab");
        ((FightGroupHomePresenter) presenter).loadFightGroupHome();

        // The banner spans the full width (-1) and its height is (screen width − 22) / 2.35,
        // truncated. For example, a 1080 px screen gives 1058 / 2.35 ≈ 450.2, so 450 px.
        mBanner.setLayoutParams(new ConstraintLayout.LayoutParams(-1, (int) ((ScreenUtil.getScreenWidth(activity) - 22) / 2.35)));
        // Each model is one cover URL string from showFightGroupHome. It is loaded into the
        // ImageView with 4 dp rounded corners and a placeholder image.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, view, cover, position) -> ImageLoader.loadRound(cover, view, UIUtil.dip2px(activity, 4.0), R.mipmap.ic_fg_banner));
        mBanner.setDelegate((banner, view, model, position) -> {
            // Returns early if there is no response or the banner list is empty, so a tap before
            // the home data arrives does nothing.
            if (homeBean == null || homeBean.getData() == null
                    || homeBean.getData().getBannerList() == null
                    || homeBean.getData().getBannerList().size() <= 0) return;
            // position indexes the same banner list whose covers were passed to setData, so the
            // entry matches the tapped image.
            FightGroupHomeBean.DataBean.BannerListBean bannerListBean = homeBean.getData().getBannerList().get(position);
            String id = bannerListBean.getLinkContent();
            // ClickUtil.isClickAllowed gates every case. Types 1, 2, 6 and 8 also need non-empty
            // link content. Types 4, 5 and 7 send logged-out users to login instead. Any other
            // type does nothing.
            switch (bannerListBean.getType()) {
                case 1:
                    if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(id)) {
                        jumpBundle.putInt("extra:type", 5);
                        jumpBundle.putString("extra:url", id);
                        launchActivity(WebGeneralActivity.class, jumpBundle);
                    }
                    break;
                case 2:       //商品详情
                    if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(id)) {
                        // For the goods and shop cases, the link content must parse as a decimal
                        // int, because Integer.valueOf throws on anything else.
                        jumpBundle.putInt("extra:goods_id", Integer.valueOf(id));
                        launchActivity(CommodityDetIActivity.class, jumpBundle);
                    }
                    break;
                case 3:
                    if (ClickUtil.isClickAllowed()) {
                        launchActivity(FightGroupActivity.class);
                    }
                    break;
                case 4:    //我的积分
                    if (ClickUtil.isClickAllowed()) {
                        if (MyApplication.isLoggedIn()) {
                            launchActivity(MyIntegralActivity.class);
                        } else {
                            launchActivity(LoginActivity.class);
                        }
                    }
                    break;
                case 5:   //我的团队
                    if (ClickUtil.isClickAllowed()) {
                        if (MyApplication.isLoggedIn()) {
                            launchActivity(MyTeamActivity.class);
                        } else {
                            launchActivity(LoginActivity.class);
                        }
                    }
                    break;
                case 6:    //拼团商品详情
                    if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(id)) {
                        jumpBundle.putInt("extra:goods_id", Integer.valueOf(id));
                        launchActivity(CommodityDetFGActivity.class, jumpBundle);
                    }
                    break;
                case 7:    //我的推广码
                    if (ClickUtil.isClickAllowed()) {
                        if (MyApplication.isLoggedIn()) {
                            launchActivity(MyShareCodeActivity.class);
                        } else {
                            launchActivity(LoginActivity.class);
                        }
                    }
                    break;
                case 8:    //店铺详情
                    if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(id)) {
                        jumpBundle.putInt("extra:shop_id", Integer.valueOf(id));
                        launchActivity(ShopDetActivity.class, jumpBundle);
                    }
                    break;
            }

        });
        mRefreshSrl.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            // Only an FGListFragment whose type equals the visible page's type reloads, and only
            // for events with refresh == 1.
            int type = tabIndex;
            // Uses the type of the visible page when homeBean has a list entry at that index, and
            // otherwise falls back to tabIndex. For example, with list types [3, 7] and page 1
            // showing, the event carries 7.
            int current = mViewpager.getCurrentItem();
            if (homeBean != null && homeBean.getData() != null && homeBean.getData().getList() != null
                    && current < homeBean.getData().getList().size()) {
                type = homeBean.getData().getList().get(current).getType();
            }
            RxBus.getInstance().post(new FGListRx(1, type));
            // Ends the spinner after a fixed one-second delay. This is not tied to the list page
            // finishing its load.
            refreshLayout.finishRefresh(1000);
        });
    }

    /**
     * Creates one FGListFragment per entry, built from that entry's type, with the titles in the
     * same order. Page i and list entry i therefore describe the same tab, which the refresh
     * listener relies on.
     */
    private void bindTabs(List<FightGroupHomeBean.DataBean.ListBean> list) {
        fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (FightGroupHomeBean.DataBean.ListBean tabBean : list) {
            fragments.add(FGListFragment.newInstance(tabBean.getType()));
            titles.add(tabBean.getName());
        }
        mViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
        // ViewPager raises limits below 1 to 1, so the pages next to the current one stay created.
        mViewpager.setOffscreenPageLimit(0);
        CommonNavigator navigator = new CommonNavigator(activity);
        // Six or fewer titles share the strip width evenly. More than six keep their natural
        // widths and the strip scrolls.
        if (titles.size() > 6) {
            navigator.setAdjustMode(false);
        } else {
            navigator.setAdjustMode(true);
        }
        navigator.setSkimOver(true);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new FGTitleNavigatorAdapter(this, titles));
        mIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mIndicator, mViewpager);
        // Here tabIndex is used as a page position, whereas FGListFragment matches refresh events
        // against its type.
        mViewpager.setCurrentItem(tabIndex);
        mViewpager.addOnPageChangeListener(new FGPageChangeListener(this));
    }

    @Override
    protected Presenter newPresenter() {
        return createHomePresenter();
    }

    protected FightGroupHomePresenter createHomePresenter() {
        return new FightGroupHomePresenter();
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }


    @Override
    public void showFightGroupHome(FightGroupHomeBean bean) {
        // Assigned before the views are bound, so taps and refreshes read the same data that is
        // displayed. A later call replaces the banner data and rebuilds every tab page.
        homeBean = bean;
        List<String> imgUrl = new ArrayList<>();
        // Unlike the banner delegate, this path expects data and both lists to be present.
        for (FightGroupHomeBean.DataBean.BannerListBean item : bean.getData().getBannerList()) {
            imgUrl.add(item.getCover());
        }
        mBanner.setData(imgUrl, null);
        bindTabs(bean.getData().getList());
    }

    @Override
    public void putValue(String key, Object value) {

    }
}
