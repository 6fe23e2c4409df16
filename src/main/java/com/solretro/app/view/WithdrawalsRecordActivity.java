/*
 * Shows a paged list of withdrawal records for a chosen date, fetched through
 * WithdrawRecordPresenter. One shared request object carries the selected time and the paging
 * cursor, which is a timestamp plus a next-page flag. Pull-to-refresh and a date pick reset that
 * cursor and reload. Load-more reuses whatever cursor the last response stored. The presenter
 * answers through showWithdrawRecords, which saves the new cursor and then either replaces or
 * appends rows, depending on the refreshing flag set by the action that triggered the load.
 */
package com.solretro.app.view;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.DateUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.WithdrawRecordBean;
import com.solretro.app.bean.requestbody.WithdrawRecordfRe;
import com.solretro.app.presenter.WithdrawRecordPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.WithdrawRecordView;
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

public class WithdrawalsRecordActivity extends BaseActivity implements WithdrawRecordView {
    @BindView(R.id.select_time_tv)
    TextView mSelectTimeTv;
    @BindView(R.id.select_type_tv)
    TextView mSelectTypeTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    /**
     * Pattern yyyy-MM-dd, used for today's label on the time view and for the picker's first
     * title.
     */
    private SimpleDateFormat dateFormat;

    private WithdrawalsRecordAdapter adapter;

    /**
     * Sent on every load, so its time, timestamp and next-page values persist between loads until
     * something overwrites them.
     */
    private WithdrawRecordfRe request;
    /**
     * True means the next response replaces the list, false means it appends; it starts true so
     * the first load fills an empty list.
     */
    private boolean refreshing = true;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    protected void initTitleBar() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.ic_gray_left)
                .setTitle("提现明细")
                .build();
    }

    @Override
    protected void initData() {
        // The request must exist before setupList, because the refresh and load-more callbacks
        // read it.
        request = new WithdrawRecordfRe();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mSelectTimeTv.setText(DateUtil.formatToday(dateFormat));
        setupList();
    }

    @OnClick({R.id.select_time_tv, R.id.select_type_tv})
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
        // Starts the first load through the refresh path, which resets the cursor in reloadData.
        mRefreshSrl.autoRefresh();
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            reloadData();
            // Ends the refresh animation after a 1000 ms delay, independent of when the presenter
            // responds.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Marks this load as an append, so showWithdrawRecords adds rows instead of replacing
            // them.
            refreshing = false;
            ((WithdrawRecordPresenter) presenter).loadWithdrawRecords(request);
            refreshLayout.finishLoadMore(1000);
        });
    }

    private void reloadData() {
        refreshing = true;
        // Re-enables load-more, which finishLoadMoreWithNoMoreData disables after a last page.
        mRefreshSrl.resetNoMoreData();
        // A zero timestamp with nextPage true asks the presenter for the list from its start.
        request.setTimestamp(0L);
        request.setNextPage(true);
        ((WithdrawRecordPresenter) presenter).loadWithdrawRecords(request);
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives the 1 to 12 month the picker takes.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopHeight(45);
        picker.setTopPadding(20);

        picker.setRangeEnd(year, month, day);
        // Start is the same month and day one year back, so the wheels span exactly one year
        // ending today.
        picker.setRangeStart(year - 1, month, day);
        picker.setSelectedItem(year, month, day);
        picker.setResetWhileWheel(false);
        picker.setTitleText(DateUtil.formatToday(dateFormat));
        picker.setGravity(Gravity.CENTER);
        picker.setTopLineVisible(false);

        picker.setTopBackgroundColor(Color.parseColor("#EAEAEA"));
        picker.setTitleTextColor(Color.parseColor("#262626"));
        picker.setCancelTextColor(Color.parseColor("#999999"));
        picker.setCancelTextSize(15);
        picker.setSubmitTextColor(Color.parseColor("#FF1A1A"));
        picker.setSubmitTextSize(15);
        picker.setTextColor(Color.parseColor("#262626"));
        picker.setTextSize(18);
        picker.setLabel("年", "月", "日");
        picker.setLabelTextColor(Color.parseColor("#262626"));
        picker.setContentPadding(20, 5);
        //分割线样式
        WheelView.DividerConfig style = new WheelView.DividerConfig();
        style.setColor(Color.parseColor("#EAEAEA"));
        style.setAlpha(255);
        style.setRatio(0.0F);
        picker.setDividerConfig(style);

        // Wheel values are joined without zero padding, so month 3 yields "-3-" rather than
        // "-03-".
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
            mSelectTimeTv.setText(year1 + "-" + month1 + "-" + day1);
            // Milliseconds are divided by 1000 to store seconds in the request, and the reload
            // then restarts paging for the new date.
            request.setTime(DateUtil.dateToMillis(year1 + "-" + month1 + "-" + day1) / 1000L);
            reloadData();
        });
        // Keeps the title matching the wheels by combining the wheeled item with the other two
        // current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String item) {
                picker.setTitleText(item + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String item) {
                picker.setTitleText(picker.getSelectedYear() + "-" + item + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String item) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + item);
            }
        });

        picker.setAnimationStyle(R.style.anim_dialog);
        picker.show();
    }

    /**
     * Returns a new presenter on every call.
     */
    protected WithdrawRecordPresenter createPresenter() {
        return new WithdrawRecordPresenter();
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

    public void showMessageWithData(String s, Object o) {

    }

    /**
     * The cursor is saved before the rows are updated, so the next load-more continues from where
     * this response ended.
     */
    @Override
    public void showWithdrawRecords(WithdrawRecordBean bean) {
        request.setTimestamp(bean.getData().getTimestamp());
        request.setNextPage(bean.getData().isNextPage());
        if (refreshing) {
            adapter.setNewData(bean.getData().getList());
        } else {
            adapter.addData(bean.getData().getList());
        }
        // A response without a next page disables load-more until reloadData calls
        // resetNoMoreData.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }
}
