/*
 * Bridges AMap's location callback to the listener set on a LocationHelper. It reads the field on
 * each update and drops updates while it is null.
 */
package com.solretro.app.util;

import com.amap.api.location.AMapLocation;

class LocationForwarder implements com.amap.api.location.AMapLocationListener {
    final LocationHelper helper;

    LocationForwarder(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (helper.locationListener != null) {
            helper.locationListener.onLocationChanged(aMapLocation);
        }
    }
}
