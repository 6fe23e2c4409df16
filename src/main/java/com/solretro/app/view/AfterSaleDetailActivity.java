/*
 * Shows the detail of one after-sale refund. initData reads the refund id from the intent, sets up
 * the two lists and asks RefundPresenter2 to load the refund. showAfterSaleDetail then fills the
 * time, amount and lists, and calls updateStatusViews to pick the status text and the bottom
 * buttons. The fields status, processCount, sendFlag and goodsType are written by that callback
 * and read later by the click handlers, so each button acts on the last loaded detail. RxBus
 * events from the logistics and apply screens trigger a reload with the same id, and one shared
 * Bundle carries the extras for every screen this activity launches.
 */
package com.solretro.app.view;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.DateUtil;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.AfterSaleDetailBean;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.rxbus.AfterSaleApplyRx;
import com.solretro.app.bean.rxbus.AfterSaleDetailRx;
import com.solretro.app.bean.rxbus.FillLogisticRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.RefundPresenter2;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.ASDCommodityAdapter;
import com.solretro.app.view.adapter.ASDProcessAdapter;
import com.solretro.app.view.contract.AfterSaleDetailView;
import com.solretro.app.widget.nicedialog.NormalDialog;

import com.m7.imkfsdk.KfStartHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 售后详情
 * </pre>
 */

public class AfterSaleDetailActivity extends BaseActivity
        implements AfterSaleDetailView {

    @BindView(R.id.return_status_tv)
    TextView mReturnStatusTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.refund_to_tv)
    TextView mRefundToTv;
    @BindView(R.id.suc_cl)
    ConstraintLayout mSucCl;
    @BindView(R.id.commodity_rv)
    RecyclerView mCommodityRv;
    @BindView(R.id.process_rv)
    RecyclerView mProcessRv;
    @BindView(R.id.process_one_tv)
    TextView mProcessOneTv;
    @BindView(R.id.process_two_tv)
    TextView mProcessTwoTv;
    @BindView(R.id.bottom_cl)
    ConstraintLayout mBottomCl;
    @BindView(R.id.integral_gp)
    Group mIntegralGp;
    @BindView(R.id.price_gp)
    Group mPriceGp;

    /**
     * Permissions requested before the customer service chat is opened on API 23 and above.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private ASDProcessAdapter processAdapter;
    private ASDCommodityAdapter commodityAdapter;
    /**
     * Created once in initData and reused for every launch, so a key put for one screen, such as
     * extra:goods_type, stays in the bundle for later launches unless it is overwritten.
     */
    private Bundle bundle;
    private int goodsType;
    /**
     * Status of the first entry of the loaded info list; it sets the header text and the mode of
     * the logistics form.
     */
    private int status;
    /**
     * Size of the loaded info list; a value of exactly 1 shows the two bottom buttons.
     */
    private int processCount;
    private boolean sendFlag;
    /**
     * Read from the intent extra extra:refund_id and used for every load and every screen launched
     * from here.
     */
    String refundId;


    @Override
    protected Presenter createPresenter() {
        // Every call site casts mPresenter to RefundPresenter2, so this must keep returning that
        // type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    protected void initViews() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("")
                .setRightIcon(R.mipmap.ic_asd_service)
                .build();
    }

    @Override
    protected void initData() {
        // Registers the refresh listeners with this activity as the key; onDestroy removes them
        // under the same key.
        subscribeRefundEvents();
        bundle = new Bundle();

        refundId = getIntent().getStringExtra("extra:refund_id");

        // The adapters must exist before the load, because showAfterSaleDetail calls setNewData on
        // both of them.
        initRecyclerViews();
        ((RefundPresenter2) mPresenter).loadAfterSaleDetail(refundId);
    }

    /**
     * Every view this method may show is hidden first, because it runs again on each reload and a
     * button shown for an earlier state would otherwise stay visible.
     */
    private void updateStatusViews() {
        mSucCl.setVisibility(View.GONE);
        mBottomCl.setVisibility(View.GONE);
        mProcessOneTv.setVisibility(View.GONE);
        mProcessTwoTv.setVisibility(View.GONE);

        // There is no default case, so a status outside 1 to 7 leaves the previous header text in
        // place.
        switch (status) {
            case 1:
                mReturnStatusTv.setText("等待商家处理");
                break;
            case 2:
                mReturnStatusTv.setText("");
                break;
            case 3:
                mReturnStatusTv.setText("商家同意退货");
                break;
            case 4:
                mReturnStatusTv.setText("");
                break;
            case 5:
                mReturnStatusTv.setText("商家同意退货");
                break;
            case 6:
                mReturnStatusTv.setText("");
                mSucCl.setVisibility(View.VISIBLE);
                break;
            case 7:
                mReturnStatusTv.setText("");
                break;
        }
        // A single info entry shows both bottom buttons, which onClick handles as cancel and
        // re-apply.
        if (processCount ==  1){
            mBottomCl.setVisibility(View.VISIBLE);
            mProcessOneTv.setVisibility(View.VISIBLE);
            mProcessTwoTv.setVisibility(View.VISIBLE);
            mProcessOneTv.setText("");
            mProcessTwoTv.setText("");
        }
        // When sendFlag is set, the first button is shown as well. If processCount is also 1, one
        // tap on that button runs both of its actions in onClick.
        if (sendFlag){
            mBottomCl.setVisibility(View.VISIBLE);
            mProcessOneTv.setVisibility(View.VISIBLE);
            mProcessOneTv.setText("");
        }


    }

    private void initRecyclerViews() {
        mCommodityRv.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with null data and receive their lists in showAfterSaleDetail.
        commodityAdapter = new ASDCommodityAdapter(R.layout.item_after_sale_apply, null);
        mCommodityRv.setAdapter(commodityAdapter);

        mProcessRv.setLayoutManager(new LinearLayoutManager(AfterSaleDetailActivity.this));
        processAdapter = new ASDProcessAdapter(this, R.layout.item_asd_process, null);
        mProcessRv.setAdapter(processAdapter);
        processAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AfterSaleDetailBean.DataBean.InfoBean bean = (AfterSaleDetailBean.DataBean.InfoBean) processAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.fill_logistic_tv:
                    // Nothing opens when the tapped entry has no delivery info.
                    if (bean.getDeliveryInfo() == null)return;
                    bundle.putString("extra:order_id",refundId);
                    bundle.putSerializable("extra:bean",bean.getDeliveryInfo());
                    // Empty logistics opens the form with type 1. Otherwise the type comes from
                    // the loaded status: 3 for statuses 2, 4, 6 and 7, and 2 for statuses 3 and 5.
                    // For status 1, or any other value, extra:type keeps whatever an earlier
                    // launch left in the shared bundle.
                    if(TextUtils.isEmpty(bean.getDeliveryInfo().getLogistics())) {
                        bundle.putInt("extra:type",1);
                        launchActivity(FillLogisticActivity.class,bundle);
                    } else {
                        switch (status){
                            case 2:
                            case 4:
                            case 6:
                            case 7:
                                bundle.putInt("extra:type",3);
                                break;
                            case 3:
                            case 5:
                                bundle.putInt("extra:type",2);
                                break;
                        }
                        launchActivity(FillLogisticActivity.class,bundle);
                    }
                    break;
            }
        });
    }

    @OnClick({R.id.process_one_tv, R.id.process_two_tv,R.id.right_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.process_one_tv:
                // With a single process entry, the first button asks for confirmation. Both dialog
                // listeners receive this activity, and the dialog width is 85 percent of the
                // screen, e.g. 918 px on a 1080 px screen.
                if (processCount ==  1){
                    NormalDialog.newInstance()
                            .setMessage("确定撤销吗？撤销后将不能重新申请售后服务哦~")
                            .setLeftButton(getString(R.string.cancel), new AfterSaleCancelDismissListener(this))
                            .setRightButton(getString(R.string.certain), new AfterSaleCancelConfirmListener(this))
                            .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                            .show(getSupportFragmentManager());
                }
                // With sendFlag set, the same button opens the logistics info screen with type 3
                // for this refund.
                if (sendFlag){
                    bundle.putString("extra:refund_id",refundId);
                    bundle.putInt("extra:type",3);
                    launchActivity(LogisticInfoActivity.class,bundle);
                }
                break;
            case R.id.process_two_tv:
                // Re-apply passes the goods type, the refund id and type 2 to
                // AfterSaleApplyActivity.
                if (processCount ==  1) {
                    bundle.putInt("extra:goods_type",goodsType);
                    bundle.putString("extra:refund_id",refundId);
                    bundle.putInt("extra:type",2);
                    launchActivity(AfterSaleApplyActivity.class,bundle);
                }
                break;
            case R.id.right_iv:
                // On API 23 and above, the chat opens from onRequestPermissionsResult after the
                // permission request; below that it opens at once. A user who is not logged in
                // goes to the login screen instead.
                if (MyApplication.isLogin()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 版本判断
                        ActivityCompat.requestPermissions(this, permissions, 0x7b);
                    } else {
                        openCustomerService();
                    }
                }else{
                    launchActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Starts the chat with the cached user name, falling back to the cached phone when the name is
     * empty. The uid is multiplied by ten and passed as text, so "123" becomes "1230". A
     * non-numeric uid makes parseInt throw NumberFormatException, and an empty uid is passed on
     * unchanged.
     */
    private void openCustomerService() {
        KfStartHelper kefuServer = new KfStartHelper(this);
        String username = CacheStore.getLoginInfo("cache:username");
        String uid = CacheStore.getLoginInfo("cache:uid");
        if (TextUtils.isEmpty(username)) username = CacheStore.getLoginInfo("cache:userphone");
        if (!TextUtils.isEmpty(uid)) uid = Integer.parseInt(uid) * 10 + "";
        kefuServer.initSdkChat("", username, uid);
    }

    /*******************************MVP********************************/

    private void subscribeRefundEvents(){
        RxBus.getInstance().subscribe(this, FillLogisticRx.class, fillLogisticRx -> {
            // Only a FillLogisticRx with refresh 1 reloads the detail; errors go to an empty
            // consumer and are dropped.
            if (fillLogisticRx.getRefresh() == 1){
                ((RefundPresenter2) mPresenter).loadAfterSaleDetail(refundId);
            }
        }, throwable -> {});
        // Only an AfterSaleApplyRx with refresh 2 reloads the detail.
        RxBus.getInstance().subscribe(this, AfterSaleApplyRx.class, afterSaleApplyRx -> {
            if(afterSaleApplyRx.getRefresh() ==2){
                ((RefundPresenter2) mPresenter).loadAfterSaleDetail(refundId);
            }
        }, throwable -> {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both RxBus subscriptions registered under this activity, so no reload runs after
        // the screen is gone.
        RxBus.getInstance().unsubscribe(this);
    }

    protected RefundPresenter2 newPresenter() {
        return new RefundPresenter2();
    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * The info list must hold at least one entry, because get(0) throws IndexOutOfBoundsException
     * on an empty list. The state fields are set before updateStatusViews because that method
     * reads them.
     */
    @Override
    public void showAfterSaleDetail(AfterSaleDetailBean bean) {
        goodsType = bean.getData().getGoodsType();
        status = bean.getData().getInfo().get(0).getStatus();
        processCount = bean.getData().getInfo().size();
        sendFlag = bean.getData().isIsSend();
        updateStatusViews();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The time is multiplied by 1000 to get milliseconds, e.g. 60 becomes 60000; the L suffix
        // makes the multiplication run in long arithmetic.
        mTimeTv.setText(DateUtil.format(bean.getData().getInfo().get(0).getTime() * 1000L, sdf));
        // A positive total price shows the price group. Zero or a negative price shows the total
        // integral group instead.
        if (bean.getData().getTotalPrice() > 0){
            mIntegralGp.setVisibility(View.GONE);
            mPriceGp.setVisibility(View.VISIBLE);
            mPriceTv.setText(BigDecimalUtils.format(bean.getData().getTotalPrice(),""));
        } else {
            mIntegralGp.setVisibility(View.VISIBLE);
            mPriceGp.setVisibility(View.GONE);
            mIntegralTv.setText(bean.getData().getTotalIntegral() + "");
        }
        // Pay types other than 2, 3 and 4 leave the refund-to text as it was.
        int payType = bean.getData().getPayType();
        if (payType == 2){
            mRefundToTv.setText("");
        }else if (payType == 3){
            mRefundToTv.setText("");
        }else if (payType == 4){
            mRefundToTv.setText("");
        }

        // The commodity list and the process list are replaced whole on each load.
        commodityAdapter.setNewData(bean.getData().getList());
        processAdapter.setNewData(bean.getData().getInfo());
    }

    /**
     * Posts AfterSaleDetailRx(1) for any subscriber elsewhere, then closes this screen.
     */
    @Override
    public void showBaseResult(BaseBean bean) {
        RxBus.getInstance().post(new AfterSaleDetailRx(1));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Opens the chat once the permission request returns, whatever the request code and grant
        // results are.
        openCustomerService();
    }


}
