/*
 * Lets the user choose a city district from a grouped list with sticky letter headers and a letter
 * index, a search box, the current location, recent picks or popular picks. initViews wires the
 * search box, and initData builds both lists and the header panel, asks the presenter for area
 * data, starts location and restores history from CacheStore. Presenter answers arrive through
 * showSelectArea and showSearchArea. Every pick, whatever its source, ends in recordSelectedArea,
 * which posts a refresh event, updates the recent list, writes coordinates and name to the cache
 * and device info, then closes the screen.
 */
package com.solretro.app.view;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.net.HttpClient;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.DeviceInfoBean;
import com.solretro.app.bean.HistoryAreaBean;
import com.solretro.app.bean.SearchAreaBean;
import com.solretro.app.bean.SelectAreaBean;
import com.solretro.app.bean.rxbus.PeripheryHomeRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.SelectAreaPresenter;
import com.solretro.app.util.LocationHelper;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.SearchAreaAdapter;
import com.solretro.app.view.adapter.SelectAreaAdapter;
import com.solretro.app.view.contract.SelectAreaView;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.solretro.app.widget.IndexBar.widget.IndexBar;
import com.solretro.app.widget.flowlayout.TagAdapter;
import com.solretro.app.widget.flowlayout.TagFlowLayout;
import com.solretro.app.widget.suspension.SuspensionDecoration;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseActivity implements SelectAreaView {

    @BindView(R.id.letter_ib)
    IndexBar mLetterIb;
    @BindView(R.id.area_rv)
    RecyclerView mAreaRv;
    @BindView(R.id.amplifier_tv)
    TextView mMmplifieTv;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_area_rv)
    RecyclerView mSearchAreaRv;
    /**
     * Assigned in createHeaderView rather than bound by id, since they live in the list header.
     */
    TagFlowLayout popularTfl;
    TagFlowLayout historyTfl;
    private TagAdapter historyAdapter;
    private List<SelectAreaBean.DataBean.ListBeanX.ListBean> areaList;
    private SuspensionDecoration suspensionDecoration;
    private SelectAreaAdapter areaAdapter;
    private SearchAreaAdapter searchAdapter;
    private LocationHelper locationHelper;
    private String latitude;  //纬度
    private String longitude;  //经度
    private String city;
    private String district;
    private TextView locationTv;
    /**
     * Kept index-aligned with historyNames: historyNames at i is the city plus district label of
     * historyBeans at i, e.g. city A and district B give AB.
     */
    private List<HistoryAreaBean> historyBeans = new ArrayList<>();
    private List<String> historyNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("选择城市")
                .build();
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the IME search action or an Enter key event and consumes it; an empty
            // trimmed query only shows the hint, otherwise the full list is hidden and the results
            // list is shown before the presenter searches.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                KeyboardUtils.hideSoftInput(v);
                String key = mSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    showToast("输入城市名、拼音或首字母查询");
                }else{
                    mAreaRv.setVisibility(View.GONE);
                    mSearchAreaRv.setVisibility(View.VISIBLE);
                    ((SelectAreaPresenter) presenter).searchArea(key);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        areaList = new ArrayList<>();
        // Must run before initHistoryView, because createHeaderView assigns historyTfl. Must also run
        // before loadSelectArea, because showSelectArea uses areaAdapter.
        initAreaList();
        ((SelectAreaPresenter) presenter).loadSelectArea();
        //定位
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // From Android 6.0 the permissions are requested with code 123 and location starts in
            // onRequestPermissionsResult; older versions start location at once.
            ActivityCompat.requestPermissions(this, locationPermissions, 123);
        } else {
            requestLocation();
        }
        //加载历史
        String j = CacheStore.getHistoryArea();
        // An empty cache string leaves both history lists empty; otherwise each element of the
        // stored JSON array becomes one HistoryAreaBean, in stored order.
        if (!TextUtils.isEmpty(j)) {
            for (JsonElement jsonElement : new JsonParser().parse(j).getAsJsonArray()) {
                HistoryAreaBean bean = new Gson().fromJson(jsonElement, HistoryAreaBean.class);
                historyBeans.add(bean);
            }
        }
        for (HistoryAreaBean historyBean : historyBeans) {
            historyNames.add(historyBean.getCity()+historyBean.getDistrict());
        }
        initHistoryView();
    }

    private void initAreaList() {
        //搜索结果列表
        mSearchAreaRv.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAreaAdapter(R.layout.item_select_area, null);
        EmptyLoadingHelper loadingHelper = new EmptyLoadingHelper(this);
        // The empty view shows a white panel with a tip when a search returns no cities.
        searchAdapter.setEmptyView(loadingHelper
                .setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white))
                .setTip("暂未开通您要查找的城市哦 ~")
                .build());
        mSearchAreaRv.setAdapter(searchAdapter);
        // Search and list picks pass the item's name as the district part of the selection.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchAreaBean.DataBean.ListBean bean = (SearchAreaBean.DataBean.ListBean) searchAdapter.getItem(position);
            recordSelectedArea(bean.getLat(), bean.getLng(), bean.getCity(), bean.getName());
        });

        //城市列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAreaRv.setLayoutManager(linearLayoutManager);
        areaAdapter = new SelectAreaAdapter(R.layout.item_select_area, null);
        View headerView = createHeaderView();
        areaAdapter.addHeaderView(headerView);   //添加定位面板
        mAreaRv.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectAreaBean.DataBean.ListBeanX.ListBean bean = (SelectAreaBean.DataBean.ListBeanX.ListBean) areaAdapter.getItem(position);
            recordSelectedArea(bean.getLat(), bean.getLng(), bean.getCity(), bean.getName());
        });
        //悬停部分
        suspensionDecoration = new SuspensionDecoration(this, null);
        // Title strip 30dp high with 13sp text and 14dp left padding; the header count of 1
        // matches the single header view added to areaAdapter.
        mAreaRv.addItemDecoration(suspensionDecoration
                .setTitlePaddingLeft(ScreenUtil.dp2px(14))
                .setTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()))
                .setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1))
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()))
                .setTitleFontColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_999999))
                .setHeaderViewCount(1));

        //索引
        mLetterIb.setHintTextView(mMmplifieTv)        //设置显示字母的TextView
                .setUseRealIndex(true)
                .setLayoutManager(linearLayoutManager)     //设置RecyclerView的LayoutManager
                .setIndexOffset(-1);
        // The index bar shares linearLayoutManager with mAreaRv and shows the touched letter in
        // mMmplifieTv; its data arrives later in showSelectArea.
        mLetterIb.init();
    }

    private View createHeaderView() {
        // Inflated without a parent; locationTv, historyTfl and popularTfl come from this header,
        // so initHistoryView, showPopularTags and requestLocation need it to have run first.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_select_area, null);
        locationTv = headerView.findViewById(R.id.location_tv);
        historyTfl = headerView.findViewById(R.id.area_history_tfl);
        popularTfl = headerView.findViewById(R.id.area_popular_tfl);
        locationTv.setOnClickListener(v->{
            // City and district are set only by a successful fix, so a tap then picks the located
            // area; otherwise it asks for permissions or location again.
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)){
                //选定定位城市
                recordSelectedArea(latitude,longitude,city,district);
            }else{
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(this, locationPermissions, 123);
                } else {
                    requestLocation();
                }
            }
        });
        return headerView;
    }

    private void initHistoryView() {
        LayoutInflater mInflater = getLayoutInflater();
        //加载历史tagflowlayout
        historyAdapter = new SelectAreaStringTagAdapter(this, historyNames, mInflater);
        // The tag position indexes historyBeans directly, relying on its alignment with
        // historyNames.
        historyTfl.setOnTagClickListener((view, position, parent) -> {
            HistoryAreaBean bean = historyBeans.get(position);
            recordSelectedArea(bean.getLat(), bean.getLng(), bean.getCity(), bean.getDistrict());
            return false;
        });
        historyTfl.setAdapter(historyAdapter);
    }

    private void showPopularTags(List<SelectAreaBean.DataBean.SgsLisBean> hotAreaList) {
        LayoutInflater mInflater = getLayoutInflater();
        //热点城市
        TagAdapter adapter = new SelectAreaSgsTagAdapter(this, hotAreaList, mInflater);
        popularTfl.setOnTagClickListener((view, position, parent) -> {
            SelectAreaBean.DataBean.SgsLisBean bean = (SelectAreaBean.DataBean.SgsLisBean) adapter.getItem(position);
            recordSelectedArea(bean.getLat(), bean.getLng(), bean.getCity(), bean.getName());
            return false;
        });
        popularTfl.setAdapter(adapter);
    }

    private void recordSelectedArea(String lat, String lng, String city, String area) {
        // The refresh event is posted before any history or cache update.
        RxBus.getInstance().post(new PeripheryHomeRx(1));//rxbus 通知周边home刷新
        //添加到历史
        String name =  city+area;
        // A repeat pick is removed from both lists at the same index before reinsertion, so it
        // moves to the front instead of appearing twice.
        if(historyNames.contains(name)){
            //存里了
            int index = historyNames.indexOf(name);
            historyNames.remove(name);
            historyBeans.remove(index);
        }
        historyNames.add(0,name);
        historyBeans.add(0,new HistoryAreaBean(lat, lng, city, area));
        //控制历史长度
        historyNames = historyNames.subList(0, historyNames.size()>6?6:historyNames.size());
        historyBeans = historyBeans.subList(0, historyBeans.size()>6?6:historyBeans.size());
        // The trimmed history is saved, then the tag view is refreshed from the new names.
        CacheStore.saveHistoryArea(historyBeans);
        historyAdapter.setData(historyNames);
        historyAdapter.notifyDataChanged();
        //更新经纬度,city_district
        CacheStore.putString("cache:lat", lat);
        CacheStore.putString("cache:lng", lng);
        // The combined name is rewritten only when it differs from the cached one.
        if (!CacheStore.getString("cache:city_district").equals(name)){
            CacheStore.putString("cache:city_district", name);
        }
        //更新设备经纬度
        String deviceJson = CacheStore.getCache("cache:devicejson");
        // The cached device JSON is parsed, its latitude and longitude replaced, written back, and
        // the stored string handed to HttpClient.setDeviceInfo.
        DeviceInfoBean deviceInfoBean = new Gson().fromJson(deviceJson, DeviceInfoBean.class);
        deviceInfoBean.setLat(lat);
        deviceInfoBean.setLng(lng);
        CacheStore.putCache("cache:devicejson", new Gson().toJson(deviceInfoBean));
        HttpClient.setDeviceInfo(CacheStore.getCache("cache:devicejson"));
        //finish
        finish();
    }

    /**
     * Requested together on Android 6.0 and later; besides location the set includes storage and
     * phone state.
     */
    private String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Each call builds a new LocationHelper and attaches the result listener; a tap on the
     * location text can call it again.
     */
    private void requestLocation() {
        //初始化对象
        locationHelper = new LocationHelper();
        // An error code of 0 fills coordinates, city and district and shows them. Any other value
        // shows a retry text, and a tap retries while city or district is still empty.
        locationHelper.setOnLocationListener(aMapLocation -> {
            // A null result is ignored and the location text stays as it was.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = String.valueOf(aMapLocation.getLatitude());
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    city  = aMapLocation.getCity();
                    district = aMapLocation.getDistrict();
                    locationTv.setText(city+district);
                    com.orhanobut.logger.Logger.e("<<lat>>" + latitude + "<<lng>>" + longitude
                            + "<<city>>" + city + "<<district>>" + district);
                } else {
                    locationTv.setText("定位失败！重试");
                    com.orhanobut.logger.Logger.e("locationError:ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        });
    }


    /**
     * Cancel hides the keyboard, clears the query and switches from search results back to the
     * full area list.
     */
    @OnClick({R.id.cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                KeyboardUtils.hideSoftInput(view);
                mSearchEt.setText("");
                mAreaRv.setVisibility(View.VISIBLE);
                mSearchAreaRv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected SelectAreaPresenter createPresenter() {
        return new SelectAreaPresenter();
    }

    /**
     * Popular tags come from the sgs list; the nested groups are flattened in order into areaList,
     * which is appended to rather than cleared, and the same list feeds the adapter, sticky
     * decoration and index bar so their positions match.
     */
    @Override
    public void showSelectArea(SelectAreaBean response) {
        //加载热门城市tag
        showPopularTags(response.getData().getSgsList());
        //加载城市列表
        for (SelectAreaBean.DataBean.ListBeanX listBeanX : response.getData().getList()) {
            for (SelectAreaBean.DataBean.ListBeanX.ListBean listBean : listBeanX.getList()) {
                areaList.add(listBean);
            }
        }
        areaAdapter.setNewData(areaList);
        //悬停部线更新
        suspensionDecoration.setData(areaList);
        //索引部分更新
        mLetterIb.setSourceData(areaList).invalidate();
    }

    /**
     * Loading is turned off on the empty view before new data is set, so a search with no results
     * shows the tip built in initAreaList.
     */
    @Override
    public void showSearchArea(SearchAreaBean searchAreaBean) {
        View emptyView = searchAdapter.getEmptyView();
        if (emptyView != null) {
            new EmptyLoadingHelper(emptyView).setLoading(false);
        }
        searchAdapter.setNewData(searchAreaBean.getData().getList());
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Starts location whatever the request code or grant results are.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        requestLocation();
    }

    public void onResult(String message, Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

}
