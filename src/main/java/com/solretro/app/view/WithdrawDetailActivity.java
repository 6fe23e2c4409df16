/*
 * Shows one withdrawal's details. initData reads the record id and a type from the intent, builds
 * the list adapter from that type, and asks WithdrawDetailPresenter to load the record.
 * showWithdrawDetail then fills the amount and the list. The adapter has to exist before the load
 * starts, because the callback writes into it. The toast, loading and putValue callbacks do
 * nothing here.
 */
package com.solretro.app.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.WithdrawDetailBean;
import com.solretro.app.presenter.WithdrawDetailPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.WithdrawDetailAdapter;
import com.solretro.app.view.contract.WithdrawDetailView;

public class WithdrawDetailActivity extends BaseActivity
    implements WithdrawDetailView {

  @BindView(R.id.withdraw_amount_tv)
  TextView mWithdrawAmountTv;
  @BindView(R.id.recycler)
  RecyclerView mRecycler;

  private WithdrawDetailAdapter adapter;
  private String detailId;
  private int type;

  @Override protected int getLayoutId() {
    return R.layout.activity_withdraw_detail;
  }

  @Override protected Presenter createPresenter() {
    return newPresenter();
  }

  @Override protected void initViews() {
    new TitleBar(this).setLeftImage(R.mipmap.arrow_golden_left)
        .setTitle("提现详情")
        .build();
  }

  @Override protected void initData() {
    detailId = getIntent().getStringExtra("extra:id");
    // Defaults to -1 when the extra is missing and is passed to WithdrawDetailAdapter as given.
    type = getIntent().getIntExtra("extra:type",-1);
    initRecycler();
    ((WithdrawDetailPresenter) presenter).loadWithdrawDetail(detailId);
  }

  private void initRecycler() {
    mRecycler.setLayoutManager(new LinearLayoutManager(this));
    adapter = new WithdrawDetailAdapter(type, R.layout.item_withdraw_detail, null);
    mRecycler.setAdapter(adapter);
  }

  /**
   * Protected factory; the cast in initData relies on it returning WithdrawDetailPresenter.
   */
  protected WithdrawDetailPresenter newPresenter() {
    return new WithdrawDetailPresenter();
  }

  @Override public void putValue(String key, Object value) {

  }

  @Override public void showToast(String msg) {

  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showWithdrawDetail(WithdrawDetailBean bean) {
    // The amount is prefixed with "-", so "200.00" displays as "-200.00".
    mWithdrawAmountTv.setText("-"+bean.getData().getMoney());
    adapter.setNewData(bean.getData().getDetail());
  }
}
