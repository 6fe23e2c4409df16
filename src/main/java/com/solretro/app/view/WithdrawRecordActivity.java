package com.solretro.app.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.a.aa;
import cn.qqtheme.framework.a.f_2;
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
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;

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
    private boolean refreshing = true;
    private SimpleDateFormat dateFormat;
    WithdrawRecordfRe request;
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

        request = new WithdrawRecordfRe();
        request.setState("");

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
        adapter = new WithdrawalsRecordAdapter(R.layout.item_my_amount,null);
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white))
                .setEmptyOnlyText("")
                .getView()
        );
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WithdrawRecordBean.DataBean.ListBean bean = (WithdrawRecordBean.DataBean.ListBean) adapter.getItem(position);
            extras.putString("extra:id",bean.getCashOutId());
            extras.putInt("extra:type",bean.getState());
            launchActivity(WithdrawDetailActivity.class,extras);
        });

        // 刷新、分页加载重载
        mRefreshSrl.h();
        mRefreshSrl.a((d_2) refreshLayout -> {
            reloadData();
            refreshLayout.c(1000);
        });
        mRefreshSrl.a((b_2) refreshLayout -> {
            refreshing = false;
            presenter.loadWithdrawRecords(request);
            refreshLayout.d(1000);
        });
    }

    /**
     * 刷新加载
     */
    final void reloadData() {
        View emptyView = adapter.getEmptyView();
        if (emptyView != null) new EmptyLoadingHelper(emptyView).showLoading(true);

        refreshing = true;
        mRefreshSrl.b();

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
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        f_2 picker = new f_2(this);
        // 选择器样式与可选日期范围
        picker.l(true);
        picker.g(true);
        picker.t(50);
        picker.u(15);
        picker.d(y, m, d);
        picker.c(y - 1, m, d);
        picker.e(y, m, d);
        picker.a(false);
        picker.c(DateUtil.formatCurrentDate(dateFormat));
        picker.E(15);
        picker.o(false);
        picker.s(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1));
        picker.A(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.y(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_666666));
        picker.C(15);
        picker.z(ContextCompat.getColor(MyApplication.getAppContext(), R.color.red));
        picker.D(15);
        picker.g(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.f(15);
        picker.a("", "", "");
        picker.h(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.l(20, 5);

        // 滚轮样式
        WheelView.a_2 wheelConfig = new WheelView.a_2();
        wheelConfig.c(ContextCompat.getColor(MyApplication.getAppContext(), R.color.divider));
        wheelConfig.d(255);
        wheelConfig.a((float)0);
        picker.a(wheelConfig);

        picker.setOnDatePickListener((f_2.d_2) (year, month, day) -> {
            mSelectTimeTv.setText(String.valueOf(year + "-" + month + "-" + day));
            request.setTime(DateUtil.parseDateToMillis(year+""+month+""+day)/1000);
            reloadData();
        });
        picker.setOnWheelListener(new WithdrawRecordPickerListener(this, picker));
        picker.n(R.style.anim_dialog);// 设置进入和输出动画
        picker.t();
    }

    /**
     * 显示类型选择器
     */
    private void showTypePicker() {
        aa picker = new aa(this, typeOptions);
        // 选择器样式
        picker.l(true);
        picker.g(true);
        picker.t(45);
        picker.u(20);
        picker.b(0.0F);
        picker.b(3);
        picker.f(true);
        picker.b((float) 4);
        picker.a((float) 2);
        picker.c(false);
        picker.l(3);
        picker.E(17);
        picker.o(false);
        picker.s(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1));
        picker.A(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.y(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_999999));
        picker.C(15);
        picker.z(ContextCompat.getColor(MyApplication.getAppContext(), R.color.red));
        picker.D(15);
        picker.g(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
        picker.f(18);
        picker.c("");
        picker.k(ContextCompat.getColor(MyApplication.getAppContext(), R.color.divider));
        picker.setOnOptionPickListener(new WithdrawRecordTypePickerListener(this));
        picker.setOnWheelListener((aa.b_2) (index, item) -> {
            picker.c(item);
        });
        picker.n(R.style.anim_dialog);// 设置进入和输出动画
        picker.t();
    }

    @Override
    public void showWithdrawRecords(final WithdrawRecordBean result) {
        request.setTimestamp(result.getData().getTimestamp());
        request.setNextPage(result.getData().isNextPage());
        if (refreshing) {
            View emptyView = adapter.getEmptyView();
            if (emptyView != null) new EmptyLoadingHelper(emptyView).showLoading(false);

            adapter.setNewData(result.getData().getList());
        } else {
            adapter.addData(result.getData().getList());
        }
        if (!result.getData().isNextPage()){
            mRefreshSrl.f();
        }
    }
}
