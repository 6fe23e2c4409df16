package com.solretro.app.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.solretro.app.base.MyApplication;

public class LocationHelper {
    /**
     * This field is public so LocationForwarder can read it at each callback.
     */
    public OnLocationListener locationListener;
    com.amap.api.location.e_2 amapListener = new LocationForwarder(this);
    private com.amap.api.location.b_2 locationClient = new com.amap.api.location.b_2(MyApplication.getAppContext());
    private AMapLocationClientOption clientOption;

    /**
     * The constructor configures the client and starts it at once. Locations that arrive before
     * setOnLocationListener are dropped by the forwarder's null check.
     */
    public LocationHelper() {
        locationClient.a(amapListener);
        clientOption = new AMapLocationClientOption();
        clientOption.a(AMapLocationClientOption.a_2.Hight_Accuracy);
        clientOption.b(true);
        clientOption.a(1000L);
        clientOption.c(true);
        locationClient.a(clientOption);
        clientOption.i(false);
        locationClient.a();
    }

    /**
     * 开始定位
     */
    public void start() {
        if (locationClient == null) {
            return;
        }
        locationClient.a();
    }

    /**
     * 停止定位
     */
    public void stop() {
        locationClient.b();
    }

    /**
     * 销毁定位
     */
    public void destroy() {
        locationClient.h();
    }

    public interface OnLocationListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    public void setOnLocationListener(OnLocationListener locationListener) {
        this.locationListener = locationListener;
    }

}
