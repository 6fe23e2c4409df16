/*
 * Builds the home screen: a two-column product grid whose header holds a banner, two flippers,
 * suggestion tiles, and two horizontal lists, all filled from HomePresenter callbacks. initData
 * creates the shared extras Bundle and the paging request, subscribes to login events and asks for
 * the first page. The presenter answers through showHomeHead, which stores the header bean that
 * every header click handler reads, and showIntegralMall, which advances the paging cursor. The
 * isRefresh flag is set by a first-page request and cleared by load-more. It decides whether a
 * result page replaces the grid or is appended to it.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.bean.IntegralMallBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.HomePresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.util.glide.RadiusImageView;
import com.solretro.app.view.CommodityDetFGActivity;
import com.solretro.app.view.CommodityDetIActivity;
import com.solretro.app.view.FightGroupActivity;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.MyIntegralActivity;
import com.solretro.app.view.MyShareCodeActivity;
import com.solretro.app.view.MyTeamActivity;
import com.solretro.app.view.NewsActivity;
import com.solretro.app.view.PeripheryActivity;
import com.solretro.app.view.SearchActivity;
import com.solretro.app.view.ShopDetActivity;
import com.solretro.app.view.WebGeneralActivity;
import com.solretro.app.view.contract.HomeView2;
import com.solretro.app.view.adapter.FeaturedBrandsAdapter;
import com.solretro.app.view.adapter.HomeAdapter;
import com.solretro.app.view.adapter.TodayAdapter;
import com.solretro.app.widget.marqueen.MarqueeView;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends MySupportFragment implements HomeView2 {

    @BindView(R.id.marquee_cl)
    ConstraintLayout mMarqueeCl;
    @BindView(R.id.marquee_mv)
    MarqueeView mMarqueeMv;
    @BindView(R.id.home_rv)
    RecyclerView mHomeRv;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    /**
     * Three adapters: the main goods grid and the two horizontal lists in the header.
     */
    private HomeAdapter homeAdapter;
    private FeaturedBrandsAdapter featuredBrandsAdapter;
    private TodayAdapter todayAdapter;

    /**
     * Header views, assigned in createHeaderView; they stay null until it has run.
     */
    private BGABanner banner;
    private TextView square1Tv;
    private TextView square3Tv;
    private RadiusImageView square1Iv;

    private RadiusImageView square3Iv;
    private ViewFlipper square2Vf;
    private ViewFlipper recentVf;
    private RadiusImageView rect1Iv;
    private RadiusImageView rect2Iv;


    private TextView moreFgTv;
    private TextView featuredBrandsMoreTv;
    private RecyclerView featuredBrandsRv;
    private RecyclerView todayRv;
    private ConstraintLayout peripheryCl;
    private TextView peripheryMoreTv;
    private ImageView peripheryIv;

    /**
     * Latest header response, null until the first showHomeHead; click handlers check it before
     * reading any list.
     */
    private HomeHeadBean homeHead;
    /**
     * One Bundle reused for every launch, so keys accumulate. For example, "extra:shop_id" put by
     * a brand click is still present when a goods item is launched later.
     */
    private Bundle extras;
    /**
     * Paging cursor sent with each mall request; requestFirstPage resets it to timestamp 0 and
     * nextPage true, and every showIntegralMall overwrites it from the response.
     */
    private BaseListRe listRequest;
    /**
     * True means the next showIntegralMall result replaces the grid; false means it is appended.
     */
    private boolean isRefresh = true;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View parentView) {
        initRecyclerViews();
    }

    @Override
    protected void initData() {
        // extras and listRequest must exist before requestFirstPage, which writes the cursor and
        // passes it to the presenter.
        subscribeLoginEvent();
        extras = new Bundle();
        listRequest = new BaseListRe();
        requestFirstPage();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    private void initRecyclerViews() {
        // Two-column vertical staggered grid; the header is added before the adapter is attached.
        mHomeRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeAdapter = new HomeAdapter(R.layout.item_integral_mall, null);
        // createHeaderView also assigns featuredBrandsRv and todayRv, so it must run before the
        // code below configures those lists.
        homeAdapter.addHeaderView(createHeaderView());
        mHomeRv.setAdapter(homeAdapter);

        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntegralMallBean.DataBean.GoodsBean data = (IntegralMallBean.DataBean.GoodsBean) homeAdapter.getItem(position);
            // Tag 0 is sent with the goods id for grid items; the today list below sends only the
            // id.
            extras.putInt("extra:goods_id", data.getGoodsId());
            extras.putInt("extra:tag", 0);
            launchActivity(CommodityDetIActivity.class,extras);
        });

        // Pull-to-refresh reloads both the header and the first grid page; finishRefresh(1000)
        // ends the animation after a fixed one-second delay, whatever the response time.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            requestFirstPage();
            refreshLayout.finishRefresh(1000);
        });

        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The flag is cleared before the request so the returned page is appended; listRequest
            // still holds the cursor from the last response.
            isRefresh = false;
            ((HomePresenter) presenter).loadIntegralMall(listRequest);

            refreshLayout.finishLoadMore(1000);
        });


        // Featured brands scroll horizontally; a tap opens that brand's shop by shop id.
        LinearLayoutManager featuredBrandsLayoutManager = new LinearLayoutManager(activity);
        featuredBrandsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        featuredBrandsRv.setLayoutManager(featuredBrandsLayoutManager);
        featuredBrandsAdapter = new FeaturedBrandsAdapter(R.layout.item_featured_brands, null);
        featuredBrandsRv.setAdapter(featuredBrandsAdapter);
        featuredBrandsAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeHeadBean.DataBean.BrandListBean data = (HomeHeadBean.DataBean.BrandListBean) featuredBrandsAdapter.getItem(position);
            extras.putInt("extra:shop_id", data.getShopId());
            launchActivity(ShopDetActivity.class,extras);
        });


        LinearLayoutManager todayLayoutManager = new LinearLayoutManager(activity);
        todayLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        todayRv.setLayoutManager(todayLayoutManager);
        todayAdapter = new TodayAdapter(R.layout.item_today, null);
        todayRv.setAdapter(todayAdapter);


        todayAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeHeadBean.DataBean.GoodsListBean data = (HomeHeadBean.DataBean.GoodsListBean) todayAdapter.getItem(position);
            extras.putInt("extra:goods_id", data.getId());
            launchActivity(CommodityDetIActivity.class,extras);
        });
    }


    /**
     * Request the first page.
     */
    private void requestFirstPage() {
        // Steps run in this order: the flag is set, the header is requested, load-more is
        // re-enabled and the cursor is reset. The mall request is sent last so it carries
        // timestamp 0 and nextPage true.
        isRefresh = true;
        ((HomePresenter) presenter).loadHome();
        mRefreshSrl.resetNoMoreData();
        listRequest.setTimestamp(0L);
        listRequest.setNextPage(true);
        ((HomePresenter) presenter).loadIntegralMall(listRequest);
    }

    private View createHeaderView() {

        // Inflated without a parent because the adapter hosts it as a header view.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.head_home, null);
        banner = headerView.findViewById(R.id.banner);
        square1Tv = headerView.findViewById(R.id.square_1_tv);
        square3Tv = headerView.findViewById(R.id.square_3_tv);
        square1Iv = headerView.findViewById(R.id.square_1_iv);
        square2Vf = headerView.findViewById(R.id.square_2_vf);
        square3Iv = headerView.findViewById(R.id.square_3_iv);
        recentVf = headerView.findViewById(R.id.recent_vf);
        rect1Iv = headerView.findViewById(R.id.rect_1_iv);
        rect2Iv = headerView.findViewById(R.id.rect_2_iv);

        moreFgTv = headerView.findViewById(R.id.more_fg_tv);
        featuredBrandsMoreTv = headerView.findViewById(R.id.featured_brands_more_tv);
        peripheryCl = headerView.findViewById(R.id.periphery_cl);

        peripheryMoreTv = headerView.findViewById(R.id.periphery_more_tv);
        peripheryIv = headerView.findViewById(R.id.periphery_iv);

        featuredBrandsRv = headerView.findViewById(R.id.featured_brands_rv);
        todayRv = headerView.findViewById(R.id.today_rv);

        // The two square tiles map to suggestGoods index 0 and 1.
        square1Iv.setOnClickListener(v -> {
            openSuggestGoods(0);
        });


        square3Iv.setOnClickListener(v -> {
            openSuggestGoods(1);
        });


        // The two rectangles map to index 0 and 1 of the header's list.
        rect1Iv.setOnClickListener(v -> {
            openListItem(0);
        });


        rect2Iv.setOnClickListener(v -> openListItem(1));

        // Both the "more" text and the image open the same screen, but only after header data has
        // loaded.
        peripheryMoreTv.setOnClickListener(v -> {
            if (homeHead != null) {
                if (homeHead.getData() != null) {
                    launchActivity(PeripheryActivity.class);
                }
            }
        });

        peripheryIv.setOnClickListener(v -> {
            if (homeHead != null) {
                if (homeHead.getData() != null) {
                    launchActivity(PeripheryActivity.class);
                }
            }
        });


        moreFgTv.setOnClickListener(v -> {
            extras.putInt("extra:fg_tab", 0);
            launchActivity(FightGroupActivity.class, extras);
        });


        // The displayed child index is used as an index into orderList, because showHomeHead adds
        // one child per order in list order. With 3 orders child 2 passes (2 <= 2); with an empty
        // list the bound is -1, so nothing opens.
        square2Vf.setOnClickListener(v -> {
            int currentPosition = square2Vf.getDisplayedChild();
            if (homeHead != null) {
                if (homeHead.getData() != null) {
                    if (homeHead.getData().getOrderList() != null) {
                        if (homeHead.getData().getOrderList().size() > -1) {
                            if (currentPosition <= homeHead.getData().getOrderList().size() - 1) {
                                extras.putInt("extra:goods_id", homeHead.getData().getOrderList().get(currentPosition).getGoodsId());
                                launchActivity(CommodityDetFGActivity.class, extras);
                            }
                        }
                    }
                }
            }
        });

        // Same lookup as the square flipper; both flippers are built from the same orderList with
        // matching indexes.
        recentVf.setOnClickListener(v -> {
            int currentPosition = recentVf.getDisplayedChild();
            if (homeHead != null) {
                if (homeHead.getData() != null) {
                    if (homeHead.getData().getOrderList() != null) {
                        if (homeHead.getData().getOrderList().size() > -1) {
                            if (currentPosition <= homeHead.getData().getOrderList().size() - 1) {
                                extras.putInt("extra:goods_id", homeHead.getData().getOrderList().get(currentPosition).getGoodsId());
                                launchActivity(CommodityDetFGActivity.class, extras);
                            }
                        }
                    }
                }
            }
        });


        // Asks the main screen, through the event bus, to switch to its sort tab instead of
        // opening an activity.
        featuredBrandsMoreTv.setOnClickListener(v -> {
            RxBus.getDefault().post(new MainTabRx(MainActivity.SORT_TAB));
        });


        // initBanner needs the banner assigned above.
        initBanner();
        return headerView;
    }

    /**
     * Acts only when exactly two suggestions exist, matching the two tiles, so position 0 or 1 is
     * always in range.
     */
    private void openSuggestGoods(int position) {
        if (homeHead != null) {
            if (homeHead.getData() != null) {
                if (homeHead.getData().getSuggestGoods() != null) {
                    if (homeHead.getData().getSuggestGoods().size() == 2) {
                        extras.putInt("extra:goods_id", homeHead.getData().getSuggestGoods().get(position).getGoodsId());
                        launchActivity(CommodityDetFGActivity.class, extras);
                    }
                }
            }
        }
    }


    /**
     * A negative type shows a "coming soon" toast. Any other type is passed as the group-buy tab
     * to open.
     */
    private void openListItem(int tem) {
        if (homeHead != null) {
            if (homeHead.getData() != null) {
                if (homeHead.getData().getList() != null) {
                    if (homeHead.getData().getList().size() == 2) {
                        if (homeHead.getData().getList().get(tem).getType() < 0) {
                            showToast("暂未开放，敬请期待哦 ~");
                        } else {
                            extras.putInt("extra:fg_tab", homeHead.getData().getList().get(tem).getType());
                            launchActivity(FightGroupActivity.class, extras);
                        }
                    }
                }
            }
        }
    }

    private void initBanner() {
        // Banner height is the screen width divided by 1.83. For example, 1080 px wide gives (int)
        // 590.16 = 590 px.
        banner.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtil.getScreenWidth(activity) / 1.83)));
        // Each model is a cover URL, loaded into its ImageView with a placeholder.
        banner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> ImageLoader.loadWithPlaceholder(model, itemView, R.mipmap.ic_home_banner));
        // position indexes the banners list, which lines up with the cover list handed to setData
        // in showHomeHead.
        banner.setDelegate((bgaBanner, itemView, model, position) -> {
            if (homeHead != null) {
                if (homeHead.getData() != null) {
                    if (homeHead.getData().getBanners() != null) {
                        if (homeHead.getData().getBanners().size() > 0) {
                            HomeHeadBean.DataBean.BannersBean mBanner = homeHead.getData().getBanners().get(position);
                            String linkContent = mBanner.getLinkContent();
                            // Types 1, 2, 6 and 8 need non-empty linkContent: a URL for type 1,
                            // otherwise a numeric goods or shop id. Types 4, 5 and 7 send a
                            // logged-out user to LoginActivity instead. Any other type does
                            // nothing.
                            switch (mBanner.getType()) {
                                case 1:
                                    if (ClickUtil.canClick()) {
                                        if (!TextUtils.isEmpty(linkContent)) {
                                            extras.putInt("extra:type", 5);
                                            extras.putString("extra:url", linkContent);
                                            launchActivity(WebGeneralActivity.class, extras);
                                        }
                                    }
                                    break;
                                case 2:
                                    if (ClickUtil.canClick()) {
                                        if (!TextUtils.isEmpty(linkContent)) {
                                            extras.putInt("extra:goods_id", Integer.valueOf(linkContent));
                                            launchActivity(CommodityDetIActivity.class,extras);
                                        }
                                    }
                                    break;
                                case 3:
                                    if (ClickUtil.canClick()) {
                                        launchActivity(FightGroupActivity.class);
                                    }

                                    break;
                                case 4:
                                    if (ClickUtil.canClick()) {
                                        if (MyApplication.isLoggedIn()) {
                                            launchActivity(MyIntegralActivity.class);
                                        } else {
                                            launchActivity(LoginActivity.class);
                                        }
                                    }
                                    break;
                                case 5:
                                    if (ClickUtil.canClick()) {
                                        if (MyApplication.isLoggedIn()) {
                                            launchActivity(MyTeamActivity.class);
                                        } else {
                                            launchActivity(LoginActivity.class);
                                        }
                                    }
                                    break;
                                case 6:
                                    if (ClickUtil.canClick()) {
                                        if (!TextUtils.isEmpty(linkContent)) {
                                            extras.putInt("extra:goods_id", Integer.valueOf(linkContent));
                                            launchActivity(CommodityDetFGActivity.class, extras);
                                        }
                                    }
                                    break;
                                case 7:
                                    if (ClickUtil.canClick()) {
                                        if (MyApplication.isLoggedIn()) {
                                            launchActivity(MyShareCodeActivity.class);
                                        } else {
                                            launchActivity(LoginActivity.class);
                                        }
                                    }
                                    break;
                                case 8:
                                    if (ClickUtil.canClick()) {
                                        if (!TextUtils.isEmpty(linkContent)) {
                                            extras.putInt("extra:shop_id", Integer.valueOf(linkContent));
                                            launchActivity(ShopDetActivity.class,extras);
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                }
            }
        });


    }


    /**
     * Shows the bulletin dialog.
     */
    private void showNoticeDialog(HomeHeadBean.DataBean.NoticeBean notice) {

        // Width is 85% of the screen (1080 px gives 918). The dialog is shown on the child
        // fragment manager, and tapping outside it closes it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_bulletin)
                .setConvertListener(new HomeBulletinListener(this, notice))
                .setWidth((int) (ScreenUtil.getScreenWidth(activity) * 0.85))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.CENTER)
                .setOutCancel(true)
                .show(getChildFragmentManager());
    }


    private void bindNotice(HomeHeadBean.DataBean.NoticeBean notice) {
        // The marquee container and the marquee items both open the same notice dialog.
        mMarqueeMv.startWithText(notice.getContent());
        mMarqueeCl.setOnClickListener(v -> {
            showNoticeDialog(notice);
        });

        mMarqueeMv.setOnItemClickListener((position1, textView) -> {
            showNoticeDialog(notice);
        });
    }

    @OnClick({R.id.search_iv, R.id.news_iv})
    public void onClick(View view) {
        // Called through the click listeners attached by HomeFragment_ViewBinding.
        switch (view.getId()) {
            case R.id.search_iv:
                launchActivity(SearchActivity.class);
                break;
            case R.id.news_iv:
                launchActivity(NewsActivity.class);
                break;
            default:
                break;
        }

    }


    /**
     * Subscribes to login events and reloads the first page on a refresh request.
     */
    private void subscribeLoginEvent() {
        // Only a refresh code of 100 reloads the first page; errors from the subscription are
        // ignored.
        RxBus.getDefault().subscribe(this, LoginRx.class, rx -> {
            if (rx.getRefresh() == 100) {
                requestFirstPage();
            }
        }, throwable -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in subscribeLoginEvent.
        RxBus.getDefault().unsubscribe(this);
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
    public void putValue(String key, Object value) {
    }

    @Override
    public void showHomeHead(HomeHeadBean bean) {
        // Stored first so the click handlers use the new data.
        homeHead = bean;

        // Covers are collected in banner order. A null banner list yields an empty list, which
        // clears the banner.
        List<String> list = new ArrayList<>();
        if (bean.getData().getBanners() != null) {
            for (HomeHeadBean.DataBean.BannersBean item : bean.getData().getBanners()) {
                list.add(item.getCover());
            }
        }
        banner.setData(list, null);


        // Both flippers are emptied and rebuilt, so each response replaces the previous children
        // rather than adding to them.
        square2Vf.removeAllViews();
        recentVf.removeAllViews();
        if (bean != null) {
            if (bean.getData() != null) {
                if (bean.getData().getOrderList() != null) {
                    if (bean.getData().getOrderList().size() > 0) {

                        for (HomeHeadBean.DataBean.OrderListBean item : bean.getData().getOrderList()) {
                            View square2VfView = View.inflate(getContext(), R.layout.item_home_square_looper, null);
                            ImageView square2Iv = square2VfView.findViewById(R.id.square_iv);
                            ImageLoader.loadWithPlaceholder(item.getGoodsCover(), square2Iv, R.color.white);
                            square2Vf.addView(square2VfView);

                            View recentVfView = View.inflate(getContext(), R.layout.item_home_looper, null);
                            TextView usernameTv = recentVfView.findViewById(R.id.username_tv);
                            usernameTv.setText(item.getNickName());
                            recentVf.addView(recentVfView);
                        }

                    }
                }
            }
        }

        if (bean != null) {
            if (bean.getData() != null) {
                if (bean.getData().getSuggestGoods() != null) {
                    // The tiles are filled only when exactly two suggestions arrive; otherwise
                    // they keep their earlier content.
                    if (bean.getData().getSuggestGoods().size() == 2) {
                        square1Tv.setText(bean.getData().getSuggestGoods().get(0).getName());
                        square3Tv.setText(bean.getData().getSuggestGoods().get(1).getName());

                        ImageLoader.load(bean.getData().getSuggestGoods().get(0).getCover(), square1Iv);
                        ImageLoader.load(bean.getData().getSuggestGoods().get(1).getCover(), square3Iv);
                    }
                }
            }
        }

        if (bean != null) {
            if (bean.getData() != null) {
                if (bean.getData().getList() != null) {
                    if (bean.getData().getList().size() == 2) {
                        ImageLoader.load(bean.getData().getList().get(0).getCover(), rect1Iv);
                        ImageLoader.load(bean.getData().getList().get(1).getCover(), rect2Iv);
                    }
                }
            }
        }

        // setNewData replaces both horizontal lists with this response's contents.
        featuredBrandsAdapter.setNewData(bean.getData().getBrandList());
        todayAdapter.setNewData(bean.getData().getGoodsList());


        // The offline flag decides whether the periphery section is shown.
        if (bean.getData().isOffline()) {
            peripheryCl.setVisibility(View.VISIBLE);
        } else {
            peripheryCl.setVisibility(View.GONE);

        }

        if (bean.getData().getNotice().isIsOpen()) {
            mMarqueeCl.setVisibility(View.VISIBLE);
            bindNotice(homeHead.getData().getNotice());
            // The dialog pops up only when the notice version differs from the stored code.
            // HomeBulletinListener saves the version when the dialog is dismissed.
            if (CacheStore.getBulletinCode("cache:bulletin_code") != bean.getData().getNotice().getVersion()) {
                showNoticeDialog(bean.getData().getNotice());
            }
        } else {
            mMarqueeCl.setVisibility(View.GONE);
        }


    }

    @Override
    public void showIntegralMall(IntegralMallBean bean) {

        // The response's timestamp and next-page flag become the cursor for the next load-more
        // request.
        listRequest.setTimestamp(bean.getData().getTimestamp());
        listRequest.setNextPage(bean.getData().isNextPage());

        // A first-page result replaces the grid; a load-more result is appended.
        if (isRefresh) {
            homeAdapter.setNewData(bean.getData().getGoods());

        } else {
            homeAdapter.addData(bean.getData().getGoods());
        }
        // With no further page, load-more stays disabled until requestFirstPage calls
        // resetNoMoreData.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();

        }
    }
}
