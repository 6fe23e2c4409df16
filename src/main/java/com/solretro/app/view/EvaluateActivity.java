/*
 * Lets the user score and comment on the items of one order and submit them. initData reads the
 * order id, order type and a tag from the intent, prepares the list and asks the presenter for the
 * order's items; showEvaluateCommodity keeps the returned bean and fills the adapter. Tapping the
 * right title text hides the keyboard and builds one request from the kept bean, and
 * showBaseResult closes the screen once the presenter reports back. The left image asks for
 * confirmation before leaving.
 */
package com.solretro.app.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.EvaluateCommodityBean;
import com.solretro.app.bean.requestbody.EvaluateRe;
import com.solretro.app.bean.rxbus.OrderDetRx;
import com.solretro.app.presenter.EvaluatePresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.EvaluateAdapter;
import com.solretro.app.view.contract.EvaluateCommodityView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity implements EvaluateCommodityView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private EvaluateCommodityBean commodityBean;
    private EvaluateAdapter adapter;
    private EvaluateRe evaluateRequest;
    private String orderId;
    private int orderType;
    private int tag;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        TitleBar tb = new TitleBar(this);
        tb.setLeftImage(R.mipmap.arrow_golden_left).setTitle("发表评价").setRightText("发布").build();
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("extra:order_id");
        // Missing extras default to 0: orderType 0 goes to the adapter, and tag 0 makes
        // showBaseResult only finish.
        orderType = getIntent().getIntExtra("extra:order_type", 0);
        tag = getIntent().getIntExtra("extra:tag", 0);
        evaluateRequest = new EvaluateRe();
        // The adapter has to exist before the load, because showEvaluateCommodity hands the result
        // straight to it.
        initRecycler();
        ((EvaluatePresenter) presenter).loadEvaluateByOrder(orderId);
    }

    /**
     * Does nothing until showEvaluateCommodity has stored commodityBean. Its detail list supplies
     * the content and score sent.
     */
    private void submitEvaluate(){
        if (commodityBean == null)
            return;
        List<EvaluateRe.CommentsBean> list = new ArrayList<>();
        // One CommentsBean per detail row, in list order, carrying the row's order detail id with
        // its current content and score; this is the same list object given to the adapter in
        // showEvaluateCommodity.
        for (EvaluateCommodityBean.DataBean.DetailBean detailBean : commodityBean.getData().getDetail()){
            EvaluateRe.CommentsBean bean = new EvaluateRe.CommentsBean();
            bean.setDetailId(detailBean.getOrderDetailId());
            bean.setContent(detailBean.getContent());
            bean.setScore(detailBean.getScore());
            list.add(bean);
        }
        // evaluateRequest is created once in initData; each submit overwrites its order id and
        // comments, so a repeated tap sends the current values again.
        evaluateRequest.setOrderId(orderId);
        evaluateRequest.setComments(list);
        ((EvaluatePresenter) presenter).submitEvaluate(evaluateRequest);
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; they arrive through setNewData in showEvaluateCommodity.
        adapter = new EvaluateAdapter(orderType, R.layout.item_evaluate, null);
        mRecycler.setAdapter(adapter);
    }

    private void showExitDialog() {
        NormalDialog.newInstance()
                .setMessage("退出后编辑过的内容将不存在，确认要退出评价吗？")
                .setNegativeButton("取消", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        // Finishing drops everything entered, as the message warns; no request is
                        // sent.
                        finish();
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .show(getSupportFragmentManager());
    }

    @OnClick({R.id.left_iv, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                showExitDialog();
                break;
            case R.id.right_tv:
                // The keyboard is hidden through the tapped view before the request is built.
                KeyboardUtils.hideSoftInput(view);
                submitEvaluate();
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    protected EvaluatePresenter newPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void putValue(String k, Object v) {

    }

    @Override
    public void showEvaluateCommodity(EvaluateCommodityBean bean) {
        // A null bean, data or detail list leaves the previous state untouched, so if no valid
        // response has arrived commodityBean stays null and submitting does nothing.
        if (bean == null || bean.getData() == null || bean.getData().getDetail() == null)
            return;

        this.commodityBean = bean;

        adapter.setNewData(bean.getData().getDetail());
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        // Only tag 2 posts OrderDetRx(1) on the RxBus; tag 1 and any other value just close the
        // screen.
        if (tag == 1){

        }else if (tag == 2){
            RxBus.getInstance().post(new OrderDetRx(1));
        }

        // Runs for every base result, without reading baseBean.
        finish();
    }
}
