/*
 * Shows one shop's details: a header with cover, logo, name and description, a two-column
 * staggered grid of its goods, and a footer shown when the shop has no goods. The shop id from the
 * launching intent goes into a single ShopDetRe request that ShopPresenter loads. showShopDet
 * writes each response's timestamp and next-page flag back into that request, then replaces or
 * appends the goods depending on the refreshing flag. A reload resets the timestamp to 0, which
 * also tells showShopDet to fill the header. The top bar offers back, search, customer service and
 * a drop-down menu.
 */
package com.solretro.app.view;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.bean.requestbody.ShopDetRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.ShopPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.ShopInfoView;
import com.solretro.app.view.adapter.ShopDetAdapter;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.background.BackgroundHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 商店详情页
 */
public class ShopDetActivity extends BaseActivity implements ShopInfoView {

    @BindView(R.id.refresh_srl)        SmartRefreshLayout         mRefreshSrl;
    @BindView(R.id.recycler)           RecyclerView               mRecycler;
    @BindView(R.id.topping_iv)         ImageView                  mToppingIv;
    @BindView(R.id.search_cl)          ConstraintLayout           mSearchCl;
    @BindView(R.id.left_iv)            ImageView                  mLeftIv;
    @BindView(R.id.service_iv)         ImageView                  mServiceIv;
    @BindView(R.id.more_iv)            ImageView                  mMoreIv;
    @BindView(R.id.statusbar)          View                       mStatusbar;

    private ShopDetAdapter                       adapter;
    private ImageView                            coverIv;
    private ConstraintLayout logoLayout;
    private ImageView                            logoIv;
    private TextView                             nameTv;
    private TextView                             introTv;
    private View                                 emptyView;
    private ImageView emptyStatusIv;
    private TextView                      emptyContentTv;
    private TextView                      emptyOperateTv;
    /**
     * Stays -1 when the intent carries no shop id, and is sent in the request as is.
     */
    private int                           shopId  =-1;
    /**
     * One Bundle reused for every launch, so keys put earlier (goods id, shop id) are still
     * present in later launches.
     */
    private Bundle                        extras;
    /**
     * True while the next response should replace the list (reload), false while it should be
     * appended (load more).
     */
    private boolean                       refreshing = true;
    /**
     * Shared by reload and load-more; its timestamp and next-page flag act as the paging cursor
     * that showShopDet updates after each response.
     */
    private ShopDetRe request;

    /**
     * 存储危险权限的数组
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        adjustStatusBarHeight();
    }

    @Override
    protected void initData() {
        // Subscribed here and unregistered in onDestroy with the same activity key.
        registerRxBus();
        extras=new Bundle();
        shopId=getIntent().getIntExtra("extra:shop_id",-1);
        request=new ShopDetRe();
        request.setShopId(shopId);
        request.setIsHot(0);
        // Must run before refreshData, because it creates the adapter and the header and footer
        // views that showShopDet writes into.
        initRecycler();
        refreshData();
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        adapter=new ShopDetAdapter(R.layout.item_integral_mall,null);
        adapter.setHeaderView(createHeaderView());
        adapter.setFooterView(createFooterView());
        mRecycler.setAdapter(adapter);
        // The body reads the item through the field adapter, not through the lambda parameter of
        // the same name.
        adapter.setOnItemClickListener((adapter,view,position)->{
            ShopDetBean.DataBean.GoodsBean item = this.adapter.getItem(position);
            extras.putInt("extra:goods_id",item.getGoodsId());
            launchActivity(CommodityDetIActivity.class,extras);
        });
        // 设置标题栏初始透明
        mSearchCl.getBackground().mutate().setAlpha(0);
        mRecycler.addOnScrollListener(new ShopDetScrollListener(this));
        // Pull-to-refresh is switched off while load-more stays on; full reloads come through
        // refreshData instead.
        mRefreshSrl.setEnableRefresh(false);
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshData();
            // Ends the refresh animation after 1000 ms, whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            // Marks the next response for appending; the request still holds the timestamp from
            // the last response, so the presenter asks for the following page.
            refreshing=false;
            ((ShopPresenter) presenter).loadShop(request);
            refreshLayout.finishLoadMore(1000);
        });
    }

    private void refreshData() {
        refreshing=true;
        // Clears an earlier no-more-data state so that load-more works again after a reload.
        mRefreshSrl.resetNoMoreData();
        // Timestamp 0 asks for the first page and is also the signal in showShopDet to fill the
        // header.
        request.setTimestamp(0L);
        request.setNextPage(true);
        ((ShopPresenter) presenter).loadShop(request);
    }

    private View createHeaderView() {
        // Inflated with no parent because the adapter attaches it as its header.
        View view = LayoutInflater.from(this).inflate(R.layout.head_business_detail, null);
        coverIv = (ImageView) view.findViewById(R.id.cover_iv);
        logoLayout = (ConstraintLayout)view.findViewById(R.id.logo_cl);
        logoIv=(ImageView)view.findViewById(R.id.logo_iv);
        nameTv=(TextView)view.findViewById(R.id.name_tv);
        introTv=(TextView)view.findViewById(R.id.introduction_tv);
        applyCardStyle(logoLayout);
        return view;
    }

    private View createFooterView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_shop_cart_head, null);
        emptyStatusIv = (ImageView)emptyView.findViewById(R.id.empty_status_iv);
        emptyContentTv =(TextView)emptyView.findViewById(R.id.empty_content_tv);
        emptyOperateTv = (TextView)emptyView.findViewById(R.id.empty_operate_tv);
        // Kept INVISIBLE until a reload response decides; showShopDet shows it only when that
        // response has no goods.
        emptyView.setVisibility(View.INVISIBLE);
        emptyOperateTv.setVisibility(View.GONE);
        emptyStatusIv.setImageResource(R.mipmap.empty_unproduct);
        emptyContentTv.setText("暂未上架商品哦 ~");
        return emptyView;
    }

    private void applyCardStyle(ConstraintLayout cardFrameLayout) {
        // Light fill, translucent stroke, 6 dp corners and a 6 dp shadow with no offset, so the
        // shadow spreads evenly around the logo card.
        BackgroundHelper.apply(cardFrameLayout, new BackgroundStyle.Builder()
                .fillColor(Color.parseColor("#F6F6F6"))
                .strokeColor(Color.parseColor("#1C313131"))
                .radius(ScreenUtil.dpToPx(this, 6.0F))
                .shadowRadius(ScreenUtil.dpToPx(this, 6.0F))
                .offsetX(0)
                .offsetY(0));
    }

    /**
     * Drops down from the top at full screen width with no background dimming; each option closes
     * the dialog after acting.
     */
    private void showMoreDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_bd_buddle)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.news_tv, (view) -> {
                            launchActivity(NewsActivity.class);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.go_home_tv, (view) -> {
                            launchActivity(MainActivity.class);
                            // Posted after starting MainActivity so that the main screen switches
                            // to its home tab.
                            RxBus.getInstance().post(new MainTabRx(MainActivity.HOME_TAB));
                            dialog.dismiss();
                        });
                        // Tapping either divider only closes the menu.
                        holder.setOnClickListener(R.id.line_1, (view) -> dialog.dismiss());
                        holder.setOnClickListener(R.id.line_2, (view) -> dialog.dismiss());
                    }
                })
                .setWidth(ScreenUtil.screenWidth(ShopDetActivity.this))
                .setDimAmount(0.0f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.TOP)
                .show(getSupportFragmentManager());
    }

    /**
     * 调整沉浸式状态栏高度
     */
    private void adjustStatusBarHeight() {
        // Looks up the platform's status_bar_height dimen by name; an id of 0 means it was not
        // found, and the view keeps its layout height.
        int resId = MyApplication.getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            int statusBarHeight = MyApplication.getAppContext().getResources().getDimensionPixelSize(resId);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mStatusbar.getLayoutParams();
            layoutParams.height = statusBarHeight;
            mStatusbar.setLayoutParams(layoutParams);
        }
        // Below API 21 the spacer view is hidden entirely.
        if (Build.VERSION.SDK_INT < 21 ) {
            mStatusbar.setVisibility(View.GONE);
        }
    }

    /**
     * 打开客服
     */
    private void openCustomerService() {
        com.m7.imkfsdk.KfStartHelper instance = new com.m7.imkfsdk.KfStartHelper(this);
        // The display name falls back to the stored phone when the username is empty. A non-empty
        // uid is parsed as an int (throwing NumberFormatException if it is not numeric) and
        // multiplied by ten before it is passed.
        String username = CacheStore.getLoginInfo("cache:username");
        String uid      = CacheStore.getLoginInfo("cache:uid");
        instance.initSdkChat(
                "YOUR_KF_ACCESS_ID",
                TextUtils.isEmpty(username)?CacheStore.getLoginInfo("cache:userphone"):(username),
                TextUtils.isEmpty(uid) ? uid : (String.valueOf(Integer.parseInt(uid) * 10)));
    }

    @OnClick({R.id.topping_iv,R.id.search_tv,R.id.left_iv, R.id.service_iv,R.id.more_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topping_iv:
                mRecycler.smoothScrollToPosition(0);
                break;
            case R.id.search_tv:
                // Passes the current shop id to the search screen through the shared extras.
                extras.putInt("extra:shop_id",shopId);
                launchActivity(SearchActivity.class,extras);
                break;
            case R.id.left_iv:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
            case R.id.service_iv:
                // A logged-out user is sent to login. On API 23+ storage and phone-state
                // permissions are requested first, and onRequestPermissionsResult then opens the
                // chat; older versions open it directly.
                if(MyApplication.isLoggedIn()){
                    if (Build.VERSION.SDK_INT>=23){
                        ActivityCompat.requestPermissions(this,permissions,123);
                    }else {
                        openCustomerService();
                    }
                }else {
                    launchActivity(LoginActivity.class);
                }
                break;
            case R.id.more_iv:
                showMoreDialog();
                break;
            default:
                break;
        }
    }

    private void registerRxBus() {
        // Only login events whose refresh value is 100 trigger a reload; errors are ignored.
        RxBus.getInstance().subscribe(this, LoginRx.class, LoginRx -> {
            if(LoginRx.getRefresh()==100){
                refreshData();
            }
        }, throwable -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
    }

    @Override
    public void setStatusBarColor() {
        // Makes the status bar transparent; adjustStatusBarHeight sizes mStatusbar to its height
        // so the content starts below it.
        StatusBarUtil.setTransparentForView(this, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_det;
    }

    /**
     * createPresenter delegates here, and the casts in this class require a ShopPresenter.
     */
    protected ShopPresenter newPresenter() {
        return new ShopPresenter();
    }

    @Override
    public void showToast(String meg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showShopDet(ShopDetBean shopDetBean) {
        // Only a first-page response (request timestamp still 0) fills the header, so load-more
        // responses leave it untouched.
        if(request.getTimestamp()==0){
            ImageLoader.load(shopDetBean.getData().getShop().getCover(),coverIv);
            ImageLoader.load(shopDetBean.getData().getShop().getLogo(),logoIv);
            nameTv.setText(shopDetBean.getData().getShop().getShopName());
            introTv.setText(shopDetBean.getData().getShop().getDescription());
        }
        // For example, a reload sends timestamp 0; if the response carries 1700, the next
        // load-more sends 1700.
        request.setTimestamp(shopDetBean.getData().getTimestamp());
        request.setNextPage(shopDetBean.getData().isNextPage());
        // An empty reload shows the footer, and a non-empty one removes it from layout.
        if(refreshing){
            if(shopDetBean.getData().getGoods().size()>0) {
                emptyView.setVisibility(View.GONE);
            }else {
                emptyView.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(shopDetBean.getData().getGoods());
        }else {
            adapter.addData(shopDetBean.getData().getGoods());
        }
        // Once the server reports no next page, load-more is disabled until refreshData resets it.
        if(!shopDetBean.getData().isNextPage()){
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void putValue(String key, Object value) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,  int[] grantResults) {
         // Reached after the permission request in onClick; the chat opens for any request code
         // and any grant result.
         openCustomerService();
    }
}
