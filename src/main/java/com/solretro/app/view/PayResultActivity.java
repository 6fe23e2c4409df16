/*
 * Shows the outcome of a payment, then lists recommended items and routes the user onward.
 * initData reads the pay result, tip, origin tag and order type from the launching intent. The pay
 * result picks the success or failure panel. The order type picks both the recommendation list
 * layout and which presenter request is made, whose answer comes back through showRecommend or
 * showRecommendPS. The buttons and list items reuse one extras Bundle to pass goods ids, tabs and
 * order states to the next screen, and most paths finish this activity. initData uses the title
 * bar built in initViews, so initViews has to run first.
 */
package com.solretro.app.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.bean.rxbus.OrderTabRx;
import com.solretro.app.presenter.RecommendPresenter2;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.RecommendAdapter;
import com.solretro.app.view.adapter.RecommendPSAdapter;
import com.solretro.app.view.contract.RecommendView;

public class PayResultActivity extends BaseActivity implements RecommendView {
    
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.recommend_rv)
    RecyclerView mRecommendRv;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.suc_cl)
    ConstraintLayout mSucCl;
    @BindView(R.id.fail_cl)
    ConstraintLayout mFailCl;
    @BindView(R.id.head_cl)
    ConstraintLayout mHeadCl;
    @BindView(R.id.titlebar_cl)
    ConstraintLayout mTitlebarCl;
    
    /**
     * 1 means paid and 2 means failed; any other value shows neither panel.
     */
    private int payResult;
    private String tip;
    /**
     * Where the payment started; it decides what the see-order button does for 1, 2 or 3, and any
     * other value makes that button do nothing.
     */
    private int fromTag;
    /**
     * One bundle is shared by every navigation path, so keys put by one click stay in it for the
     * next launch.
     */
    private Bundle extras;
    private RecommendAdapter recommendAdapter;
    private RecommendPSAdapter recommendPsAdapter;
    /**
     * 1 and 2 get goods recommendations in a two-column grid, and 3 gets PS recommendations in a
     * list; other values get no recommendations and no request.
     */
    private int orderType;
    private TitleBar titleBar;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }
    
    @Override
    protected Presenter createPresenter() {
        return buildPresenter();
    }
    
    protected RecommendPresenter2 buildPresenter() {
        return new RecommendPresenter2();
    }
    
    @Override
    protected void initViews() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.arrow_golden_left).setTitleColor(Color.parseColor("")).build();
        // mutate gives this view its own drawable state, so changing its alpha does not alter
        // other views sharing the same background; it starts fully transparent to match the title
        // bar alpha of 0.
        mTitlebarCl.getBackground().mutate().setAlpha(0);
        titleBar.setAlpha(0.0f);
        // Fade the title bar in while the header scrolls out of view
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // r is how far the header's bottom edge sits below the title bar's bottom edge, that
            // is, the scroll distance at which the header has passed under the bar.
            int r = mHeadCl.getTop() + mHeadCl.getMeasuredHeight() - (mTitlebarCl.getTop() + mTitlebarCl.getMeasuredHeight());
            if (mScrollview.getScrollY() >= 0 && mScrollview.getScrollY() <= r) {
                // Alpha grows linearly with scroll: with r = 400 and scrollY = 100, scale is 0.25
                // and the background alpha is (int) 63.75 = 63.
                float scale = mScrollview.getScrollY() * 1.0f / r;
                float alpha = (255 * scale);
                mTitlebarCl.getBackground().mutate().setAlpha((int) alpha);
                titleBar.setAlpha(scale);
            } else if (mScrollview.getScrollY() > r) {
                // Past r the bar is pinned fully opaque, so a fast fling that skips the last
                // in-range values still ends fully visible.
                mTitlebarCl.getBackground().mutate().setAlpha(255);
                titleBar.setAlpha(1.0f);
            }
        });
    }
    
    @Override
    protected void initData() {
        extras = new Bundle();
        fromTag = getIntent().getIntExtra("extra:tag", 0);
        payResult = getIntent().getIntExtra("extra:pay_result", 0);
        tip = getIntent().getStringExtra("extra:tip");
        orderType = getIntent().getIntExtra("extra:order_type", 0);
        // On success the tip text is used as the price text; on failure it is the reason line,
        // hidden when it is null or empty.
        if (payResult == 1) {
            titleBar.setTitle("");
            mSucCl.setVisibility(View.VISIBLE);
            mPriceTv.setText(tip);
        } else if (payResult == 2) {
            titleBar.setTitle("");
            mFailCl.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(tip)) {
                mTipTv.setVisibility(View.GONE);
            } else {
                mTipTv.setVisibility(View.VISIBLE);
                mTipTv.setText(tip);
            }
        }
        
        //推荐
        initRecommend();
        // The adapter for this order type was created just above in initRecommend before the
        // request goes out, because showRecommend and showRecommendPS write into that adapter; the
        // same type checks keep request and adapter paired.
        if (orderType == 1 || orderType == 2) {
            ((RecommendPresenter2) presenter).getRecommendGoods(orderType);
        } else if (orderType == 3) {
            ((RecommendPresenter2) presenter).getRecommendPS();
        }
    }
    
    private void initRecommend() {
        if (orderType == 1 || orderType == 2) {
            mRecommendRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recommendAdapter = new RecommendAdapter(orderType, R.layout.item_integral_mall, null);
            mRecommendRv.setAdapter(recommendAdapter);
            // Tapping a goods card opens the detail screen for its order type with the goods id,
            // then closes this screen.
            recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                RecommendBean.DataBean.ListBean goodBean = recommendAdapter.getItem(position);
                extras.putInt("extra:goods_id", goodBean.getGoodsId());
                if (orderType == 1) {
                    launchActivity(CommodityDetFGActivity.class, extras);
                } else if (orderType == 2) {
                    launchActivity(CommodityDetIActivity.class, extras);
                }
                finish();
            });
        } else if (orderType == 3) {
            mRecommendRv.setLayoutManager(new LinearLayoutManager(this));
            recommendPsAdapter = new RecommendPSAdapter(R.layout.item_ps_list, null);
            mRecommendRv.setAdapter(recommendPsAdapter);
            // PS items always open CommodityDetPActivity with the goods id.
            recommendPsAdapter.setOnItemClickListener((adapter, view, position) -> {
                RecommendPSBean.DataBean.ListBean goodBean = recommendPsAdapter.getItem(position);
                extras.putInt("extra:goods_id", goodBean.getGoodsId());
                launchActivity(CommodityDetPActivity.class, extras);
                finish();
            });
        }
    }
    
    /**
     * Presenter toasts, loading states and putValue are dropped on this screen, since these
     * callbacks have empty bodies.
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
    public void setStatusBarColor() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }
    
    @Override
    public void putValue(String key, Object value) {
    
    }
    
    @Override
    public void showRecommend(RecommendBean recommendBean) {
        // Replaces the grid's contents with the server list; recommendAdapter exists only for
        // order types 1 and 2.
        recommendAdapter.setNewData(recommendBean.getData().getList());
    }
    
    @Override
    public void showRecommendPS(RecommendPSBean recommendPSBean) {
        recommendPsAdapter.setNewData(recommendPSBean.getData().getList());
    }
    
    @OnClick({R.id.see_order_tv, R.id.back_home_tv, R.id.left_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                finish();
                break;
            // Opens the main screen and tells it over RxBus to switch to the home tab.
            case R.id.back_home_tv:
                launchActivity(MainActivity.class);
                RxBus.getInstance().post(new MainTabRx(MainActivity.HOME_TAB));
                finish();
                break;
            case R.id.see_order_tv:
                // Coming from tag 1, open the order list for the order type, filtered to state 2
                // after success or 1 after failure; PeripheryActivity.onNewIntent reads the same
                // extra:tab and extra:order_state keys.
                if (fromTag == 1) {
                    if (payResult == 1) {
                        extras.putInt("extra:order_state", 2);
                    } else if (payResult == 2) {
                        extras.putInt("extra:order_state", 1);
                    }
                    if (orderType == 1) {
                        extras.putInt("extra:tab", FightGroupActivity.TAB_ORDER);
                        launchActivity(FightGroupActivity.class, extras);
                    } else if (orderType == 2) {
                        launchActivity(OrderActivity.class, extras);
                    } else if (orderType == 3) {
                        extras.putInt("extra:tab", PeripheryActivity.TAB_ORDER);
                        launchActivity(PeripheryActivity.class, extras);
                    }
                    finish();
                } else if (fromTag == 2) {
                    // For tags 2 and 3 this screen just closes; on success an OrderTabRx(2) is
                    // posted first so a listening order screen can switch to that tab.
                    if (payResult == 1) {
                        RxBus.getInstance().post(new OrderTabRx(2));
                    }
                    finish();
                } else if (fromTag == 3) {
                    if (payResult == 1) {
                        RxBus.getInstance().post(new OrderTabRx(2));
                    }
                    finish();
                }
                break;
        }
    }
    
}
