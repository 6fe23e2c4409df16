/*
 * Shows one shop's header (cover, logo, name, description) above a paged two-column grid of its
 * goods, loaded through the presenter with a ShopDetRe request built from the shop id in the
 * intent. The request object is shared state across loads. Each response's timestamp and next-page
 * flag are copied back into it for the next load-more, and a timestamp of 0 marks a first-page
 * request. The firstPage flag decides whether showBusinessDetail replaces or appends the goods
 * list. The top bar buttons close the screen, open a menu dialog, scroll back to the top, or start
 * a customer-service chat, which first needs a login and, on API 23 and up, granted permissions.
 */
package com.solretro.app.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.KeyboardUtil;
import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.bean.requestbody.ShopDetRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.BusinessDetailPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.BusinessDetailView;
import com.solretro.app.view.adapter.BusinessDetailAdapter;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BusinessDetailActivity extends BaseActivity implements BusinessDetailView {
    @BindView(R.id.left_iv)
    ImageView mLeftIv;
    @BindView(R.id.more_iv)
    ImageView mMoreIv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    @BindView(R.id.statusbar)
    View mStatusbar;
    @BindView(R.id.search_cl)
    ConstraintLayout mSearchCl;
    @BindView(R.id.search_et)
    ClearableEditTextWithIcon mSearchEt;
    @BindView(R.id.service_iv)
    ImageView mServiceIv;
    @BindView(R.id.topping_iv)
    ImageView mToppingIv;
    /**
     * A single Bundle reused for every goods click, so each click overwrites the same keys before
     * opening the detail screen.
     */
    private Bundle extras;
    private BusinessDetailAdapter adapter;
    private ShopDetRe request;
    /**
     * Stays -1 when the intent carries no shop id, and that value is sent to the server unchanged.
     */
    private int shopId = -1;
    /**
     * True while the next response should replace the list. Only the load-more listener sets it to
     * false.
     */
    private boolean firstPage = true;
    private ImageView coverIv;
    private ConstraintLayout logoCl;
    private ImageView logoIv;
    private TextView nameTv;
    private TextView introductionTv;
    /**
     * Requested at runtime on API 23 and up before the customer-service chat opens.
     */
    private String[] permissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void initViews() {
        adjustStatusBar();
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        shopId = getIntent().getIntExtra("extra:shop_id", -1);
        request = new ShopDetRe();
        request.setShopId(shopId);
        request.setIsHot(0);
        // The header views and the adapter that showBusinessDetail writes to are created in
        // initRecycler, so it must run before the first load is sent.
        initRecycler();
        loadFirstPage();
    }

    protected BusinessDetailPresenter createPresenter() {
        return new BusinessDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_detail;
    }

    @Override
    public void showBusinessDetail(ShopDetBean bean) {
        // The timestamp is still 0 only for the reply to a request sent by loadFirstPage, so the
        // header is filled once per first page and skipped for appended pages.
        if (request.getTimestamp() == 0) {
            ImageLoader.load(bean.getData().getShop().getCover(), coverIv);
            ImageLoader.load(bean.getData().getShop().getLogo(), logoIv);
            nameTv.setText(bean.getData().getShop().getShopName());
            introductionTv.setText(bean.getData().getShop().getDescription());
        }
        // Keeps the server's paging cursor so the next load-more continues after the last page
        // received.
        request.setTimestamp(bean.getData().getTimestamp());
        request.setNextPage(bean.getData().isNextPage());
        // For example, after loadFirstPage the goods replace the whole list, while after a
        // load-more they are added to its end.
        if (firstPage) {
            adapter.setNewData(bean.getData().getGoods());
        } else {
            adapter.addData(bean.getData().getGoods());
        }
        // Stops further load-more once the server reports no next page; loadFirstPage clears this
        // with resetNoMoreData.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @OnClick({R.id.left_iv, R.id.service_iv, R.id.more_iv, R.id.topping_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.more_iv:
                showBubbleDialog();
                break;
            case R.id.topping_iv:
                mRecycler.smoothScrollToPosition(0);
                break;
            case R.id.service_iv:
                // A logged-out user goes to the login screen and never sees the permission prompt.
                if (MyApplication.isLogin()) {
                    // Runtime permissions exist only from API 23, so older devices open the chat
                    // directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermission(permissions).onGranted(granted -> openCustomerService())
                                .onDenied(denied -> showToast("申请权限失败！"))
                                .start();
                    } else {
                        openCustomerService();
                    }
                } else {
                    openActivity(LoginAndRegisterActivity.class);
                }

                break;
        }
    }

    private void initRecycler() {
        // Two items per row below the full-width header.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no data; the first response fills it through setNewData.
        adapter = new BusinessDetailAdapter(R.layout.item_cdi_similar_recom, null);
        adapter.setHeaderView(createHeaderView());
        mRecycler.addItemDecoration(new BusinessDetailItemDecoration(this, this, 10, Color.parseColor("#F1F1F1")));
        mRecycler.setAdapter(adapter);
        // The cast assumes every item in the adapter is a GoodsBean; the header is not part of the
        // item positions passed here.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ShopDetBean.DataBean.GoodsBean goodsBean = (ShopDetBean.DataBean.GoodsBean) adapter.getItem(position);
            extras.putInt("extra:goods_id", goodsBean.getGoodsId());
            extras.putInt("extra:tag", 0);
            openActivity(CommodityDetailIActivity.class, extras);
        });
        // mutate() gives this view its own copy of the drawable, so setting the alpha to 0 (fully
        // transparent) does not change other views that share the same drawable state.
        mSearchCl.getBackground().mutate().setAlpha(0);
        mRecycler.addOnScrollListener(new BusinessDetailScrollListener(this));
        mRefreshSrl.setEnableRefresh(false);
        // Reloads from the first page and ends the refresh animation after 1000 ms, whether or not
        // the reply has arrived.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            loadFirstPage();
            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout1 -> {
            // Cleared first so the reply is appended. The request still holds the timestamp from
            // the previous response.
            firstPage = false;
            ((BusinessDetailPresenter) mPresenter).getBusinessDetail(request);
            refreshLayout1.finishLoadMore(1000);
        });
    }

    /**
     * Resets all paging state before asking again. It sets firstPage, clears the no-more-data
     * footer, sets timestamp 0 so the header is refilled, and marks a next page as available.
     */
    private void loadFirstPage() {
        firstPage = true;
        mRefreshSrl.resetNoMoreData();
        request.setTimestamp(0L);
        request.setNextPage(true);
        ((BusinessDetailPresenter) mPresenter).getBusinessDetail(request);
    }

    private View createHeaderView() {
        // Inflated without a parent because the adapter attaches it as its header.
        View head = LayoutInflater.from(this).inflate(R.layout.head_business_detail, null);
        coverIv = head.findViewById(R.id.cover_iv);
        logoCl = head.findViewById(R.id.logo_cl);
        logoIv = head.findViewById(R.id.logo_iv);
        nameTv = head.findViewById(R.id.name_tv);
        introductionTv = head.findViewById(R.id.introduction_tv);

        setLogoBackground(logoCl);
        return head;
    }

    private void setLogoBackground(ConstraintLayout layout) {
        // A 6 dp corner radius and a 6 dp shadow radius with zero offset give an even shadow on
        // all sides of the logo container.
        BackgroundHelper.setShadowBackground(layout, new BackgroundStyle.Builder()
                .setBgColor(Color.parseColor("#F6F6F6"))
                .setShadowColor(Color.parseColor("#1C313131"))
                .setShapeRadius(ScreenUtil.dp2px(this, 6.0F))
                .setShadowRadius(ScreenUtil.dp2px(this, 6.0F))
                .setOffsetX(0)
                .setOffsetY(0));
    }

    private void showBubbleDialog() {
        // A full-width dialog anchored at the top of the screen with no dimming behind it.
        NiceDialog.init().setLayoutId(R.layout.dialog_bd_buddle)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.news_tv, v -> {
                            openActivity(NewsActivity.class);
                            dialog.dismiss();
                        });
                        // Opens the main screen and posts a MainTabRx over RxBus so it switches to
                        // SORT_TAB.
                        holder.setOnClickListener(R.id.go_home_tv, v -> {
                            openActivity(MainActivity.class);
                            RxBus.getInstance().post(new MainTabRx(MainActivity.SORT_TAB));
                            dialog.dismiss();
                        });
                        // These two views only close the dialog.
                        holder.setOnClickListener(R.id.line_1, v -> {
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.line_2, v -> {
                            dialog.dismiss();
                        });
                    }
                }).setWidth(ScreenUtil.getScreenWidth(this)).setDimAmount(0.0F)
                .setAnimStyle(R.style.anim_dialog).setGravity(Gravity.TOP).show(getSupportFragmentManager());
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeyboard() {
        StatusBarUtil.setTranslucentForView((Activity) this, (View) null);
    }

    private void adjustStatusBar() {
        // Looks up the platform dimension by name. An id of 0 means it was not found, and the
        // placeholder then keeps its layout height.
        int resourceId = MyApplication.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight = MyApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mStatusbar.getLayoutParams();
            layoutParams.height = statusBarHeight;
            mStatusbar.setLayoutParams(layoutParams);
        }
        // 5.0 以下隐藏状态栏占位
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mStatusbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataEvent(String key, Object value) {

    }

    private void openCustomerService() {
        com.m7.imkfsdk.KfStartHelper helper = new com.m7.imkfsdk.KfStartHelper(this);
        // When no username is cached, the cached phone number is used as the display name.
        String username = CacheStore.get("cache:username");
        String uid = CacheStore.get("cache:uid");
        // A non-empty uid is parsed and multiplied by 10, so "12" is sent as "120". An empty or
        // null uid is passed on as it is.
        helper.initSdkChat("YOUR_KF_ACCESS_ID",
                TextUtils.isEmpty(username) ? CacheStore.get("cache:userphone") : username,
                !TextUtils.isEmpty(uid) ? Integer.parseInt(uid) * 10 + "" : uid);
    }
}
