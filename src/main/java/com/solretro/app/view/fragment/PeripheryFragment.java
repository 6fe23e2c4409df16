/*
 * Builds the nearby-shops home screen: a location label, an image banner, and a tab strip whose
 * pages are PSListFragment lists, one per category the server returns. initData subscribes to
 * RxBus, shows the cached area and starts location lookup, after the runtime permission prompt on
 * API 23 and up. It then asks PeripheryPresenter for the home data, which comes back through
 * showPeripheryHome to fill the banner and build the tabs. A located area that differs from the
 * cached one is confirmed in a dialog before saveLocation writes it to CacheStore and to the
 * device info handed to HttpClient. Location and refresh changes reach the lists as PSListRx
 * events.
 */
package com.solretro.app.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selvenor.base.Presenter;
import com.selvenor.net.HttpClient;
import com.selvenor.util.ScreenUtil;
import com.orhanobut.logger.Logger;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.DeviceInfoBean;
import com.solretro.app.bean.PeripheryHomeBean;
import com.solretro.app.bean.rxbus.PSListRx;
import com.solretro.app.bean.rxbus.PeripheryHomeRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.PeripheryPresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.LocationHelper;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.CommodityDetFGActivity;
import com.solretro.app.view.CommodityDetIActivity;
import com.solretro.app.view.FightGroupActivity;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.MyIntegralActivity;
import com.solretro.app.view.MyShareCodeActivity;
import com.solretro.app.view.MyTeamActivity;
import com.solretro.app.view.SearchActivity;
import com.solretro.app.view.SelectAreaActivity;
import com.solretro.app.view.ShopDetActivity;
import com.solretro.app.view.ShopDetPActivity;
import com.solretro.app.view.WebGeneralActivity;
import com.solretro.app.view.contract.PeripheryHomeView;
import com.solretro.app.view.adapter.MyPagerAdapter;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PeripheryFragment extends MySupportFragment implements PeripheryHomeView {
    @BindView(R.id.location_tv)
    TextView mLocationTv;
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    /**
     * Pages for the ViewPager, rebuilt by setupTabs in the same order as the tab titles, so page i
     * belongs to tab i.
     */
    private List<Fragment> fragments;

    /**
     * One Bundle created in initData and reused by every launch in the banner delegate and in
     * onClick, so keys written by an earlier click stay in it for later launches.
     */
    private Bundle extras;
    /**
     * Stays null until requestLocation runs; onDestroy checks for null before stopping it.
     */
    private LocationHelper locationHelper;
    /**
     * All five permissions are requested together with request code 123 in initData; the location
     * listener is only created once the prompt returns.
     */
    private String[] permissions = {android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE};
    /**
     * Set by showPeripheryHome; while it is null, banner clicks do nothing.
     */
    private PeripheryHomeBean.DataBean homeData;
    /**
     * Sent with the pull-to-refresh PSListRx event; nothing in this class assigns it, and it is
     * package-visible, so other classes in this package can set it.
     */
    int pageIndex;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, which subclasses can override to supply another presenter;
        // initData casts the result to PeripheryPresenter.
        return newPresenter();
    }

    public static PeripheryFragment newInstance() {
        // The arguments Bundle is empty; the screen takes all its data from CacheStore and the
        // presenter.
        Bundle args = new Bundle();
        PeripheryFragment fragment = new PeripheryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_periphery;
    }

    @Override
    protected void initView(View view) {
        // Title bar with the golden back arrow and a fixed title.
        new TitleBar(view)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("周边好店")
                .build();
    }

    @Override
    protected void initData() {
        // Subscribed before anything else so a PeripheryHomeRx posted while the screen is loading
        // is already received.
        subscribeRefreshEvent();
        extras = new Bundle();
        // Shows the last cached area straight away; a located or server-supplied area replaces it
        // later through saveLocation or showPeripheryHome.
        mLocationTv.setText(CacheStore.getLocation("cache:city_district"));
        // From API 23 the location lookup waits for onRequestPermissionsResult; below that,
        // permissions are granted at install time and lookup starts at once. The home data request
        // that follows does not wait for either path.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permissions, 123);
        } else {
            requestLocation();
        }

        ((PeripheryPresenter) presenter).getPeripheryHome();

        // Banner height is the screen width minus 22, divided by 2.35 and truncated: a 1080-wide
        // screen gives (1080 - 22) / 2.35 = 450.2, so 450.
        mBanner.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ((ScreenUtil.getScreenWidth(activity) - 22) / 2.35)));
        mBanner.setAdapter((banner, itemView, model, position) -> {
            // Each model is a cover URL from showPeripheryHome, drawn with 4 dp rounded corners;
            // ic_fg_banner is the image used by the loader's placeholder argument.
            ImageLoader.loadRound((String) model, (ImageView) itemView, UIUtil.dip2px(activity, 4), R.mipmap.ic_fg_banner);
        });
        // The click position indexes homeData.getBanner() directly; this works because
        // showPeripheryHome adds the banner images in the same order as that list.
        mBanner.setDelegate((banner, itemView, model, position) -> {
            if (homeData != null) {
                if (homeData.getBanner() != null && homeData.getBanner().size() > 0) {
                    PeripheryHomeBean.DataBean.BannerBean bannerBean = homeData.getBanner().get(position);
                    String content = bannerBean.getLinkContent();
                    // The banner type chooses the destination screen. Types 1, 2, 6, 8 and 10 need
                    // a non-empty linkContent, which is a URL for type 1 and a numeric id for the
                    // others. Type 3 needs no content, and any other type does nothing. Every
                    // branch first asks ClickUtil.isClickAllowed().
                    switch (bannerBean.getType()) {
                        case 1://URL
                            if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(content)) {
                                extras.putInt("extra:type", 5);
                                extras.putString("extra:url", content);
                                launchActivity(WebGeneralActivity.class, extras);
                            }
                            break;
                        case 2://商品详情（爆款）
                            if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(content)) {
                                // Integer.valueOf throws NumberFormatException when linkContent is
                                // not a decimal integer, for example "12a"; the same holds for
                                // types 6, 8 and 10.
                                extras.putInt("extra:goods_id", Integer.valueOf(content));
                                launchActivity(CommodityDetIActivity.class, extras);
                            }
                            break;
                        case 3://爆款
                            if (ClickUtil.isClickAllowed()) {
                                launchActivity(FightGroupActivity.class);
                            }
                            break;
                        case 4://我的积分
                            if (ClickUtil.isClickAllowed()) {
                                // For types 4, 5 and 7, the login screen opens instead when
                                // MyApplication.isLogin() returns false.
                                if (MyApplication.isLogin()) {
                                    launchActivity(MyIntegralActivity.class);
                                } else {
                                    launchActivity(LoginActivity.class);
                                }
                            }
                            break;
                        case 5://我的团队
                            if (ClickUtil.isClickAllowed()) {
                                if (MyApplication.isLogin()) {
                                    launchActivity(MyTeamActivity.class);
                                } else {
                                    launchActivity(LoginActivity.class);
                                }
                            }
                            break;
                        case 6://拼团详情
                            if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(content)) {
                                extras.putInt("extra:goods_id", Integer.valueOf(content));
                                launchActivity(CommodityDetFGActivity.class, extras);
                            }
                            break;
                        case 7://邀请好友（无 break，继续执行店铺详情）
                            if (ClickUtil.isClickAllowed()) {
                                if (MyApplication.isLogin()) {
                                    launchActivity(MyShareCodeActivity.class);
                                } else {
                                    launchActivity(LoginActivity.class);
                                }
                            }
                        case 8://店铺详情
                            if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(content)) {
                                extras.putInt("extra:shop_id", Integer.valueOf(content));
                                launchActivity(ShopDetActivity.class, extras);
                            }
                            break;
                        case 10://PK详情
                            if (ClickUtil.isClickAllowed() && !TextUtils.isEmpty(content)) {
                                extras.putInt("extra:shop_id", Integer.valueOf(content));
                                launchActivity(ShopDetPActivity.class, extras);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // Pull-to-refresh posts PSListRx(1, pageIndex) for the list pages to handle, then closes
        // the spinner after a fixed 1000 ms delay, without waiting for any reload to finish.
        mRefreshSrl.setOnRefreshListener(refreshLayout -> {
            RxBus.getDefault().post(new PSListRx(1, pageIndex));
            refreshLayout.finishRefresh(1000);
        });
    }

    /**
     * Builds one PSListFragment per category, keyed by the category id, with the category name as
     * its tab title. It runs each time showPeripheryHome delivers data and replaces the pager
     * adapter and navigator each time.
     */
    private void setupTabs(List<PeripheryHomeBean.DataBean.TypeListBean> tabTitles) {
        fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (PeripheryHomeBean.DataBean.TypeListBean tabTitle : tabTitles) {
            fragments.add(PSListFragment.newInstance(tabTitle.getId()));
            titles.add(tabTitle.getName());
        }
        mViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
        mViewpager.setOffscreenPageLimit(0);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // With up to four titles the tabs share the width evenly (adjust mode); with five or more
        // they keep their own widths and the strip scrolls.
        if (titles.size() > 4) {
            commonNavigator.setAdjustMode(false);
        } else {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setSkimOver(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new PeripheryTabAdapter(this, titles));
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewpager);
        // TabPageChangeListener is given this fragment, so it has access to the fragment's
        // package-visible members such as pageIndex.
        mViewpager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    private void requestLocation() {
        // Creates a new LocationHelper and registers the listener; each fix reported to the
        // listener is compared with the cached area.
        locationHelper = new LocationHelper();
        locationHelper.setOnLocationListener(location -> {
            if (location != null) {
                // An error code of 0 means a fix was returned; any other code is only logged, and
                // the cache and label stay unchanged.
                if (location.getErrorCode() == 0) {
                    String lat = String.valueOf(location.getLatitude());
                    String lng = String.valueOf(location.getLongitude());
                    String city = location.getCity();
                    String district = location.getDistrict();
                    // The cache key holds the city and district joined without a separator. For
                    // example, cached "AB" against a new city "A" with district "C" gives "AC",
                    // which differs, so the user is asked first; an equal value is saved directly,
                    // which refreshes lat and lng.
                    if (!CacheStore.getLocation("cache:city_district").equals((city + district))) {
                        showSwitchAreaDialog(lat, lng, city + district);
                    } else {
                        saveLocation(lat, lng, city + district);
                    }
                    Logger.e("<<lat>>" + lat + "<<lng>>" + lng + "<<city>>" + city + "<<district>>" + district);
                } else {
                    Logger.e("locationError:" + "ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            }
        });
    }

    /**
     * Writes the area to the label and to three cache keys, copies lat and lng into the cached
     * device info JSON, and hands that JSON to HttpClient, so later requests carry the new
     * coordinates.
     */
    private void saveLocation(String lat, String lng, String ssdistrict) {
        mLocationTv.setText(ssdistrict);
        //保存地址信息
        CacheStore.saveLocation("cache:city_district", ssdistrict);
        CacheStore.saveLocation("cache:lat", lat);
        CacheStore.saveLocation("cache:lng", lng);
        //更新deviceinfo
        String deviceJson = CacheStore.getDeviceInfo("cache:devicejson");
        // Reads the device info that is already cached, changes only its lat and lng, and writes
        // it back as JSON; all other fields keep their cached values.
        DeviceInfoBean deviceInfoBean = new Gson().fromJson(deviceJson, DeviceInfoBean.class);
        deviceInfoBean.setLat(lat);
        deviceInfoBean.setLng(lng);
        CacheStore.saveDeviceInfo("cache:devicejson", new Gson().toJson(deviceInfoBean));
        // Reads the JSON back from the cache after saving it, so HttpClient gets exactly the
        // stored version.
        HttpClient.setDeviceInfo(CacheStore.getDeviceInfo("cache:devicejson"));
        // Posts the same PSListRx(2) event that subscribeRefreshEvent posts after an area change,
        // so the list pages get the new location.
        RxBus.getDefault().post(new PSListRx(2));
    }

    private void showSwitchAreaDialog(final String lat, final String lng, final String string) {
        // Centered dialog 70% of the screen wide (756 on a 1080-wide screen) that shows the newly
        // located area. It is shown on the child fragment manager, so it belongs to this fragment.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_switch_area)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        // This local TextView is the dialog's own label; it hides the fragment
                        // field of the same name, which saveLocation still updates.
                        TextView mLocationTv = holder.getView(R.id.location_tv);
                        mLocationTv.setText(string);
                        // Confirm saves the new area through saveLocation and then closes the
                        // dialog.
                        holder.setOnClickListener(R.id.confirm_tv, v -> {
                            saveLocation(lat, lng, string);
                            dialog.dismiss();
                        });
                        // Cancel only closes the dialog: the cache, label and device info keep the
                        // previous area.
                        holder.setOnClickListener(R.id.cancel_tv, v -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(activity) * 0.7))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.CENTER)
                .setOutCancel(true)
                .show(getChildFragmentManager());
    }

    /**
     * Handles the two views bound by the view binding: the search bar and the location label.
     */
    @OnClick({R.id.location_tv,
            R.id.search_cl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_cl:
                //点击搜索列表
                extras.putInt("extra:search_type", 1);
                // Opens search with search_type 1 in the shared extras Bundle.
                launchActivity(SearchActivity.class, extras);
                break;
            // The area picker is opened without extras; the label is updated again when a
            // PeripheryHomeRx with refresh 1 arrives.
            case R.id.location_tv:
                //选择区域
                launchActivity(SelectAreaActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Listens for area changes made elsewhere. The subscription is registered under this fragment
     * and removed in onDestroy, and errors are ignored by the empty handler.
     */
    private void subscribeRefreshEvent() {
        RxBus.getDefault().subscribe(this, PeripheryHomeRx.class,
                peripheryHomeRx -> {
                    // Only refresh value 1 acts: the label is read back from CacheStore, so the
                    // poster must save the new area before posting, and the lists are told to
                    // reload with PSListRx(2).
                    if (peripheryHomeRx.getRefresh() == 1) {
                        mLocationTv.setText(CacheStore.getLocation("cache:city_district"));
                        RxBus.getDefault().post(new PSListRx(2));
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every RxBus subscription registered under this fragment, so no events reach it
        // after it is destroyed.
        RxBus.getDefault().unregister(this);
        //停止定位
        if (locationHelper != null) {
            // locationHelper exists only if requestLocation ran, which depends on the permission
            // path in initData.
            locationHelper.stopLocation();
        }
    }

    /**
     * Supplies the concrete presenter that initData casts to PeripheryPresenter.
     */
    protected PeripheryPresenter newPresenter() {
        return new PeripheryPresenter();
    }

    /**
     * The contract's key-value, loading and toast callbacks have empty bodies, so calls from the
     * presenter to them have no effect on this screen.
     */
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
    public void showToast(String hint) {

    }

    /**
     * Receives the home data requested in initData. It stores it for the banner click handler,
     * seeds the location from the server when none is cached, and then fills the banner and the
     * tabs.
     */
    @Override
    public void showPeripheryHome(PeripheryHomeBean peripheryHomeBean) {
        this.homeData = peripheryHomeBean.getData();
        // With no cached latitude, the server's area becomes the current location without a
        // dialog; saveLocation then also updates the device info and posts PSListRx(2).
        if (TextUtils.isEmpty(CacheStore.getLocation("cache:lat"))) {
            CacheStore.saveLocation("cache:lat", homeData.getLat());
            CacheStore.saveLocation("cache:lng", homeData.getLng());
            CacheStore.saveLocation("cache:city_district", homeData.getAreaName());
            saveLocation(homeData.getLat(), homeData.getLng(), homeData.getAreaName());
        }
        mLocationTv.setText(CacheStore.getLocation("cache:city_district"));

        // Collects one cover URL per banner entry, in list order, which the click handler relies
        // on to map positions back to entries.
        List<String> images = new ArrayList<>();
        for (PeripheryHomeBean.DataBean.BannerBean bannerBean : homeData.getBanner()) {
            images.add(bannerBean.getCover());
        }
        // Passing null as the second list gives the banner images without tip texts.
        mBanner.setData(images, null);
        // Tabs are built only after data arrives; until then the pager has no adapter.
        setupTabs(homeData.getTypeList());
    }

    /**
     * Reached after the prompt from initData is answered; location lookup starts here whatever the
     * grant results are.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        requestLocation();
    }
}
