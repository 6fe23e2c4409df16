package com.solretro.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.selvenor.util.ToastUtil;
import com.solretro.app.R;

import java.util.ArrayList;
import java.util.List;

public class MapNavigator {
    /**
     * These are non-final copies of TENCENT, GAODE and BAIDU with the same values. The
     * not-installed toasts compare against these fields while the switch uses the final constants,
     * so the two sets must keep equal values.
     */
    public static String tencentMapPackage="com.tencent.map";
    public static String amapPackage="com.autonavi.minimap";
    public static String baiduMapPackage="com.baidu.BaiduMap";
    public static void navigateWalk(String pkg,Context context,String desc, String endLatitude, String endLongitude){
        // pkg must be non-null, because equals and the string switch both dereference it. A
        // package outside the three still reaches the market page, only without a toast.
        if(!isAppInstalled(context,pkg)){
            if(pkg.equals(amapPackage)){
                ToastUtil.show("暂未安装高德地图哦 ~");
            }else if(pkg.equals(tencentMapPackage)){
                ToastUtil.show("暂未安装腾讯地图哦 ~");
            }else if(pkg.equals(baiduMapPackage)){
                ToastUtil.show("暂未安装百度地图哦 ~");
            }

            // startActivity throws ActivityNotFoundException when no installed app handles the
            // market URI.
            Uri uri = Uri.parse("market://details?id=" + pkg);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else{
            // A string switch needs compile-time constant labels, hence the final fields. An
            // installed package matching none of them does nothing.
            switch (pkg){
                case GAODE:
                    openAmapWalk(context,desc,endLatitude,endLongitude);
                    break;
                case TENCENT:
                    // No from or fromcoord is appended. Example: desc "Park", lat 30.1, lng 120.2
                    // gives to=Park&tocoord=30.1,120.2.
                    walkRoute(context,null, null,desc, endLatitude+","+endLongitude);
                    break;
                case BAIDU:
                    // The destination is packed into one string. The same example gives
                    // latlng:30.1,120.2|name:Park, and routeTo adds coord_type gcj02.
                    walkTo(context,"latlng:" + endLatitude + "," + endLongitude + "|name:" + desc);
                    break;
            }
        }
    }
    /**
     * Follows the same install check and market fallback as navigateWalk; only the per-app driving
     * calls differ.
     */
    public static void navigateDrive(String pkg,Context context,String desc, String endLatitude, String endLongitude){
        if(!isAppInstalled(context,pkg)){
            if(pkg.equals(amapPackage)){
                ToastUtil.show("暂未安装高德地图哦 ~");
            }else if(pkg.equals(tencentMapPackage)){
                ToastUtil.show("暂未安装腾讯地图哦 ~");
            }else if(pkg.equals(baiduMapPackage)){
                ToastUtil.show("暂未安装百度地图哦 ~");
            }

            Uri uri = Uri.parse("market://details?id=" + pkg);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else{
            switch (pkg){
                case GAODE:
                    openAmapDrive(context,desc,endLatitude,endLongitude);
                    break;
                case TENCENT:
                    driveRoute(context,null, null,desc, endLatitude+","+endLongitude);
                    break;
                case BAIDU:
                    driveTo(context,"latlng:" + endLatitude + "," + endLongitude + "|name:" + desc);
                    break;
            }
        }
    }


    /**
     * Collects the name of every installed package and checks for an exact match. The cost grows
     * with the number of installed apps, and a null list means not installed.
     */
    private static boolean isAppInstalled(Context context, String packagename){
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                packageNames.add(installedPackages.get(i).packageName);
            }
        }
        return packageNames.contains(packagename);
    }

    /**
     * openAmapWalk and openAmapDrive differ only in travelType, "2" here and "0" for driving. Both
     * pass dev "0" and the app name as sourceApplication.
     */
    public static void openAmapWalk(Context context,String desc, String endLatitude, String endLongitude){
        openAmapRoute(context,context.getString(R.string.app_name),
                null,null,null,null,
                null,endLatitude+"",endLongitude+"",desc,"0","2");
    }

    public static void openAmapDrive(Context context,String desc, String endLatitude, String endLongitude){
        openAmapRoute(context,context.getString(R.string.app_name),
                null,null,null,null,
                null,endLatitude+"",endLongitude+"",desc,"0","0");
    }

    /**
     * @param app         调用来源
     * @param sourceId    出发点id
     * @param sourceLat   出发点纬度
     * @param sourceLon   出发点经度
     * @param sourceName  出发点名称
     * @param destId      终点id
     * @param destLat     终点纬度
     * @param destLon     终点经度
     * @param destName    终点名称
     * @param dev         坐标系参数
     * @param travelType  路线规划方式
     */
    @SuppressWarnings("StringBufferReplaceableByString")
    public static void openAmapRoute(Context context,String app,
                                     String sourceId,String sourceLat,String sourceLon,String sourceName,
                                     String destId, String destLat,String destLon,String destName,
                                     String dev, String travelType) {
        // Parameters are concatenated as given, without URL encoding, so characters such as & or
        // spaces in a name go straight into the query.
        StringBuffer build = new StringBuffer();
        build.append("androidamap://route/plan?");
        build.append("sourceApplication=" + app);

        if (!TextUtils.isEmpty(sourceId)) {
            build.append("&sid=" + sourceId);
        }
        if (!TextUtils.isEmpty(sourceLat)) {
            build.append("&sla=" + sourceLat);
        }
        if (!TextUtils.isEmpty(sourceLat)) {
            build.append("&sla=" + sourceLat);
        }
        if (!TextUtils.isEmpty(sourceLon)) {
            build.append("&slon=" + sourceLon);
        }
        if (!TextUtils.isEmpty(sourceName)) {
            build.append("&sname=" + sourceName);
        }

        if (!TextUtils.isEmpty(destId)) {
            build.append("&did=" + destId);
        }
        // The destination fields, dev and t are appended unconditionally, so a null value becomes
        // the text "null".
        build.append("&dlat=" + destLat);
        build.append("&dlon=" + destLon);
        build.append("&dName=" + destName);
        build.append("&dev=" + dev);
        build.append("&t=" + travelType);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri data = Uri.parse(build.toString());
        intent.setData(data);
        // The intent names no package; whichever app registers the androidamap scheme receives it.
        context.startActivity(intent);
    }

    /**
     * 百度地图导航
     *
     * @param origin            起点
     * @param destination       终点
     * @param mode              方式：walking-步行、driving-驾车
     * @param region            城市
     * @param originRegion      起点城市
     * @param destinationRegio  终点城市
     * @param sy                驾车的偏好字段
     * @param index             线路下标
     * @param target            坐标展示的样式
     * @param coord_type        origin和destination坐标点类型
     */
    private static void openBaiduRoute(Context context, String origin, String destination, String mode, String region, String originRegion, String destinationRegio, String sy, String index, String target, String coord_type) {

        // Builds a baidumap direction URI with mode first and the optional parameters after it.
        StringBuffer build = new StringBuffer();
        build.append("baidumap://map/direction?");
        build.append("mode=" + mode);


        boolean hasOrigin = false;
        if (!TextUtils.isEmpty(origin)) {
            build.append("&origin=" + origin);
            hasOrigin = true;
        }
        boolean hasDest = false;
        if (!TextUtils.isEmpty(destination)) {
            build.append("&destination=" + destination);
            hasDest = true;
        }
        // Needs an origin or a destination; with neither it toasts and returns without launching.
        // routeTo always passes an empty origin, so its destination decides.
        if (!hasOrigin && !hasDest) {
            ToastUtil.show("请输入起点或目的地");
            return;
        }

        if (!TextUtils.isEmpty(region)) {
            build.append("&region=" + region);
        }

        if (!TextUtils.isEmpty(originRegion)) {
            build.append("&origin_region=" + originRegion);
        }
        if (!TextUtils.isEmpty(destinationRegio)) {
            build.append("&destination_region=" + destinationRegio);
        }
        if (!TextUtils.isEmpty(sy)) {
            build.append("&sy=" + sy);
        }
        if (!TextUtils.isEmpty(index)) {
            build.append("&index=" + index);
        }

        if (!TextUtils.isEmpty(target)) {
            build.append("&target=" + target);
        }
        if (!TextUtils.isEmpty(coord_type)) {
            build.append("&coord_type=" + coord_type);
        }

        Intent intent = new Intent();
        Uri data = Uri.parse(build.toString());
        intent.setData(data);
        context.startActivity(intent);
    }


    public static void walkTo(Context context,String destination){
        routeTo(context,destination, "walking");
    }

    public static void driveTo(Context context,String destination){
        routeTo(context,destination, "driving");
    }

    /**
     * 点或多点之间的线路规划
     */
    public static void routeTo(Context context,String destination, String mode) {
        // A null or empty mode falls back to driving; walkTo and driveTo always pass one.
        if (TextUtils.isEmpty(mode)) {
            mode = "driving";
        }
        // Only destination, mode and coord_type gcj02 reach the URI. The empty region and the null
        // fields are skipped by the isEmpty checks.
        openBaiduRoute(context,
                "", destination,
                mode, "",
                null, null,
                null, null,
                null, "gcj02");
    }

    public static void walkRoute(Context context,String from, String fromcoord, String to, String tocoord) {
        qqRoute(context,"walk", from, fromcoord, to, tocoord);
    }

    public static void driveRoute(Context context,String from, String fromcoord, String to, String tocoord) {
        qqRoute(context,"drive", from, fromcoord, to, tocoord);
    }
    /**
     * 点或多点之间的线路规划
     */
    public static void qqRoute(Context context, String type, String from, String fromcoord, String to, String tocoord) {
        StringBuffer build = new StringBuffer();
        build.append("qqmap://map/routeplan?");
        build.append("type=");
        build.append(TextUtils.isEmpty(type) ? "drive" : type);
        if (!TextUtils.isEmpty(from)) {
            build.append("&from=" + from);
        }
        if (!TextUtils.isEmpty(fromcoord)) {
            build.append("&fromcoord=" + fromcoord);
        }

        if (!TextUtils.isEmpty(to)) {
            build.append("&to=" + to);
        }
        if (!TextUtils.isEmpty(tocoord)) {
            build.append("&tocoord=" + tocoord);
        }

        startMapIntent(context,build.toString());
    }

    /**
     * 启动地图应用
     */
    private static void startMapIntent(Context context,String url) {
        // Uses ACTION_VIEW with the DEFAULT category, so the system picks the app that registers
        // the URI scheme.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri data = Uri.parse(url);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 打开腾讯地图驾车路线规划
     */
    public static void qqDriveRoute(Context context,String from, String to, String type) {
        StringBuffer build = new StringBuffer();
        build.append("qqmap://map/routeplan?");
        build.append("type=drive");

        // from is appended even when null or empty, unlike to.
        build.append("&from=" + from);
        if (!TextUtils.isEmpty(to)) {
            build.append("&to=" + to);
        }
        if (!TextUtils.isEmpty(type)) {
            // type is appended raw with no key, so the caller supplies a complete "&key=value"
            // fragment.
            build.append(type);
        }


        Uri uri = Uri.parse(build.toString());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(uri);
        context.startActivity(intent);

    }

    /**
     * These are compile-time constants so they can serve as case labels in navigateWalk and
     * navigateDrive.
     */
    public static final String TENCENT = "com.tencent.map";
    public static final String GAODE = "com.autonavi.minimap";
    public static final String BAIDU = "com.baidu.BaiduMap";

    /**
     * Always routes by driving.
     */
    public static void navigate(String pkg, Context context, String desc, String endLatitude, String endLongitude) {
        navigateDrive(pkg, context, desc, endLatitude, endLongitude);
    }
}
