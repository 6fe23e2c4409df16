package com.solretro.app.view;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.a.c_2;
import cn.qqtheme.framework.widget.WheelView;

import com.selvenor.base.BasePresenter;
import com.selvenor.util.DateUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.WithdrawalsRecordBean;
import com.solretro.app.bean.requestbody.WithdrawalsRecordfRe;
import com.solretro.app.presenter.WithdrawalsRecordPresenter;
import com.solretro.app.util.TitleBarBuilder;
import com.solretro.app.view.contract.WithdrawalsRecordView;
import com.solretro.app.view.adapter.WithdrawalsRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 提现明细
 */

public class WithdrawalsRecordActivity extends BaseActivity implements WithdrawalsRecordView {
    @BindView(a = R.id.select_time_tv)
    TextView mSelectTimeTv;
    @BindView(a = R.id.select_type_tv)
    TextView mSelectTypeTv;
    @BindView(a = R.id.recycler)
    RecyclerView mRecycler;
    @BindView(a = R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    private SimpleDateFormat dateFormat;

    private WithdrawalsRecordAdapter adapter;

    private WithdrawalsRecordfRe request;
    /**
     * Starts true so the first response replaces the list; showRecords appends only when this is
     * false.
     */
    private boolean refreshing = true;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    protected void initTitle() {
        new TitleBarBuilder(this)
                .setLeftIcon(R.mipmap.ic_gray_left)
                .setTitle("提现明细")
                .build();
    }

    @Override
    protected void initData() {
        request = new WithdrawalsRecordfRe();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mSelectTimeTv.setText(DateUtil.formatToday(dateFormat));
        setupList();
    }

    @OnClick(a = {R.id.select_time_tv, R.id.select_type_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_time_tv:
                showDatePicker();
                break;
        }
    }

    private void setupList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawalsRecordAdapter(R.layout.item_my_amount, null);
        mRecycler.setAdapter(adapter);
        mRefreshSrl.autoRefresh();
        // Pull-to-refresh goes through reloadData, which resets the paging cursor before loading.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            reloadData();
            refreshLayout.finishRefresh(1000);
        });
        // Load-more sends the timestamp and nextPage stored from the last response, so results
        // append after the current page.
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            refreshing = false;
            ((WithdrawalsRecordPresenter) presenter).loadRecords(request);
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Timestamp 0 and nextPage true reset the request so loading starts from the first page again,
     * and the reply replaces the list.
     */
    private void reloadData() {
        refreshing = true;
        mRefreshSrl.resetNoMoreData();
        request.setTimestamp(0L);
        request.setNextPage(true);
        ((WithdrawalsRecordPresenter) presenter).loadRecords(request);
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January gives 0 and becomes 1 here.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        final c_2 picker = new c_2(this);
        picker.l(true);
        picker.g(true);
        picker.t(45);
        picker.u(20);

        // These calls take today's date and the same day one year earlier, with month already
        // 1-based.
        picker.d(year, month, day);
        picker.c(year - 1, month, day);
        picker.e(year, month, day);
        picker.a(false);
        picker.c(DateUtil.formatToday(dateFormat));
        picker.E(Gravity.CENTER);
        picker.o(false);

        picker.s(Color.parseColor("#EAEAEA"));
        picker.A(Color.parseColor("#262626"));
        picker.y(Color.parseColor("#999999"));
        picker.C(15);
        picker.z(Color.parseColor("#FF1A1A"));
        picker.D(15);
        picker.g(Color.parseColor("#262626"));
        picker.f(18);
        picker.a("年", "月", "日");
        picker.h(Color.parseColor("#262626"));
        picker.l(20, 5);
        //分割线样式
        WheelView.a_2 style = new WheelView.a_2();
        style.c(Color.parseColor("#EAEAEA"));
        style.d(255);
        style.a(0.0F);
        picker.a(style);

        // Month and day are not zero-padded, so 5 stays "5", unlike the yyyy-MM-dd text set for
        // today. The millisecond value is divided by 1000 to send seconds.
        picker.setOnDatePickListener((c_2.d_2) (year1, month1, day1) -> {
            mSelectTimeTv.setText(year1 + "-" + month1 + "-" + day1);
            request.setTime(DateUtil.dateToMillis(year1 + "-" + month1 + "-" + day1) / 1000L);
            ((WithdrawalsRecordPresenter) presenter).loadRecords(request);
        });
        // Each callback joins the changed wheel's item with the other two current selections in
        // year-month-day order.
        picker.setOnWheelListener(new c_2.c_3() {
            @Override
            public void a(int index, String item) {
                picker.c(item + "-" + picker.b() + "-" + picker.c());
            }

            @Override
            public void b(int index, String item) {
                picker.c(picker.a() + "-" + item + "-" + picker.c());
            }

            @Override
            public void c(int index, String item) {
                picker.c(picker.a() + "-" + picker.b() + "-" + item);
            }
        });

        picker.n(R.style.anim_dialog);
        picker.t();
    }

    protected WithdrawalsRecordPresenter createPresenter() {
        return new WithdrawalsRecordPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessageWithData(String s, Object o) {

    }

    /**
     * Stores the response's timestamp and nextPage as the cursor for the next load-more.
     */
    @Override
    public void showRecords(WithdrawalsRecordBean bean) {
        request.setTimestamp(bean.getData().getTimestamp());
        request.setNextPage(bean.getData().isNextPage());
        if (refreshing) {
            adapter.setNewData(bean.getData().getList());
        } else {
            adapter.addData(bean.getData().getList());
        }
        // Runs after the list update, so the last page is still shown.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }
}
