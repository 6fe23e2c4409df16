/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh RecyclerView, and turns taps on
 * each row's buttons into presenter calls or screen launches based on that order's state, type and
 * comment status. initData turns the "extra:type" argument into the order-state filter of a single
 * OrderRe request. refreshOrders resets that request and loadOrders sends it; showOrders then
 * copies the server's timestamp and next-page flag back into the same request, so load-more
 * continues from there. The isRefresh flag, set before each load, decides whether the results
 * replace the list or are added to it. Payment takes two steps: getPayInfo asks the presenter, and
 * onPayInfo acts on the returned pay type by starting a wallet payment or opening the exchange
 * screen.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.DensityUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.requestbody.OrderRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.bean.rxbus.MyOrderTabRx;
import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.manager.PayManager;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;
import com.solretro.app.presenter.OrderPresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.BusinessDetailActivity;
import com.solretro.app.view.EvaluateActivity;
import com.solretro.app.view.ExchangeConfirmActivity;
import com.solretro.app.view.LogisticInfoActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.MyOrderActivity;
import com.solretro.app.view.MyOrderDetailActivity;
import com.solretro.app.view.adapter.MyOrderAdapter;
import com.solretro.app.view.contract.MyOrderView;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 我的订单
 */

public class MyOrderFragment extends MySupportFragment implements MyOrderView {


    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    /**
     * Prevents a double first load. It starts true and refreshOrders sets it true again, so the
     * refresh-listener call caused by autoRefresh skips loading and clears the flag, whichever of
     * the two runs first.
     */
    private boolean firstLoad = true;

    private MyOrderAdapter mAdapter;
    private String type; //type为空是全部订单
    /**
     * True when the next response should replace the list, false when it should be appended;
     * refreshOrders and the load-more listener set it before each load.
     */
    private boolean isRefresh = true;
    /**
     * Carries the paging cursor between calls in its timestamp and next-page flag: refreshOrders
     * resets them to 0 and true, and showOrders overwrites them from each response.
     */
    private OrderRe orderRequest;
    /**
     * Adapter index of the row whose inner button was tapped last; onDeleteSuccess removes the row
     * at this index, so it must still match the list when the reply arrives.
     */
    private int position;

    /**
     * One Bundle is reused for every screen this fragment opens, so keys put for an earlier tap,
     * such as extra:shop_id, are still present in later extras.
     */
    Bundle bundle;
    /**
     * Set from the tapped row on each child click before the buttons are dispatched.
     */
    int orderType;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected OrderPresenter newPresenter() {
        return new OrderPresenter();
    }

    public static MyOrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        // initData reads this back; the empty string selects all orders.
        args.putString("extra:type", type);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Starts the spinner and requests the first page directly; the listener that autoRefresh
        // fires does not load again, because of firstLoad.
        mRefreshSrl.autoRefresh();
        refreshOrders();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initListeners(View v) {

    }

    @Override
    protected void initData() {
        bundle = new Bundle();
        type = getArguments().getString("extra:type");
        orderRequest = new OrderRe();
        // Only "", "0", "1", "2" and "3" set an order state; any other type leaves the request's
        // state at OrderRe's default.
        if (type.equals("")) {
            orderRequest.setOrderState("");
        } else if (type.equals("0")) {
            orderRequest.setOrderState("0");
        } else if (type.equals("1")) {
            orderRequest.setOrderState("1");
        } else if (type.equals("2")) {
            orderRequest.setOrderState("2");
        } else if (type.equals("3")) {
            orderRequest.setOrderState("3");
        }

        // Runs last because the listeners it installs use orderRequest, which must already exist.
        initView();

    }

    private void initView() {
        //初始化RV
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // The cast requires the host activity to be a MyOrderActivity; the adapter starts with
        // null data and stays empty until showOrders supplies orders.
        mAdapter = new MyOrderAdapter((MyOrderActivity) mActivity, R.layout
                .item_myorder, null);
        // The empty view's button opens MainActivity and posts MainTabRx, so the main screen
        // switches to SORT_TAB.
        mAdapter.setEmptyView(new EmptyLoadingHelper(this)
                .setImage(R.mipmap.empty_myorder_undata)
                .setTip("没有相关订单 ~")
                .setButton("", v -> {
                    openActivity(MainActivity.class);
                    RxBus.getInstance().post(new MainTabRx(MainActivity.SORT_TAB));
                }).build());
        mRecycler.setAdapter(mAdapter);
        //item点击事件，跳转订单详情页
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            OrderBean.DataBean.OrdersBean ordersBean = (OrderBean.DataBean.OrdersBean) mAdapter
                    .getItem(position);
            bundle.putInt("extra:order_type", ordersBean.getOrderType());
            bundle.putInt("extra:order_state", ordersBean.getOrderState());
            bundle.putInt("extra:comment_status", ordersBean.getCommentStatus());
            bundle.putString("extra:order_id", ordersBean.getOrderId());
            openActivity(MyOrderDetailActivity.class, bundle);
        });
        //item内部点击事件
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Recorded first so that a later onDeleteSuccess removes this row.
            this.position = position;
            OrderBean.DataBean.OrdersBean ordersBean = (OrderBean.DataBean.OrdersBean) mAdapter
                    .getItem(position);

            //订单状态
            int orderState = ordersBean.getOrderState();

            //订单类型
            orderType = ordersBean.getOrderType();

            //订单评价状态
            int commentStatus = ordersBean.getCommentStatus();

            switch (view.getId()) {
                case R.id.business_detail_cl:
                    //进入商家详情页
                    bundle.putInt("extra:shop_id", ordersBean.getShopId());
                    openActivity(BusinessDetailActivity.class, bundle);
                    break;

                case R.id.process_one_tv:
                    //根据订单状态，进行相关操作
                    switch (orderState) {
                        case 0:
                            //待付款
                            if (ClickUtil.isValidClick()) {
                                if (orderType == 1) {
                                    showPayDialog(ordersBean.getOrderId());
                                } else if (orderType == 2) {
                                    ((OrderPresenter) mPresenter).getPayInfo(ordersBean.getOrderId(), 4);
                                }
                            }
                            break;
                        case 1:
                            //派送中
                            ((OrderPresenter) mPresenter).handleDeliveringOrder(ordersBean.getOrderId());
                            break;
                        case 2:
                            //确认收货
                            showConfirmReceiptDialog(ordersBean.getOrderId());
                            break;
                        case 3:
                            // Comment status 0 opens EvaluateActivity with tag 1 and status 1
                            // opens the logistics screen; any other status ignores the tap.
                            if (commentStatus == 0) {
                                //评论
                                bundle.putString("extra:order_id", ordersBean.getOrderId());
                                bundle.putInt("extra:order_type", ordersBean.getOrderType());
                                bundle.putInt("extra:tag", 1);
                                openActivity(EvaluateActivity.class, bundle);
                            } else if (commentStatus == 1) {
                                //查看物流
                                bundle.putString("extra:order_id", ordersBean.getOrderId());
                                bundle.putInt("extra:type", 1);
                                openActivity(LogisticInfoActivity.class, bundle);
                            }

                            break;
                    }
                    break;

                case R.id.process_two_tv:
                    //查看物流
                    if (orderState == 2) {
                        bundle.putString("extra:order_id", ordersBean.getOrderId());
                        bundle.putInt("extra:type", 1);
                        openActivity(LogisticInfoActivity.class, bundle);
                    }

                    break;

            }
        });
        //下拉刷新
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Skips the first call (see firstLoad); finishRefresh(1000) closes the spinner after
            // 1000 ms, whether or not the response has arrived.
            if (!firstLoad)
                refreshOrders();
            firstLoad = false;
            refreshLayout.finishRefresh(1000);
        });
        //上拉加载
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Set false so showOrders appends; the request already holds the cursor from the last
            // response.
            isRefresh = false;
            ((OrderPresenter) mPresenter).loadOrders(orderRequest);
            refreshLayout.finishLoadMore(1000);
        });
    }

    private void refreshOrders() {
        // Resets the cursor to timestamp 0 with nextPage true and clears the no-more-data footer,
        // so load-more works again after an earlier last page.
        isRefresh = true;
        firstLoad = true;
        mRefreshSrl.resetNoMoreData();
        orderRequest.setTimestamp(0L);
        orderRequest.setNextPage(true);
        ((OrderPresenter) mPresenter).loadOrders(orderRequest);
    }

    /**
     * 弹出支付类型选择框
     */
    private void showPayDialog(String orderId) {
        // Tapping an option swaps the check icons, requests pay info with 3 for Alipay or 2 for
        // WeChat (the same codes onPayInfo checks), then closes the dialog.
        NiceDialog.init().setLayoutId(R.layout.dialog_select_paymethod)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ImageView alipayIv = (ImageView) holder.getView(R.id.alipay_iv);
                        ImageView wechatIv = (ImageView) holder.getView(R.id.wechat_iv);

                        View alipayCl = holder.getView(R.id.alipay_cl);
                        alipayCl.setOnClickListener(v -> {
                            alipayIv.setImageResource(R.mipmap.ic_pay_selected);
                            wechatIv.setImageResource(R.mipmap.ic_pay_unselected);
                            ((OrderPresenter) mPresenter).getPayInfo(orderId, 3);
                            dialog.dismiss();
                        });

                        View wechatCl = holder.getView(R.id.wechat_cl);
                        wechatCl.setOnClickListener(v -> {
                            alipayIv.setImageResource(R.mipmap.ic_pay_unselected);
                            wechatIv.setImageResource(R.mipmap.ic_pay_selected);
                            ((OrderPresenter) mPresenter).getPayInfo(orderId, 2);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.cancel_tv, v -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setWidth(DensityUtil.getScreenWidth(mActivity))     //dialog 宽度
                .setDimAmount(0.65f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getChildFragmentManager());

    }

    /**
     * 确认收货弹窗
     */
    private void showConfirmReceiptDialog(String orderId) {
        // Tapping outside does not close it; only the positive button calls confirmReceipt. Width
        // is 80% of the screen, e.g. 1080 px gives 864 px after the int cast.
        NormalDialog.init()
                .setTitle("")
                .setOutCancel(false)
                .setMessage("收到商品后再确认收货，避免造成财物两空!")
                .setNegativeButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                })
                .setPositiveButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {

                        ((OrderPresenter) mPresenter).confirmReceipt(orderId);
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (DensityUtil.getScreenWidth(mActivity) * 0.8)).show(getChildFragmentManager());
    }


    private void registerRxBus() {
        RxBus.getInstance().subscribe(this, MyOrderTabRx.class, r -> {
            switch (r.getTab()) {
                case 0:

                    break;
                case 1:

                    break;
                case 2:
                    if (type.equals("1")) {
                        orderRequest.setOrderState("1");
                        ((OrderPresenter) mPresenter).loadOrders(orderRequest);
                    }
                    break;
                case 3:

                    break;
            }
        }, throwable -> {
        });
    }

    @Override
    public void onMessage(String s, Object o) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscriptions registered under this fragment.
        RxBus.getInstance().unsubscribe(this);
    }


    @Override
    public void onInvisible() {

    }

    @Override
    public void onRetry() {

    }


    @Override
    public void showOrders(OrderBean bean) {
        // Stores the next cursor before touching the list, so a following load-more starts from
        // this response.
        orderRequest.setTimestamp(bean.getData().getTimestamp());
        orderRequest.setNextPage(bean.getData().isNextPage());
        if (isRefresh) {
            //清空空布局，避免看到空布局
            View emptyView = mAdapter.getEmptyView();
            if (emptyView != null) {
                new EmptyLoadingHelper(emptyView).setVisible(false);
            }
            mAdapter.setNewData(bean.getData().getOrders());
        } else {
            mAdapter.addData(bean.getData().getOrders());
        }
        // The footer stays in the no-more-data state until refreshOrders resets it.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onPayInfo(PayInfoBean bean) {
        //微信支付
        if (bean.getData().getPayType() == 2) {
            payByWechat(bean);
        }
        //支付宝支付
        else if (bean.getData().getPayType() == 3) {
            payByAlipay(bean);
        } else if (bean.getData().getPayType() == 4) {
            bundle.putSerializable("extra:bean", bean);
            bundle.putInt("extra:tag", 2);
            openActivity(ExchangeConfirmActivity.class, bundle);
        }
    }

    /**
     * 使用支付宝支付
     */
    private void payByAlipay(PayInfoBean bean) {
        AliPayHandler helper = new AliPayHandler();
        AliPayParams aliPayInfo = new AliPayParams();
        // Passes the server-supplied order string unchanged; AlipayPayCallback receives this
        // fragment and the bean to handle the result.
        aliPayInfo.setOrderInfo(bean.getData().getAliPay());
        //支付宝支付回调
        PayManager.pay(helper, mActivity, aliPayInfo, new AlipayPayCallback(this, bean));
    }


    /**
     * 使用微信支付
     */
    private void payByWechat(PayInfoBean bean) {
        //注册APP ID
        WeChatApi api = WeChatApi.getInstance(mActivity, "");

        //创建微信支付信息对象，传入签名值和订单号
        WeChatPayParams info = new WeChatPayParams();
        // Each field of the server's wxPay block is copied unchanged into the WeChat request.
        info.setTimestamp(bean.getData().getWxPay().getTimestamp());
        info.setSign(bean.getData().getWxPay().getSign());
        info.setPrepayId(bean.getData().getWxPay().getPrepayid());
        info.setPartnerId(bean.getData().getWxPay().getPartnerid());
        info.setAppId(bean.getData().getWxPay().getAppid());
        info.setNonceStr(bean.getData().getWxPay().getNoncestr());
        info.setPackageValue(bean.getData().getWxPay().getPackageX());
        //微信支付回调
        PayManager.pay(api, mActivity, info, new WechatPayCallback(this, bean));
    }

    @Override
    public void onDeleteSuccess(BaseBean bean) {
        // Removes the row at the index recorded by the last child click.
        mAdapter.remove(position);
    }

    @Override
    public void onError(BaseBean bean) {
        // Shows the message returned with the failed response.
        showToast(bean.getMsg());
    }


}
