/*
 * Reads the app's package info to get its version code and name, and joins them with Build fields
 * and the activity's display size into one JSON string. If the package is not found, the version
 * strings are empty instead of an exception being thrown.
 */
package com.solretro.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App version and device description sent to the server.
 */
public class DeviceUtils {

    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is an int turned into text, so it appears as a string in the JSON.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * The device as a JSON object: platform, OS version, brand, model, app version and screen size.
     */
    public static String getDeviceJson(Context context, Activity activity) {
        // LinkedHashMap keeps the keys in insertion order in the output.
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("platform", "android");
        device.put("osVersion", Build.VERSION.RELEASE);
        device.put("brand", Build.BRAND);
        device.put("model", Build.MODEL);
        device.put("versionCode", getVersionCode(context));
        device.put("versionName", getVersionName(context));
        // Pixels for the activity's current orientation; these stay numbers in the JSON, unlike
        // the version fields.
        device.put("screenWidth", activity.getResources().getDisplayMetrics().widthPixels);
        device.put("screenHeight", activity.getResources().getDisplayMetrics().heightPixels);
        return new Gson().toJson(device);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks only for the basic PackageInfo.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
