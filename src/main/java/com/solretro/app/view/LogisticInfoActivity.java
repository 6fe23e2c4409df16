/*
 * Shows courier tracking for an order or a refund in one of two layouts. The single-parcel layout
 * shows company, tracking number, a header with the delivery text and a list of tracking entries.
 * The multi-parcel layout has one tab and one LogisticInfoFragment per parcel. initData reads the
 * intent extras and either asks the presenter for the parcel titles, uses a title list passed in
 * the intent, or requests refund logistics directly. showLogisticTitle picks the layout from the
 * parcel count, and showLogisticInfo fills the single-parcel views. The presenter is cast to
 * OrderLogisticsPresenter throughout, which holds because createPresenter returns one.
 */
package com.solretro.app.view;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MySupportActivity;
import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.bean.LogisticInfoTitleBean;
import com.solretro.app.bean.LogisticInfoTitleListBean;
import com.solretro.app.presenter.OrderLogisticsPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.LogisticInfoAdapter;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.view.contract.LogisticInfoView;
import com.solretro.app.view.fragment.LogisticInfoFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LogisticInfoActivity extends MySupportActivity implements LogisticInfoView{

    private String orderId;
    private String refundId;
    /**
     * Read from extra:type. 1 fetches titles, 2 uses a title list from the intent, and 3 loads
     * refund logistics. Any other value requests nothing.
     */
    private int orderType;
    /**
     * Lives in the recycler header rather than the activity layout, so it is assigned in
     * createHeaderView instead of being bound; showLogisticInfo writes to it.
     */
    private TextView detailTv;
    private LogisticInfoAdapter adapter;
    @BindView(R.id.only_one_logistic_cl)
    ConstraintLayout mOnlyOneLogisticCl;
    @BindView(R.id.tracke_num_tv)
    TextView mTrackeNumTv;
    @BindView(R.id.courier_company_tv)
    TextView mCourierCompanyTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.more_logistic_cl)
    ConstraintLayout mMoreLogisticCl;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private LogisticInfoTitleListBean titleListBean;
    /**
     * Only used on the type 2 path, to pick the first visible page from extra:tab.
     */
    private int tabIndex = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistic_info;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setLineVisible(true)
                .setTitle("物流信息")
                .build();
        // Creates adapter and detailTv, both of which showLogisticInfo dereferences.
        setupRecycler();
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("extra:order_id");
        orderType = getIntent().getIntExtra("extra:type", 0);

        if(orderType == 1) {
            ((OrderLogisticsPresenter) presenter).requestLogisticTitle(orderId);
        } else if (orderType == 2) {
            tabIndex = getIntent().getIntExtra("extra:tab", 0);
            titleListBean = (LogisticInfoTitleListBean) getIntent().getSerializableExtra("extra:bean");
            // A null or empty passed list falls back to fetching titles, as type 1 does. With one
            // parcel the single layout is shown and that parcel's info is requested. With three,
            // three tabs are built and the page at extra:tab is selected.
            if(titleListBean != null && titleListBean.getListBeans().size() > 0){
                if(titleListBean.getListBeans().size() == 1){
                    mOnlyOneLogisticCl.setVisibility(View.VISIBLE);
                    mMoreLogisticCl.setVisibility(View.GONE);
                    ((OrderLogisticsPresenter) presenter).requestLogisticInfo(orderId, titleListBean.getListBeans().get(0).getLogisticId());
                } else {
                    mOnlyOneLogisticCl.setVisibility(View.GONE);
                    mMoreLogisticCl.setVisibility(View.VISIBLE);
                    setupViewPager(titleListBean.getListBeans());
                    // Called after setupViewPager has set the adapter; before that the pager has
                    // no pages to select.
                    mViewpager.setCurrentItem(tabIndex);
                }
            } else {
                ((OrderLogisticsPresenter) presenter).requestLogisticTitle(orderId);
            }
        } else if (orderType == 3) {
            // The refund path uses refundId, not orderId, and always shows the single-parcel
            // layout.
            refundId = getIntent().getStringExtra("extra:refund_id");
            mOnlyOneLogisticCl.setVisibility(View.VISIBLE);
            mMoreLogisticCl.setVisibility(View.GONE);

            ((OrderLogisticsPresenter) presenter).requestRefundLogistic(refundId);
        }

    }

    private void setupRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through setNewData in showLogisticInfo.
        adapter = new LogisticInfoAdapter(R.layout.item_logistic_info, null);
        adapter.setHeaderView(createHeaderView());
        mRecycler.setAdapter(adapter);

    }

    //创建头view
    private View createHeaderView() {
        View headerView =  LayoutInflater.from(this)
                .inflate(R.layout.head_logistic_info, null);

        detailTv = (TextView) headerView.findViewById(R.id.detail_tv);
        return headerView;
    }

    private void setupViewPager(List<LogisticInfoTitleBean.DataBean.ListBean> listBeans) {
        List<Fragment> list = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Fragments and titles are added in the same order, so tab i labels page i.
        for(LogisticInfoTitleBean.DataBean.ListBean listBean : listBeans) {
            list.add(LogisticInfoFragment.newInstance(orderId, listBean.getLogisticId()));
            titles.add(listBean.getTitle());
        }

        mViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), list));
        mViewpager.setOffscreenPageLimit(0);
        mIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(this);
        //自适应模式
        if(titles.size() > 5){
            navigator.setAdjustMode(false);
        } else {
            navigator.setAdjustMode(true);
        }

        // When the bar scrolls, the selected tab is placed about a quarter of the way across.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(
                new LogisticInfoTitleAdapter(this, titles)
        );
        mIndicator.setNavigator(navigator);
        // Links the pager and the indicator, so swiping a page moves the tab highlight and tapping
        // a tab changes the page.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    protected OrderLogisticsPresenter newPresenter() {
        return new OrderLogisticsPresenter();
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
    public void showLogisticTitle(LogisticInfoTitleBean logisticInfoTitleBean) {
        // A null bean, null data, null list or empty list leaves both layouts untouched and
        // requests nothing.
        if(logisticInfoTitleBean != null
                && logisticInfoTitleBean.getData() != null
                && logisticInfoTitleBean.getData().getList() != null
                && logisticInfoTitleBean.getData().getList().size() > 0) {
            //判断显示
            if(logisticInfoTitleBean.getData().getList().size() == 1) {
                mOnlyOneLogisticCl.setVisibility(View.VISIBLE);
                mMoreLogisticCl.setVisibility(View.GONE);

                ((OrderLogisticsPresenter) presenter).requestLogisticInfo(
                        orderId, logisticInfoTitleBean.getData().getList().get(0).getLogisticId()
                );

            } else {
                mOnlyOneLogisticCl.setVisibility(View.GONE);
                mMoreLogisticCl.setVisibility(View.VISIBLE);

                // The title list from the server goes through the same tab setup as the list from
                // the intent. tabIndex is not applied on this path.
                setupViewPager(logisticInfoTitleBean.getData().getList());
            }

        }
    }

    @Override
    public void showLogisticInfo(LogisticInfoBean logisticInfoBean) {

        // Expects getData(), its logistic and its address to be non-null. The label string is
        // simply prefixed to each value.
        mCourierCompanyTv.setText(getString(R.string.logistic_courier_company) +
                        logisticInfoBean.getData().getLogistic().getCompanyName());

        mTrackeNumTv.setText(getString(R.string.logistic_tracke_num) +
                logisticInfoBean.getData().getLogistic().getLogisticsNo());

        detailTv.setText(logisticInfoBean.getData().getAddress().getDelivery());

        // Replaces the list rows with the tracking entries; the header view set in setupRecycler
        // stays.
        adapter.setNewData(logisticInfoBean.getData().getInfo());

    }

    @Override
    public void putValue(String key, Object value) {

    }
}
