/*
 * Wraps one AMap location client built on the application context. The constructor configures a
 * single high-accuracy fix with address data and starts locating at once. Results reach the public
 * locationListener through a LocationForwarder, which reads the field on each update, so a
 * listener set right after construction still gets the fix.
 */
package com.solretro.app.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.solretro.app.base.MyApplication;

public class LocationHelper {
    public OnLocationListener locationListener;
    com.amap.api.location.AMapLocationListener amapListener = new LocationForwarder(this);
    private com.amap.api.location.AMapLocationClient locationClient = new com.amap.api.location.AMapLocationClient(MyApplication.getAppContext());
    private AMapLocationClientOption clientOption;

    public LocationHelper() {
        locationClient.setLocationListener(amapListener);
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With once-location set, each start delivers a single fix, so start() must be called
        // again for another reading.
        clientOption.setOnceLocation(true);
        clientOption.setInterval(1000L);
        clientOption.setNeedAddress(true);
        locationClient.setLocationOption(clientOption);
        clientOption.setLocationCacheEnable(false);
        locationClient.startLocation();
    }

    /**
     * 开始定位
     */
    public void start() {
        if (locationClient == null) {
            return;
        }
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stop() {
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    public void destroy() {
        locationClient.onDestroy();
    }

    public interface OnLocationListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    /**
     * The listener may be replaced or set to null at any time; while it is null, the forwarder
     * drops updates.
     */
    public void setOnLocationListener(OnLocationListener locationListener) {
        this.locationListener = locationListener;
    }


    /**
     * Does the same as stop().
     */
    public void stopLocation() {
        stop();
    }
}
