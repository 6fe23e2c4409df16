/*
 * Shows a paged list of withdrawal records that can be filtered by date and type. Every query goes
 * through one shared WithdrawRecordfRe request. A pull-to-refresh resets its paging cursor and
 * replaces the list, while a load-more sends the cursor from the previous page and appends.
 * showWithdrawRecords copies each new cursor back into the request. The refreshing flag, set by
 * whichever path started the call, decides whether a response replaces or extends the adapter
 * data. Picking a date sets the request time and reloads, and tapping a record opens
 * WithdrawDetailActivity with its id and state.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.selvenor.util.DateUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.WithdrawRecordBean;
import com.solretro.app.bean.requestbody.WithdrawRecordfRe;
import com.solretro.app.presenter.WithdrawRecordPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.WithdrawalsRecordAdapter;
import com.solretro.app.view.contract.WithdrawRecordView;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Description:提现明细
 */

public class WithdrawRecordActivity extends BaseActivity <WithdrawRecordPresenter> implements WithdrawRecordView {

    @BindView(R.id.select_time_tv)
    TextView mSelectTimeTv;
    @BindView(R.id.select_type_tv)
    TextView mSelectTypeTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    /**
     * 底部弹窗-类型
     */
    private static String[] typeOptions = new String[]{"", "", "", ""};

    private WithdrawalsRecordAdapter adapter;
    /**
     * True when the next response should replace the list (first load or refresh), false after a
     * load-more so the response is appended; it starts true for the first load.
     */
    private boolean refreshing = true;
    private SimpleDateFormat dateFormat;
    /**
     * Single request object reused for every query; it carries both the filter state and the
     * paging cursor between calls.
     */
    WithdrawRecordfRe request;
    /**
     * One Bundle reused for all item clicks; each click overwrites the same two keys before
     * launching.
     */
    private Bundle extras;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected WithdrawRecordPresenter createPresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("")
                .build();
    }

    @Override
    protected void initData() {
        extras = new Bundle();

        // The request must exist before initRecyclerView, because the refresh started there sends
        // it.
        request = new WithdrawRecordfRe();
        request.setState("");

        // The same format gives both the initial label text and the date picker title.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mSelectTimeTv.setText(DateUtil.formatCurrentDate(dateFormat));

        initRecyclerView();
    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @OnClick({R.id.select_time_tv, R.id.select_type_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_time_tv:
                showTimePicker();
                break;
            case R.id.select_type_tv:
                showTypePicker();
                break;
        }
    }

    private void initRecyclerView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive through showWithdrawRecords.
        adapter = new WithdrawalsRecordAdapter(R.layout.item_my_amount,null);
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white))
                .setEmptyOnlyText("")
                .getView()
        );
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are cast to ListBean, so the adapter must hold only that type.
            WithdrawRecordBean.DataBean.ListBean bean = (WithdrawRecordBean.DataBean.ListBean) adapter.getItem(position);
            extras.putString("extra:id",bean.getCashOutId());
            extras.putInt("extra:type",bean.getState());
            launchActivity(WithdrawDetailActivity.class,extras);
        });

        // 刷新、分页加载重载
        mRefreshSrl.autoRefresh();
        // A refresh runs reloadData and closes the spinner after 1000 ms, however long the
        // response takes.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            reloadData();
            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Load-more keeps the cursor from the last response and clears refreshing, so the next
            // page is appended rather than replacing the list.
            refreshing = false;
            presenter.loadWithdrawRecords(request);
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * 刷新加载
     */
    final void reloadData() {
        View emptyView = adapter.getEmptyView();
        // Switches the empty view to its loading state; showWithdrawRecords turns that off when a
        // refreshing response arrives.
        if (emptyView != null) new EmptyLoadingHelper(emptyView).showLoading(true);

        refreshing = true;
        // Clears any no-more-data state left by an earlier last page, so load-more works again
        // after the reset.
        mRefreshSrl.resetNoMoreData();

        // Resets the cursor fields that showWithdrawRecords otherwise fills from each response.
        request.setTimestamp(0L);
        request.setNextPage(true);
        presenter.loadWithdrawRecords(request);
    }

    /**
     * 显示 日期选择器
     */
    private void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to match the picker's 1 to 12; January
        // gives 0 + 1 = 1.
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        DatePicker picker = new DatePicker(this);
        // 选择器样式与可选日期范围
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopHeight(50);
        picker.setTopPadding(15);
        // The selectable range runs from the same month and day one year back up to today, with
        // today selected at the start.
        picker.setRangeEnd(y, m, d);
        picker.setRangeStart(y - 1, m, d);
        picker.setSelectedItem(y, m, d);
        picker.setResetWhileWheel(false);
        picker.setTitleText(DateUtil.formatCurrentDate(dateFormat));
        picker.setTitleTextSize(15);
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1));
        picker.setTitleTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.setCancelTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
        picker.setCancelTextSize(15);
        picker.setSubmitTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.red));
        picker.setSubmitTextSize(15);
        picker.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.setTextSize(15);
        picker.setLabel("", "", "");
        picker.setLabelTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.setContentPadding(20, 5);

        // 滚轮样式
        WheelView.DividerConfig wheelConfig = new WheelView.DividerConfig();
        wheelConfig.setColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.divider));
        wheelConfig.setAlpha(255);
        wheelConfig.setRatio((float)0);
        picker.setDividerConfig(wheelConfig);

        // A picked year, month and day update the label and the request time, then the list
        // reloads with a reset cursor.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            mSelectTimeTv.setText(String.valueOf(year + "-" + month + "-" + day));
            // Parsed milliseconds are divided by 1000, so the request time is in seconds.
            request.setTime(DateUtil.parseDateToMillis(year+""+month+""+day)/1000);
            reloadData();
        });
        picker.setOnWheelListener(new WithdrawRecordPickerListener(this, picker));
        picker.setAnimationStyle(R.style.anim_dialog);// 设置进入和输出动画
        picker.show();
    }

    /**
     * 显示类型选择器
     */
    private void showTypePicker() {
        OptionPicker picker = new OptionPicker(this, typeOptions);
        // 选择器样式
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopHeight(45);
        picker.setTopPadding(20);
        picker.setDividerRatio(0.0F);
        picker.setOffset(3);
        picker.setCycleDisable(true);
        picker.setDividerRatio((float) 4);
        picker.setLineSpaceMultiplier((float) 2);
        picker.setShadowVisible(false);
        // Starts on index 3, the last of the four options.
        picker.setSelectedIndex(3);
        picker.setTitleTextSize(17);
        picker.setTopLineVisible(false);
        picker.setTopBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1));
        picker.setTitleTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.setCancelTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_999999));
        picker.setCancelTextSize(15);
        picker.setSubmitTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.red));
        picker.setSubmitTextSize(15);
        picker.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.setTextSize(18);
        picker.setTitleText("");
        picker.setDividerColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.divider));
        // Handling of the chosen option is left to WithdrawRecordTypePickerListener.
        picker.setOnOptionPickListener(new WithdrawRecordTypePickerListener(this));
        // While the wheel turns, the title mirrors the item under it.
        picker.setOnWheelListener((OptionPicker.OnWheelListener) (index, item) -> {
            picker.setTitleText(item);
        });
        picker.setAnimationStyle(R.style.anim_dialog);// 设置进入和输出动画
        picker.show();
    }

    @Override
    public void showWithdrawRecords(final WithdrawRecordBean result) {
        // The cursor from the response is kept for the next load-more, whichever path started this
        // call.
        request.setTimestamp(result.getData().getTimestamp());
        request.setNextPage(result.getData().isNextPage());
        // A refresh replaces the list and ends the loading view; a load-more appends.
        if (refreshing) {
            View emptyView = adapter.getEmptyView();
            if (emptyView != null) new EmptyLoadingHelper(emptyView).showLoading(false);

            adapter.setNewData(result.getData().getList());
        } else {
            adapter.addData(result.getData().getList());
        }
        // With no next page, load-more stays disabled until reloadData resets it.
        if (!result.getData().isNextPage()){
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }
}
