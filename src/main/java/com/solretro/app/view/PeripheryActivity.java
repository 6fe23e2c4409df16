/*
 * Hosts two tab fragments, a browsing page and an order list, switched by a bottom bar. initViews
 * adds the two tabs in the same order as the TAB_PERIPHERY and TAB_ORDER indexes. initData fills
 * the fragments array at those indexes, either with new instances or with the ones the fragment
 * manager kept. A later intent to this activity, such as the one PayResultActivity sends, picks
 * the tab and forwards an order state over RxBus.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.rxbus.OrderTabRx;
import com.solretro.app.presenter.HelpPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.contract.AccountView;
import com.solretro.app.view.fragment.PeripheryFragment;
import com.solretro.app.view.fragment.PeripheryOrderFragment;
import com.solretro.app.widget.BottomBar;
import com.solretro.app.widget.BottomBarTab;

public class PeripheryActivity extends MySupportActivity<Presenter> implements AccountView {

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    public static final int TAB_PERIPHERY = 0;
    public static final int TAB_ORDER = 1;
    private Bundle extras;

    /**
     * Indexed by TAB_PERIPHERY and TAB_ORDER, so the tab order in initViews and these slots must
     * agree.
     */
    MySupportFragment[] fragments = new MySupportFragment[2];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_periphery;
    }

    @Override
    protected Presenter createPresenter() {
        return buildPresenter();
    }

    protected HelpPresenter buildPresenter() {
        return new HelpPresenter();
    }

    @Override
    protected void initViews() {
        //底部导航
        mBottomBar
                .addItem(new BottomBarTab(this, R.mipmap.tab_p_def, R.mipmap.tab_p_pre))
                .addItem(new BottomBarTab(this, R.mipmap.tab_p_order_def, R.mipmap.tab_p_order_pre));
        mBottomBar.setOnTabSelectedListener(new PeripheryBottomBarListener(this));
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        // If the fragment manager still holds a PeripheryFragment because the activity was
        // recreated, the existing fragments are reused instead of loading a second set.
        PeripheryFragment fragment = findFragment(PeripheryFragment.class);
        if (fragment == null) {
            fragments[TAB_PERIPHERY] = PeripheryFragment.newInstance();
            fragments[TAB_ORDER] = PeripheryOrderFragment.newInstance();
            // Both fragments go into container_fl at once, with the browsing tab shown first.
            loadMultipleRootFragments(R.id.container_fl, TAB_PERIPHERY,
                    fragments[TAB_PERIPHERY],
                    fragments[TAB_ORDER]);

        } else {
            fragments[TAB_PERIPHERY] = fragment;
            fragments[TAB_ORDER] = findFragment(PeripheryOrderFragment.class);
        }
    }

    @Override
    public void putValue(String key, Object value) {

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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing tab extra selects the browsing tab; a value other than 0 or 1 changes nothing.
        int tag = intent.getIntExtra("extra:tab", TAB_PERIPHERY);
        if (tag == TAB_PERIPHERY) {
            mBottomBar.setCurrentItem(TAB_PERIPHERY);
        } else if (tag == TAB_ORDER) {
            mBottomBar.setCurrentItem(TAB_ORDER);
            // The order state defaults to 0 and is posted so the order fragment can switch its own
            // filter.
            int type = intent.getIntExtra("extra:order_state", 0);
            RxBus.getInstance().post(new OrderTabRx(type));
        }
    }
}
