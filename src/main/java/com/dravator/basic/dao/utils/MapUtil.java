/*
 * Launches external map apps to show a place, search by keyword, plan a route or navigate, and
 * converts coordinates between WGS-84, GCJ-02 and BD-09. Static builders put together a deep-link
 * URI string for each app and pass it to startAmap, startBaidu or startTencent. Those launch only
 * if isAppInstalled finds the matching package enabled, and they report the result as a boolean.
 * An instance holds one place (lat, lng, title, addr), and its open methods pick a builder,
 * treating lat and lng both 0 as no coordinates and falling back to a keyword search. The
 * startMapFor methods try the apps in a fixed order and stop at the first one that launches.
 */
package com.dravator.basic.dao.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dravator.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 调用高德、百度、腾讯、谷歌地图APP显示位置、路线和导航，以及坐标系转换工具
 */
@Keep
public class MapUtil {
    /**
     * 高德地图包名
     */
    public static final String PACKAGE_NAME_GD = "com.autonavi.minimap";
    /**
     * 百度地图包名
     */
    public static final String PACKAGE_NAME_BD = "com.baidu.BaiduMap";
    /**
     * 腾讯地图包名
     */
    public static final String PACKAGE_NAME_TX = "com.tencent.map";
    /**
     * 谷歌地图包名
     */
    public static final String PACKAGE_NAME_GG = "com.google.android.apps.maps";
    /**
     * 高德地图
     */
    public static final String NAME_GAODE = "高德地图";
    /**
     * 百度地图
     */
    public static final String NAME_BAIDU = "百度地图";
    /**
     * 腾讯地图
     */
    public static final String NAME_TENCENT = "腾讯地图";
    /**
     * 谷歌地图
     */
    public static final String NAME_GOOGLE = "谷歌地图";
    /**
     * Tencent Key
     */
    private static final String TENCENT_VERIFY_KEY = "android referer";
    /**
     * Double类型π值
     */
    private static final double pi = 3.14159265358979324;
    /**
     * 经度(东西，范围：-180~180)
     */
    private double lng;
    /**
     * 纬度(南北，范围： -90~90)
     */
    private double lat;
    /**
     * 地址名字
     */
    private String title;
    /**
     * 地址描述
     */
    private String addr;
    /**
     * Context
     */
    private Context context;

    /**
     * Stores one place for the open and startMapFor methods. Several of them read lat and lng both
     * 0 as no coordinates, so a real point at 0,0 cannot be shown by position.
     */
    public MapUtil(Context context, double lat, double lng, String title, String addr) {
        this.context = context;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.addr = addr;
    }

    /**
     * 调用 高德地图APP - 显示 关键字搜索路线 界面
     *
     * @param context  Context
     * @param keywords 关键字搜索
     * @return boolean
     */
    public static boolean amapKeywordRoute(Context context, String keywords) {
        // Keyword-navigation URI for startAmap. The app name resource is sent as
        // sourceApplication, and keywords are appended as given.
        StringBuilder sbURL = new StringBuilder();
        sbURL.append("androidamap://keywordNavi?")
                .append("sourceApplication=")
                .append(context.getString(R.string.app_name))
                .append("&keyword=").append(keywords)
                .append("&style=2");

        return startAmap(context, sbURL.toString());
    }

    /**
     * 调用 高德地图APP - 从 我的位置 开始导航至目的位置
     *
     * @param context Context
     * @param lat     纬度(南北，范围： -90~90)
     * @param lng     经度(东西，范围：-180~180)
     * @return boolean
     */
    public static boolean amapNavigation(Context context, double lat, double lng) {
        // Navigation to the given point. poiname is sent empty, so the target is given by lat and
        // lon alone.
        StringBuilder sbURL = new StringBuilder();
        sbURL.append("androidamap://navi?sourceApplication=appname")
                .append(context.getString(R.string.app_name))
                .append("&poiname=")
                .append("&lat=").append(lat)
                .append("&lon=").append(lng)
                .append("&dev=1")
                .append("&style=2");

        return startAmap(context, sbURL.toString());
    }

    /**
     * 调用 高德地图APP - 显示 指定位置 界面
     *
     * @param context Context
     * @param name    名字
     * @param lat     纬度(南北，范围： -90~90)
     * @param lng     经度(东西，范围：-180~180)
     * @return boolean
     */
    public static boolean amapPoint(Context context, String name, double lat, double lng) {
        // Shows a single point. lat and lon are appended with Java's default double formatting,
        // for example 39.9 and 116.4.
        StringBuilder sbURL = new StringBuilder();
        sbURL.append("androidamap://viewMap?")
                .append("sourceApplication=")
                .append(context.getString(R.string.app_name))
                .append("&poiname=").append(name)
                .append("&lat=").append(lat)
                .append("&lon=").append(lng)
                .append("&dev=0");

        return startAmap(context, sbURL.toString());
    }

    /**
     * 调用 高德APP - 显示 拾取坐标点 路线 界面
     *
     * @param context  Context
     * @param lat      纬度(南北，范围： -90~90)
     * @param lng      经度(东西，范围：-180~180)
     * @param addrName 位置描述
     * @return boolean
     */
    public static boolean amapRoute(Context context, double lat, double lng, String addrName) {
        StringBuilder sbURL = new StringBuilder();
        // Route plan with only the destination filled in; sid, slat, slon and sname are sent
        // empty. Only addrName is URI-encoded, so a name like "A&B" cannot split the query.
        sbURL.append("amapuri://route/plan/?sid=&slat=&slon=&sname=&did=&dlat=")
                .append(lat)
                .append("&dlon=").append(lng)
                .append("&dname=").append(Uri.encode(addrName))
                .append("&dev=0&t=0");

        return startAmap(context, sbURL.toString());
    }

    /**
     * 调用 高德APP - 显示 POI搜索 界面
     *
     * @param context Context
     * @param keyword 搜索关键字
     * @return boolean
     */
    public static boolean amapSearch(Context context, String keyword) {
        // POI search by keyword through startAmap, with the keyword appended as given.
        StringBuilder loction = new StringBuilder();
        loction.append("androidamap://poi?sourceApplication=")
                .append(context.getString(R.string.app_name))
                .append("&keywords=").append(keyword)// 搜索的关键字
                .append("&dev=0");

        return startAmap(context, loction.toString());
    }

    /**
     * 调用 百度APP - 显示拾取坐标点 导航 界面
     *
     * @param context   Context
     * @param addrName  位置描述
     * @param latitude  纬度(南北，范围： -90~90)
     * @param longitude 经度(东西，范围：-180~180)
     * @return boolean
     */
    public static boolean baiduNavigation(Context context, String addrName, double latitude, double longitude) {
        // baidumap navi URI whose location is labeled coord_type gcj02, so the coordinates are
        // expected in GCJ-02, as produced by gps84_To_Gcj02 or bd09_To_Gcj02.
        StringBuilder loction = new StringBuilder();
        loction.append("baidumap://map/navi?query=").append(addrName)
                .append("location=").append(latitude).append(",").append(longitude)
                .append("&coord_type=").append("gcj02")
                .append("&src=").append(context.getPackageName());

        return startBaidu(context, loction.toString());
    }

    /**
     * 调用 百度APP - 显示 指定位置 界面
     *
     * @param context   Context
     * @param name      位置名字
     * @param addr      位置地址描述
     * @param latitude  纬度(南北，范围： -90~90)
     * @param longitude 经度(东西，范围：-180~180)
     * @return boolean
     */
    public static boolean baiduPoint(Context context, String name, String addr, double latitude, double longitude) {
        StringBuilder loction = new StringBuilder();
        // Marker view: name and addr become title and content, traffic is set to off, and the
        // calling package is sent as src.
        loction.append("baidumap://map/marker?")
                .append("location=").append(latitude).append(",").append(longitude)
                .append("&coord_type=").append("gcj02")
                .append("&title=").append(name)
                .append("&content=").append(addr)
                .append("&traffic=").append("off")
                .append("&src=").append(context.getPackageName());

        return startBaidu(context, loction.toString());
    }

    /**
     * 调用 百度APP - 显示 拾取坐标点 路线 界面
     *
     * @param context   Context
     * @param name      位置名字
     * @param addr      位置地址描述
     * @param latitude  纬度(南北，范围： -90~90)
     * @param longitude 经度(东西，范围：-180~180)
     * @return boolean
     */
    public static boolean baiduRoute(Context context, String name, String addr, double latitude, double longitude) {
        StringBuilder loction = new StringBuilder();
        String strLocation;
        // Chooses the destination form. Example: lat 0 and lng 0 with addr "Station " and name
        // "North" give the encoded "Station North". lat 30.5 and lng 114.3 with both strings empty
        // give "30.5,114.3". Coordinates plus text give "name:<encoded text>|latlng:30.5,114.3". A
        // null addr or name becomes the text "null" in the concatenation, so it never counts as
        // empty.
        if (latitude == 0 && longitude == 0) {
            strLocation = Uri.encode(addr + name);
        } else {
            if (TextUtils.isEmpty(addr + name)) {
                strLocation = latitude + "," + longitude;
            } else {
                strLocation = "name:" + Uri.encode(addr + name) + "|latlng:" + latitude + "," + longitude;
            }
        }
        // Region and origin are sent empty, and the mode is fixed to driving.
        loction.append("baidumap://map/direction?")
                .append("region=")
                .append("&origin=")
                .append("&destination=").append(strLocation)
                .append("&coord_type=").append("gcj02")
                .append("&mode=").append("driving")
                .append("&src=").append(context.getPackageName());

        return startBaidu(context, loction.toString());
    }

    /**
     * 调用 百度APP - 显示 POI搜索 界面
     *
     * @param context Context
     * @param keyword 搜索关键字
     * @return boolean
     */
    public static boolean baiduSearch(Context context, String keyword) {
        StringBuilder loction = new StringBuilder();
        // Place search with region, location, radius and bounds left empty, so only the keyword
        // and src carry values.
        loction.append("baidumap://map/place/search?query=").append(keyword)
                .append("&region=")
                .append("&location=")
                .append("&radius=")
                .append("&bounds=")
                .append("&src=" + context.getPackageName());

        return startBaidu(context, loction.toString());
    }

    /**
     * 百度坐标系 (BD-09)与 国测局坐标系 (GCJ-02)的转换
     * 即百度 转 谷歌、高德、腾讯
     *
     * @param bd_lat 百度Latitude
     * @param bd_lon 百度Lontitude
     * @return Coordinate
     */
    public static Coordinate bd09_To_Gcj02(double bd_lat, double bd_lon) {
        // Approximate inverse of gcj02_To_Bd09. It removes the fixed 0.0065 and 0.006 shifts
        // first, then applies the opposite small radius and angle corrections in polar form. Those
        // corrections are computed from the shifted BD-09 values, not the original GCJ-02 ones, so
        // a round trip is close but not exact.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * pi * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * pi * 3000.0 / 180.0);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);

        return new Coordinate(gg_lat, gg_lng);
    }

    /**
     * 国测局坐标系 (GCJ-02)与 百度坐标系 (BD-09)的转换
     * 即 谷歌、高德、腾讯 转 百度
     *
     * @param gg_lat 谷歌Latitude
     * @param gg_lon 谷歌Lontitude
     * @return Coordinate
     */
    public static Coordinate gcj02_To_Bd09(double gg_lat, double gg_lon) {
        // Treats longitude and latitude as x and y and converts them to a radius z and an angle
        // theta. It nudges both by tiny sine and cosine terms of the coordinates, then converts
        // back and adds the fixed 0.0065 and 0.006 offsets.
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * pi * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * pi * 3000.0 / 180.0);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        return new Coordinate(bd_lat, bd_lon);
    }

    /**
     * 获取已经安装的地图应用
     *
     * @param context Context
     * @return List<String>
     */
    public static List<String> getInstallMapApp(Context context) {
        // Checks three packages in a fixed order (PACKAGE_NAME_GD, then BD, then TX) and returns
        // their display names. The Google package is not checked, and the list is empty when none
        // of the three is installed and enabled.
        List<String> listMapApp = new ArrayList<>();
        // 高德地图
        boolean isInstalled = isAppInstalled(context, PACKAGE_NAME_GD);
        if (isInstalled) {
            listMapApp.add(NAME_GAODE);
        }
        // 百度地图
        isInstalled = isAppInstalled(context, PACKAGE_NAME_BD);
        if (isInstalled) {
            listMapApp.add(NAME_BAIDU);
        }
        // 腾讯地图
        isInstalled = isAppInstalled(context, PACKAGE_NAME_TX);
        if (isInstalled) {
            listMapApp.add(NAME_TENCENT);
        }

        return listMapApp;
    }

    /**
     * 地球坐标系 (WGS-84) 转换到 中国坐标系 (GCJ-02)工具方法
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return double[lat, lng]
     */
    public static double[] gps84_To_Gcj02(double latitude, double longitude) {
        // Returns {lat, lng} as an array, unlike the Coordinate returned by the BD-09 converters.
        // Points outside the outOfChina rectangle come back unchanged; for example (40.7, -74.0)
        // does, since -74.0 < 72.004.
        double radLat, sqrtMagic;
        final double a = 6378245.0; // 长半轴
        final double ee = 0.00669342162296594323; // 偏心率平方
        // The offsets are computed relative to (105, 35) before the range check, and they are
        // discarded for points outside the range.
        double dLat = transformLat(longitude - 105.0, latitude - 35.0);
        double dLng = transformLon(longitude - 105.0, latitude - 35.0);

        // 判断是否在中国
        if (outOfChina(latitude, longitude)) {
            return new double[]{latitude, longitude};
        }

        radLat = latitude / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        sqrtMagic = Math.sqrt(magic);
        // Converts the offsets to degrees. magic is 1 − ee·sin²(lat), so a(1−ee)/(magic·sqrtMagic)
        // is the meridian radius of curvature and a/sqrtMagic·cos(lat) is the radius of the
        // parallel. Dividing offset·180 by radius·π turns a length along each into degrees.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);

        double mgLat = latitude + dLat;
        double mgLng = longitude + dLng;

        return new double[]{mgLat, mgLng};
    }

    /**
     * 程序是否在安装在手机上
     *
     * @param context
     * @param packageName 包名
     * @return boolean
     */
    public static boolean isAppInstalled(Context context, final String packageName) {
        // Empty or null package names return false at once. A package that is installed but
        // disabled also gives false, because the result is ApplicationInfo.enabled.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();

        try {
            final ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(packageName, 0);
            return applicationInfo.enabled;
        } catch (final PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 判断是否在中国
     *
     * @param lat
     * @param lng
     * @return boolean
     */
    private static boolean outOfChina(double lat, double lng) {
        // A latitude/longitude rectangle, not a border test. Any point inside the box counts as
        // inside, and because the comparisons are strict, points exactly on an edge also count as
        // inside.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * 地球坐标系 (WGS-84) 到 国测局坐标系 (GCJ-02)的 纬度 转换方法
     *
     * @param x 经度-105.0
     * @param y 纬度-35.0
     * @return transformLat
     */
    private static double transformLat(double x, double y) {
        // Series in the offsets x and y supplied by gps84_To_Gcj02; the caller scales the result
        // to degrees. Only Math.abs(x) goes under the square root, so a negative x is allowed.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;

        return ret;
    }

    /**
     * 地球坐标系 (WGS-84) 到 国测局坐标系 (GCJ-02)的 经度 转换方法
     *
     * @param x 经度-105.0
     * @param y 纬度-35.0
     * @return transformLon
     */
    private static double transformLon(double x, double y) {
        // Longitude counterpart of transformLat with different coefficients; the caller scales its
        // output using the radius of the parallel.
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;

        return ret;
    }

    /**
     * 打开高德地图查看 Point
     *
     * @return boolean
     */
    public boolean openAmapForLabel() {
        // Without coordinates, addr is searched as a keyword; with them, addr is the point's name.
        // Example: lat 0 and lng 0 give amapSearch(addr), while lat 31.2 and lng 121.5 give
        // amapPoint(addr, 31.2, 121.5).
        if (lat == 0 && lng == 0)
            return amapSearch(context, addr);
        else
            return amapPoint(context, addr, lat, lng);
    }

    /**
     * 打开高德地图导航
     *
     * @return boolean
     */
    public boolean openAmapForNavigation() {
        // Falls back to keyword navigation on addr when the coordinates are 0,0.
        if (lat == 0 && lng == 0)
            return amapKeywordRoute(context, addr);
        else
            return amapNavigation(context, lat, lng);
    }

    /**
     * 打开高德地图查看路线
     *
     * @return boolean
     */
    public boolean openAmapForRoute() {
        // Same fallback as for navigation; with coordinates, addr becomes the destination name of
        // the route.
        if (lat == 0 && lng == 0)
            return amapKeywordRoute(context, addr);
        else
            return amapRoute(context, lat, lng, addr);
    }

    /**
     * 打开百度地图查看 Point
     *
     * @return boolean
     */
    public boolean openBaiduForLabel() {
        // Searches by addr when there are no coordinates. With coordinates, the marker uses title
        // as its name and addr as its content.
        if (lat == 0 && lng == 0) {
            return baiduSearch(context, addr);
        } else {
            return baiduPoint(context, title, addr, lat, lng);
        }
    }

    /**
     * 打开百度地图导航
     *
     * @return boolean
     */
    public boolean openBaiduForNavigation() {
        // There is no 0,0 check here, so zero coordinates are passed through to the navi URI.
        return baiduNavigation(context, addr, lat, lng);
    }

    /**
     * 打开百度地图查看路线
     *
     * @return boolean
     */
    public boolean openBaiduForRoute() {
        // The 0,0 case is handled inside baiduRoute, which then routes by the text of addr and
        // title.
        return baiduRoute(context, title, addr, lat, lng);
    }

    /**
     * 打开谷歌地图查看 Point
     *
     * @return boolean
     */
    public boolean openGGForLabel() {
        // Builds a geo URI with the coordinates and the encoded addr as the query, for example
        // geo:31.2,121.5?q=<encoded addr>. The coordinates are used even when both are 0.
        String type = "geo";
        StringBuilder loction = new StringBuilder();
        loction.append(type).append(":")
                .append(lat).append(",").append(lng)
                .append("?q=").append(Uri.encode(addr));
        Uri uri = Uri.parse(loction.toString());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.setPackage(PACKAGE_NAME_GG);
        // The intent is pinned to PACKAGE_NAME_GG and launched only if that package is installed
        // and enabled. This is the last step in every startMapFor chain, so its false becomes
        // their result.
        if (isAppInstalled(context, PACKAGE_NAME_GG)) {
            context.startActivity(it);
            return true;
        }

        return false;
    }

    /**
     * 打开谷歌地图导航
     *
     * @return boolean
     */
    public boolean openGGForNavigation() {
        String type = "google.navigation";
        StringBuilder loction = new StringBuilder();
        // The target is addr only, appended as given, with mode=d added. lat and lng are not used.
        loction.append(type).append(":").append("q=").append(addr)
                .append("&").append("mode=d");
        Uri uri = Uri.parse(loction.toString());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.setPackage(PACKAGE_NAME_GG);
        if (isAppInstalled(context, PACKAGE_NAME_GG)) {
            context.startActivity(it);
            return true;
        }

        return false;
    }

    /**
     * 打开腾讯地图查看 Point
     *
     * @return boolean
     */
    public boolean openTencentForLabel() {
        if (lat == 0 && lng == 0) {
            return tencentSearch(context, addr);
        } else {
            return tencentPoint(context, title, addr, lat, lng);
        }
    }

    /**
     * 打开腾讯地图导航、路线
     *
     * @return boolean
     */
    public boolean openTencentForRouteAndNavigation() {
        if (lat == 0 && lng == 0)
            return tencentSearch(context, addr);
        else
            return tencentRoute(context, addr, lat, lng);
    }

    /**
     * 启动地图Label
     *
     * @return boolean（只要有一个启动地图就返回true）
     */
    public boolean startMapForLabel() {
        // The short-circuit order decides the app: each open method returns false when its app is
        // missing, so evaluation continues. Example: with only the PACKAGE_NAME_TX app installed,
        // the first two calls return false, openTencentForLabel launches and returns true, and the
        // Google step never runs.
        return openAmapForLabel()
                || openBaiduForLabel()
                || openTencentForLabel()
                || openGGForLabel();
    }

    /**
     * 启动地图 Navigation
     *
     * @return boolean（只要有一个启动地图就返回true）
     */
    public boolean startMapForNavigation() {
        // Same order as startMapForLabel, using the navigation variants.
        return openAmapForNavigation()
                || openBaiduForNavigation()
                || openTencentForRouteAndNavigation()
                || openGGForNavigation();
    }

    /**
     * 启动地图 Route
     *
     * @return boolean（只要有一个启动地图就返回true）
     */
    public boolean startMapForRoute() {
        // For the route chain, the Tencent and Google steps reuse the methods that the navigation
        // chain also uses.
        return openAmapForRoute()
                || openBaiduForRoute()
                || openTencentForRouteAndNavigation()
                || openGGForNavigation();
    }

    /**
     * Checks the package before launching and pins the intent to it with setPackage. If no
     * activity matches the URI, the ActivityNotFoundException is caught and false is returned, so
     * a chain moves on to the next app.
     */
    public static boolean startAmap(Context context, String location) {// 去启动
        if (isAppInstalled(context, PACKAGE_NAME_GD)) {
            try {
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(location));
                it.setPackage(PACKAGE_NAME_GD);
                it.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(it);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean startBaidu(Context context, String location) {
        if (isAppInstalled(context, PACKAGE_NAME_BD)) {
            try {
                // Unlike startAmap, this intent is not pinned with setPackage. The installed check
                // only gates the launch, and resolution depends on the URI scheme.
                Intent it = new Intent("android.intent.action.VIEW");
                it.addCategory(Intent.CATEGORY_DEFAULT);
                it.setData(Uri.parse(location));
                context.startActivity(it);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean startTencent(Context context, String location) {
        if (isAppInstalled(context, PACKAGE_NAME_TX)) {
            try {
                // Same pattern as startBaidu, gated on PACKAGE_NAME_TX.
                Intent it = new Intent("android.intent.action.VIEW");
                it.addCategory(Intent.CATEGORY_DEFAULT);
                it.setData(Uri.parse(location));
                context.startActivity(it);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 调用 腾讯地图APP - 显示 拾取坐标点 界面
     *
     * @param context   Context
     * @param title     标题
     * @param addr      位置描述
     * @param latitude  纬度(南北，范围： -90~90)
     * @param longitude 经度(东西，范围：-180~180)
     * @return boolean
     */
    public static boolean tencentPoint(Context context, String title, String addr, double latitude, double longitude) {
        StringBuilder loction = new StringBuilder();
        // The marker parameter packs coord, title and addr separated by ';', followed by the
        // referer value.
        loction.append("qqmap://map/").append("marker?marker=")
                .append("coord:").append(latitude)
                .append(",").append(longitude)
                .append(";title:").append(title)
                .append(";addr:").append(addr)
                .append("&referer=").append(TENCENT_VERIFY_KEY);

        return startTencent(context, loction.toString());
    }

    /**
     * 调用 腾讯地图APP - 显示 拾取坐标点 路线界面
     *
     * @param context   Context
     * @param addrName  名字
     * @param latitude  纬度(南北，范围： -90~90)
     * @param longitude 经度(东西，范围：-180~180)
     * @return boolean
     */
    public static boolean tencentRoute(Context context, String addrName, double latitude, double longitude) {
        StringBuilder loction = new StringBuilder();
        // Drive route from CurrentLocation to the encoded addrName at the given coordinates.
        // openTencentForRouteAndNavigation calls this only when the coordinates are not both 0.
        loction.append("qqmap://map/").append("routeplan?")
                .append("type=").append("drive")
                .append("&from=")
                .append("&fromcoord=").append("CurrentLocation")
                .append("&to=").append(Uri.encode(addrName))
                .append("&tocoord=").append(latitude)
                .append(",").append(longitude)
                .append("&referer=")
                .append(TENCENT_VERIFY_KEY);

        return startTencent(context, loction.toString());
    }

    /**
     * 调用 腾讯地图APP - 显示 POI搜索结果 界面
     *
     * @param context Context
     * @param keyword 搜索关键字
     * @return boolean
     */
    public static boolean tencentSearch(Context context, String keyword) {
        StringBuilder loction = new StringBuilder();
        // Keyword search centered on CurrentLocation with a fixed radius value of 1000.
        loction.append("qqmap://map/").append("search?keyword=").append(keyword)
                .append("&center=").append("CurrentLocation")
                .append("&radius=").append(1000)
                .append("&referer=").append(TENCENT_VERIFY_KEY);

        return startTencent(context, loction.toString());
    }


    /**
     * 坐标
     */
    public static final class Coordinate {
        /**
         * Immutable pair returned by the BD-09 and GCJ-02 converters, with latitude first to match
         * the constructor.
         */
        public final double latitude;
        public final double longitude;

        public Coordinate(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
