/*
 * Shows one tab of the user's orders, filtered by order state and kind, in a list that can be
 * refreshed and paged, and handles the actions on each order: paying, reminding, confirming
 * receipt, evaluating and tracking logistics. newInstance puts the state and kind into the
 * fragment arguments. initData turns them into the OrderRe query and builds the adapter, and
 * onLazyInit sends the first query through OrderListPresenter. The presenter answers through the
 * OrderView callbacks: showOrders replaces or appends rows and writes the paging cursor back into
 * the shared OrderRe, and showPayInfo passes pay data to WeChat, Alipay or a points-password
 * dialog. Confirmed and failed payments both end in PayResultActivity.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.requestbody.OrderRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.bean.rxbus.OrderTabRx;
import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.manager.PayManager;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;
import com.solretro.app.presenter.OrderListPresenter;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.EvaluateActivity;
import com.solretro.app.view.EvaluatePSActivity;
import com.solretro.app.view.FightGroupActivity;
import com.solretro.app.view.LogisticInfoActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.OrderDetActivity;
import com.solretro.app.view.OrderDetPSActivity;
import com.solretro.app.view.PayResultActivity;
import com.solretro.app.view.PeripheryActivity;
import com.solretro.app.view.ShopDetActivity;
import com.solretro.app.view.ShopDetPActivity;
import com.solretro.app.view.contract.OrderView;
import com.solretro.app.view.adapter.OrderAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends MySupportFragment implements OrderView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.merge_pay_cl)
    ConstraintLayout mMergePayCl;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    @BindView(R.id.merge_pay_tv)
    TextView mMergePayTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.integral_gp)
    Group mIntegralGp;
    @BindView(R.id.price_gp)
    Group mPriceGp;
    @BindView(R.id.rod_tv)
    TextView mRobTv;


    /**
     * A single Bundle is reused for every launch from this fragment. Keys put for an earlier
     * screen stay in it and go along with later launches unless the same key is written again.
     */
    Bundle extras;
    /**
     * One query object serves the first load, refresh and load more. showOrders copies the
     * returned timestamp and nextPage into it, so the next queryOrders continues after the last
     * page received.
     */
    private OrderRe orderRequest;
    private String orderState;
    int orderType;
    /**
     * refreshList sets this to true, so the onRefresh that autoRefresh triggers in onLazyInit does
     * not send a second query. That first onRefresh clears it, and every later pull-to-refresh
     * reloads the list.
     */
    private boolean initialRefresh = true;
    private OrderAdapter adapter;
    /**
     * Adapter position of the row whose child view was clicked last. showBaseResult removes the
     * row at this position.
     */
    private int itemPosition;
    private NiceDialog payDialog;
    /**
     * Pay data from the latest showPayInfo. The pay methods, the points dialog and
     * showConfirmResult read it, so it must be set before any of them runs.
     */
    PayInfoBean payInfo;
    /**
     * Tells showOrders whether the next response replaces the list (first load or refresh) or is
     * appended to it (load more).
     */
    private boolean replaceData = true;

    /**
     * initData reads both values back from the arguments with no default, and it calls equals on
     * the state, so the state must not be null.
     */
    public static OrderFragment newInstance(String state, int orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("extra:order_state", state);
        bundle.putInt("extra:order_type", orderType);

        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);

        return orderFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * The merge-pay bar stays hidden until an order is selected. autoRefresh only shows the
     * refresh header; refreshList sends the query that actually loads the data.
     */
    @Override
    public void onLazyInit() {
        super.onLazyInit();
        mMergePayCl.setVisibility(View.GONE);
        mRefreshSrl.autoRefresh();
        refreshList();
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        orderState = getArguments().getString("extra:order_state");
        orderType = getArguments().getInt("extra:order_type");
        orderRequest = new OrderRe();
        // Only the states "", "0", "1", "2" and "3" are copied into the request. Any other value
        // leaves the request's order state unset.
        if (orderState.equals("")) {
            orderRequest.setOrderState("");
        } else if (orderState.equals("0")) {
            orderRequest.setOrderState("0");
        } else if (orderState.equals("1")) {
            orderRequest.setOrderState("1");
        } else if (orderState.equals("2")) {
            orderRequest.setOrderState("2");
        } else if (orderState.equals("3")) {
            orderRequest.setOrderState("3");
        }
        // Kinds 1 and 2 are sent as their own order type with goods type 1. Kind 3 is sent as
        // order type 0 with goods type 2. Any other kind sets neither field.
        if (orderType == 1) {//拼团
            orderRequest.setOrderType(orderType);
            orderRequest.setGoodsType(1);
        } else if (orderType == 2) {//新人抢购
            orderRequest.setOrderType(orderType);
            orderRequest.setGoodsType(1);
        } else if (orderType == 3) {//外卖
            orderRequest.setOrderType(0);
            orderRequest.setGoodsType(2);
        }
        setupRecycler();
    }

    private void setupRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no data; rows arrive only through showOrders.
        adapter = new OrderAdapter(orderType, orderState, R.layout.item_order, null);
        //empty view
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setEmptyImage(R.mipmap.empty_myorder_undata)
                .setEmptyContent("没有相关订单 ~")
                .setEmptyOperate("", v -> {
                    // When the list is empty, the empty view's button opens the screen matching
                    // this kind: FightGroupActivity for 1, MainActivity on the home tab for 2,
                    // PeripheryActivity for 3.
                    if (orderType == 1) {//拼团
                        extras.putInt("extra:tab", FightGroupActivity.TAB_FG);
                        launchActivity(FightGroupActivity.class, extras);
                    } else if (orderType == 2) {//新人抢购
                        RxBus.getInstance().post(new MainTabRx(MainActivity.HOME_TAB));
                        launchActivity(MainActivity.class);
                    } else if (orderType == 3) {//买外卖
                        extras.putInt("extra:tab", PeripheryActivity.TAB_PERIPHERY);
                        launchActivity(PeripheryActivity.class, extras);
                    }
                })
                .getView());
        mRecycler.setAdapter(adapter);
        //跳转到订单详情
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A row tap opens the order detail screen. Kinds 1 and 2 use OrderDetActivity and kind
            // 3 uses OrderDetPSActivity; any other kind opens nothing.
            OrderBean.DataBean.OrdersBean data = (OrderBean.DataBean.OrdersBean) adapter.getItem(position);
            extras.putInt("extra:order_type", orderType);
            extras.putInt("extra:order_state", data.getOrderState());
            extras.putInt("extra:comment_status", data.getCommentStatus());
            extras.putInt("extra:pay_type", data.getPayType());
            extras.putString("extra:order_id", data.getOrderId());
            if (orderType == 1 || orderType == 2) {

                launchActivity(OrderDetActivity.class, extras);
            } else if (orderType == 3) {
                launchActivity(OrderDetPSActivity.class, extras);
            }
        });
        // Selection for merge pay is wired only on the state "0" list. Each selection change
        // recomputes both the bar's visibility and the totals.
        if (orderState.equals("0")) {
            adapter.setOnSelectListener(() -> {
                updateMergePayVisibility(adapter.getData());
                updateSelectedSummary(adapter.getData());
            });
        }
        //item点击事件处理
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Remembered here so that a later showBaseResult removes this row.
            itemPosition = position;
            OrderBean.DataBean.OrdersBean item = (OrderBean.DataBean.OrdersBean) OrderFragment.this.adapter.getItem(position);
            // This local int shadows the String field of the same name. For the first button it
            // selects the action: 0 opens the pay dialog for this one order, 1 reminds, 2 asks to
            // confirm receipt, and 3 evaluates when commentStatus is 0 or shows logistics when it
            // is 1.
            int orderState = item.getOrderState();
            int commentStatus = item.getCommentStatus();
            if (orderType == 1) {//拼团
                int id = view.getId();
                //跳商家详情
                if (id == R.id.name_tv) {
                    extras.putInt("extra:shop_id", item.getShopId());
                    launchActivity(ShopDetActivity.class, extras);
                } else if (id == R.id.process_one_tv) {
                    switch (orderState) {
                        //待付款
                        case 0:
                            // If ClickUtil.isValidClick rejects the click, no pay dialog opens.
                            if (ClickUtil.isValidClick()) {
                                List<String> ids = new ArrayList<>();
                                ids.add(item.getOrderId());
                                showPayMethodDialog(ids);
                            }
                            break;
                        //评价
                        case 3:
                            if (commentStatus == 0) {
                                extras.putString("extra:order_id", item.getOrderId());
                                extras.putInt("extra:order_type", item.getOrderType());
                                extras.putInt("extra:tag", 1);
                                launchActivity(EvaluateActivity.class, extras);
                            } else if (commentStatus == 1) {
                                //物流信息
                                extras.putString("extra:order_id", item.getOrderId());
                                extras.putInt("extra:type", 1);
                                launchActivity(LogisticInfoActivity.class, extras);
                            }
                            break;
                        case 1:
                            ((OrderListPresenter) presenter).remindOrder(item.getOrderId());
                            break;
                        case 2:
                            showConfirmReceiptDialog(item.getOrderId());
                            break;
                    }
                } else if (id == R.id.process_two_tv) {//物流信息
                    // The second button opens logistics only for orders in state 2; in any other
                    // state it does nothing.
                    if (orderState == 2) {
                        extras.putString("extra:order_id", item.getOrderId());
                        extras.putInt("extra:type", 1);
                        launchActivity(LogisticInfoActivity.class, extras);
                    }
                }
            } else if (orderType == 2) {//新人抢购
                int id = view.getId();
                //跳商家详情
                if (id == R.id.name_tv) {
                    extras.putInt("extra:shop_id", item.getShopId());
                    launchActivity(ShopDetActivity.class, extras);
                } else {
                    if (id == R.id.process_one_tv) {
                        switch (orderState) {
                            //待付款
                            case 0:
                                if (ClickUtil.isValidClick()) {
                                    List<String> ids = new ArrayList<>();
                                    ids.add(item.getOrderId());

                                    showPayMethodDialog(ids);
                                }
                                break;
                            case 1:
                                ((OrderListPresenter) presenter).remindOrder(item.getOrderId());
                                break;
                            case 2:
                                showConfirmReceiptDialog(item.getOrderId());
                                break;
                            //待评价
                            case 3:
                                if (commentStatus == 0) {
                                    extras.putString("extra:order_id", item.getOrderId());
                                    extras.putInt("extra:order_type", item.getOrderType());
                                    extras.putInt("extra:tag", 1);
                                    launchActivity(EvaluateActivity.class, extras);
                                } else if (commentStatus == 1) {
                                    extras.putString("extra:order_id", item.getOrderId());
                                    extras.putInt("extra:type", 1);
                                    launchActivity(LogisticInfoActivity.class, extras);
                                }
                                break;
                            default:
                        }
                    } else if (id == R.id.process_two_tv) {
                        //物流信息
                        if (orderState == 2) {
                            extras.putString("extra:order_id", item.getOrderId());
                            extras.putInt("extra:type", 1);
                            launchActivity(LogisticInfoActivity.class, extras);
                        }
                    }
                }
            } else if (orderType == 3) {//外卖
                // For takeout, only the shop name and the first button react. State 1 opens the
                // delivery detail with the same extras a row tap sets. State 3 opens
                // EvaluatePSActivity only while commentStatus is 0. State 2 has no action here.
                int id = view.getId();
                if (id == R.id.name_tv) {//商家详情
                    extras.putInt("extra:shop_id", item.getShopId());
                    launchActivity(ShopDetPActivity.class, extras);
                } else if (id == R.id.process_one_tv) {//评论/订单跟踪
                    switch (orderState) {
                        //待付款
                        case 0:
                            if (ClickUtil.isValidClick()) {
                                List<String> ids = new ArrayList<>();
                                ids.add(item.getOrderId());
                                showPayMethodDialog(ids);
                            }
                            break;
                        case 1:
                            extras.putInt("extra:order_type", orderType);
                            extras.putInt("extra:order_state", item.getOrderState());
                            extras.putInt("extra:comment_status", item.getCommentStatus());
                            extras.putInt("extra:pay_type", item.getPayType());
                            extras.putString("extra:order_id", item.getOrderId());
                            launchActivity(OrderDetPSActivity.class, extras);
                            break;
                        case 3:
                            if (commentStatus == 0) {//评价
                                extras.putString("extra:order_id", item.getOrderId());
                                extras.putInt("extra:tag", 1);
                                launchActivity(EvaluatePSActivity.class, extras);
                            }
                            break;
                    }

                }


            }
        });

        mRefreshSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Skipped once after refreshList, because the query has already been sent.
                if (!initialRefresh) {
                    refreshList();
                }
                initialRefresh = false;
                // Closes the refresh header after 1000 ms, whether or not the data has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        //加载更多
        mRefreshSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Append mode. The query still holds the cursor from the last showOrders, so the
                // presenter fetches the following page.
                replaceData = false;
                ((OrderListPresenter) presenter).queryOrders(orderRequest);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Resets paging: timestamp 0 with nextPage true asks for the first page again. resetNoMoreData
     * turns load more back on after an earlier last page.
     */
    private void refreshList() {
        replaceData = true;
        initialRefresh = true;
        mRefreshSrl.resetNoMoreData();
        orderRequest.setTimestamp(0L);
        orderRequest.setNextPage(true);
        ((OrderListPresenter) presenter).queryOrders(orderRequest);
    }


    /**
     * The confirm button sends confirmReceipt for this order id through ConfirmReceiptListener.
     * The cancel button only closes the dialog.
     */
    private void showConfirmReceiptDialog(String orderId) {
        NormalDialog.newInstance().setMessage("收到商品后再确认收货，避免造成财物两空!")
                .setNegativeButton("", new ConfirmReceiptDismissListener())
                .setPositiveButton("", new ConfirmReceiptListener(orderId))
                .setWidth((int) (ScreenUtil.getScreenWidth(activity) * 0.85))
                .show(getChildFragmentManager());
    }

    /**
     * ids holds one order for a row button, or every selected order for merge pay. The chosen
     * method sets the pay type and calls quickPay, and the answer comes back through showPayInfo.
     */
    private void showPayMethodDialog(List<String> ids) {
        QuickPayRe quickPayRe = new QuickPayRe();
        quickPayRe.setOrderIds(ids);
        NiceDialog.newInstance()
                .setLayoutId(R.layout.dialog_select_paymethod)
                .setConvertListener(new PayMethodDialogListener(quickPayRe))
                .setWidth(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(22.0F))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getChildFragmentManager());
    }

    /**
     * Kept in payDialog so that showConfirmResult and showMessage can dismiss it.
     */
    private void showIntegralPwdDialog() {
        payDialog = NiceDialog.newInstance();
        payDialog.setLayoutId(R.layout.dialog_integral_pay_input_pwd)
                .setConvertListener(new IntegralPwdDialogListener())
                .setWidth((int) (ScreenUtil.getScreenWidth(activity) * 0.85))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(getChildFragmentManager());

    }

    @Override
    public void putValue(String key, Object value) {
    }

    /**
     * The Alipay order string comes from the latest payInfo, and OrderPayResultListener1 receives
     * the outcome together with this fragment.
     */
    private void payByAlipay() {
        AliPayHandler aliPayHandler = new AliPayHandler();
        AliPayParams params = new AliPayParams();
        params.setOrderInfo(payInfo.getData().getAliPay());
        PayManager.pay(aliPayHandler, activity, params, new OrderPayResultListener1(this));
    }

    /**
     * Copies the seven WeChat pay fields from payInfo one by one into the request parameters.
     */
    private void payByWechat() {
        WeChatApi wxPayHandler = WeChatApi.getInstance(activity, "");
        WeChatPayParams wxPayParams = new WeChatPayParams();
        wxPayParams.setTimestamp(payInfo.getData().getWxPay().getTimestamp());
        wxPayParams.setSign(payInfo.getData().getWxPay().getSign());
        wxPayParams.setPrepayId(payInfo.getData().getWxPay().getPrepayid());
        wxPayParams.setPartnerId(payInfo.getData().getWxPay().getPartnerid());
        wxPayParams.setAppId(payInfo.getData().getWxPay().getAppid());
        wxPayParams.setNonceStr(payInfo.getData().getWxPay().getNoncestr());
        wxPayParams.setPackageValue(payInfo.getData().getWxPay().getPackageX());
        PayManager.pay(wxPayHandler, activity, wxPayParams, new OrderPayResultListener2(this));
    }


    private void subscribeTabEvents() {
        RxBus.getInstance().subscribe(this, OrderTabRx.class, rx -> {
            if (rx.getTab() == 0 || rx.getTab() == 1) return;
            else if (rx.getTab() == 2) {
                if (orderState.equals("1")) {
                    orderRequest.setOrderState("1");
                    ((OrderListPresenter) presenter).queryOrders(orderRequest);
                }
            } else if (rx.getTab() == 3) {
            } else if (rx.getTab() == 4) {

            }
        }, e -> {
        });

    }

    /**
     * Collects the id of every selected row into one merged payment.
     */
    @OnClick({R.id.merge_pay_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.merge_pay_tv) {
            if (ClickUtil.isValidClick()) {
                List<String> ids = new ArrayList<>();
                for (OrderBean.DataBean.OrdersBean bean : adapter.getData()) {
                    if (bean.isSelect()) {
                        ids.add(bean.getOrderId());
                    }
                }
                showPayMethodDialog(ids);
            }
        }
    }

    /**
     * The bar is shown only when at least one order is selected. For example, two rows with one
     * selected show it, and none selected hides it.
     */
    private void updateMergePayVisibility(List<OrderBean.DataBean.OrdersBean> orders) {
        List<OrderBean.DataBean.OrdersBean> selections = new ArrayList<>();
        for (OrderBean.DataBean.OrdersBean bean : orders) {
            if (bean.isSelect()) {
                selections.add(bean);
            }
        }
        if (selections.size() > 0) {
            mMergePayCl.setVisibility(View.VISIBLE);
        } else {
            mMergePayCl.setVisibility(View.GONE);
        }
    }

    /**
     * Example: two selected orders priced 10.5 and 0 with points 20 and 30 give totalFee 10.5,
     * totalIntegral 50 and selCount 2. For kind 2 the price, points and rob views all show. If the
     * selected prices add up to exactly 0, only the points group shows. For kind 3 these views are
     * left as they are.
     */
    private void updateSelectedSummary(List<OrderBean.DataBean.OrdersBean> orders) {
        double totalFee = 0d;
        int totalIntegral = 0;
        int selCount = 0;
        for (OrderBean.DataBean.OrdersBean bean : orders) {
            if (bean.isSelect()) {
                totalFee += bean.getTotalPrice();
                totalIntegral += bean.getTotalIntegral();
                selCount++;
            }
        }
        if (orderType == 1) {
            mPriceTv.setText(BigDecimalUtils.format(totalFee, ""));
            mPriceGp.setVisibility(View.VISIBLE);
            mIntegralGp.setVisibility(View.GONE);
            mRobTv.setVisibility(View.GONE);
        } else if (orderType == 2) {
            mPriceTv.setText(BigDecimalUtils.format(totalFee, ""));
            mIntegralTv.setText(totalIntegral + "");
            if (totalFee == 0) {
                mPriceGp.setVisibility(View.GONE);
                mIntegralGp.setVisibility(View.VISIBLE);
                mRobTv.setVisibility(View.GONE);
            } else {
                mPriceGp.setVisibility(View.VISIBLE);
                mIntegralGp.setVisibility(View.VISIBLE);
                mRobTv.setVisibility(View.VISIBLE);
            }
        }
        if (selCount > 0) {
            // For example, three selected orders set the text to "3)".
            mMergePayTv.setText(selCount + ")");
        } else {
            mMergePayTv.setText("");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any RxBus subscriptions registered for this fragment.
        RxBus.getInstance().unsubscribe(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    protected OrderListPresenter newPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showOrders(OrderBean order) {
        // Stores the paging cursor for the next load more, or, for a refresh, replaces the one
        // refreshList reset.
        orderRequest.setTimestamp(order.getData().getTimestamp());
        orderRequest.setNextPage(order.getData().isNextPage());
        // Before the first page replaces the list, the empty view's loading state is switched off
        // and the merge bar is recomputed from the new rows.
        if (replaceData) {
            if (orderState.equals("0")) {
                updateMergePayVisibility(order.getData().getOrders());
            }

            View empty = adapter.getEmptyView();
            if (empty != null) {
                EmptyLoadingHelper helper = new EmptyLoadingHelper(empty);
                helper.showLoading(false);
            }
            adapter.setNewData(order.getData().getOrders());
        } else {
            adapter.addData(order.getData().getOrders());
        }
        // Once there are no more pages, load more is turned off until refreshList calls
        // resetNoMoreData.
        if (!order.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
        // The pay types match the ones PayMethodDialogListener sets: 2 is WeChat, 3 is Alipay and
        // 4 is points. Any other value does nothing.
        if (payInfo.getData().getPayType() == 2) {
            payByWechat();
        } else if (payInfo.getData().getPayType() == 3) {
            payByAlipay();
        } else if (payInfo.getData().getPayType() == 4) {
            showIntegralPwdDialog();
        }
    }

    @Override
    public void showBaseResult(BaseBean base) {
        // Removes the row at itemPosition, which is the row clicked last.
        adapter.remove(itemPosition);
    }

    @Override
    public void showCancelResult(BaseBean base) {
        showToast(base.getMsg());
    }

    @Override
    public void showConfirmResult(BaseBean base) {
        extras.putInt("extra:tag", 2);
        extras.putInt("extra:pay_result", 1);
        // The tip is the count from the latest pay info.
        extras.putString("extra:tip", payInfo.getData().getCount() + "");
        extras.putInt("extra:order_type", orderType);
        launchActivity(PayResultActivity.class, extras);
        payDialog.dismiss();
    }

    @Override
    public void showMessage(String msg, Object data) {
        // data is cast to int, so when it is not null it must be an Integer. Only the value 2089
        // shows a toast. Every other case opens the result screen as a failed payment with the
        // message, then dismisses payDialog.
        if (data != null && (int) data == 2089) {
            showToast(msg);
        } else {
            extras.putInt("extra:tag", 2);
            extras.putInt("extra:pay_result", 2);
            extras.putString("extra:tip", msg);
            extras.putInt("extra:order_type", orderType);
            launchActivity(PayResultActivity.class, extras);
            payDialog.dismiss();
        }

    }

    /**
     * Fills the points-password dialog. Confirm hides the keyboard and pays the current pay id
     * with the trimmed password.
     */
    class IntegralPwdDialogListener extends ViewConvertListener {

        @Override
        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            EditText passEt = holder.getView(R.id.pay_pwd_et);
            TextView integraTv = holder.getView(R.id.integral_tv);
            integraTv.setText(payInfo.getData().getCount());
            holder.getView(R.id.confirm_tv).setOnClickListener(v -> {
                KeyboardUtils.hideSoftInput(v);
                ((OrderListPresenter) presenter).payOrder(payInfo.getData().getPayId(), passEt.getText().toString().trim());
            });
            // Closing the dialog counts as a failed payment (pay_result 2) and opens the result
            // screen before dismissing.
            holder.getView(R.id.close_iv).setOnClickListener(v -> {
                KeyboardUtils.hideSoftInput(v);
                extras.putInt("extra:tag", 2);
                extras.putInt("extra:pay_result", 2);
                extras.putString("extra:tip", "");
                extras.putInt("extra:order_type", orderType);
                launchActivity(PayResultActivity.class, extras);
                dialog.dismiss();
            });
        }
    }

    /**
     * Holds the request built in showPayMethodDialog, so each option only needs to set its pay
     * type.
     */
    class PayMethodDialogListener extends ViewConvertListener {
        final QuickPayRe payRequest;

        PayMethodDialogListener(QuickPayRe payRequest) {
            this.payRequest = payRequest;
        }

        @Override
        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            // The points option is hidden for kind 1 and shown for kinds 2 and 3.
            ConstraintLayout integralCl = holder.getView(R.id.integral_cl);
            if (orderType == 1) {
                integralCl.setVisibility(View.GONE);
            } else if (orderType == 2) {
                integralCl.setVisibility(View.VISIBLE);
            } else if (orderType == 3) {
                integralCl.setVisibility(View.VISIBLE);
            }
            // Each option sets its pay type, sends quickPay and closes the dialog. The types are 4
            // for points, 3 for Alipay and 2 for WeChat.
            holder.getView(R.id.integral_cl).setOnClickListener(v -> {
                payRequest.setPayType(4);
                ((OrderListPresenter) presenter).quickPay(payRequest);
                dialog.dismiss();
            });
            holder.getView(R.id.alipay_cl).setOnClickListener(v -> {
                payRequest.setPayType(3);
                ((OrderListPresenter) presenter).quickPay(payRequest);
                dialog.dismiss();
            });
            holder.getView(R.id.wechat_cl).setOnClickListener(v -> {
                payRequest.setPayType(2);
                ((OrderListPresenter) presenter).quickPay(payRequest);
                dialog.dismiss();
            });
            holder.setOnClickListener(R.id.cancel_tv, v -> dialog.dismiss());
        }
    }

    /**
     * Whenever convertView runs with this listener, it sends confirmReceipt for the stored id and
     * then dismisses the dialog.
     */
    class ConfirmReceiptListener extends ViewConvertListener {
        final String orderId;

        ConfirmReceiptListener(String orderId) {
            this.orderId = orderId;
        }

        @Override
        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            ((OrderListPresenter) presenter).confirmReceipt(orderId);
            dialog.dismiss();
        }
    }

    /**
     * Only dismisses the dialog.
     */
    class ConfirmReceiptDismissListener extends ViewConvertListener {
        @Override
        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            dialog.dismiss();
        }
    }



}
