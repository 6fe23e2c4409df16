/*
 * Gives static access to two private SharedPreferences files, fetched from AppContext on every
 * call, and keeps no state of its own. Writes use apply, so later reads see the value at once
 * while the disk write runs in the background. Plain strings are written only to the cache file
 * but are read from it first and from the login file second.
 */
package com.solretro.app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selvenor.app.AppContext;

import java.util.List;

/**
 * Key-value store of the app: login info (the "login_info" file the login screens write),
 * location, device info, cart counts and search histories (the "cache" file).
 */
public class CacheStore {
    static final String LOGIN_FILE = "login_info";
    static final String CACHE_FILE = "cache";

    static final String KEY_GOODS_SEARCH = "cache:goods_search_history";
    static final String KEY_SHOP_SEARCH = "cache:shop_search_history";
    static final String KEY_HISTORY_AREA = "cache:history_area";
    static final String KEY_BULLETIN_CODE = "cache:bulletin_code";
    static final String KEY_I_SC_NUM = "cache:i_sc_num";
    static final String KEY_FG_SC_NUM = "cache:fg_sc_num";

    private static SharedPreferences login() {
        return AppContext.getContext().getSharedPreferences(LOGIN_FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences cache() {
        return AppContext.getContext().getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
    }

    // login info

    public static String getLoginInfo(String key) {
        return login().getString(key, "");
    }

    public static void saveLoginInfo(String key, String value) {
        login().edit().putString(key, value).apply();
    }

    public static void removeLoginInfo(String key) {
        login().edit().remove(key).apply();
    }

    /**
     * get and remove are plain aliases that touch only the login file.
     */
    public static String get(String key) {
        return getLoginInfo(key);
    }

    public static void remove(String key) {
        removeLoginInfo(key);
    }

    // plain values: the cache file first, then the login info

    public static String getString(String key) {
        SharedPreferences cache = cache();
        // The contains check picks the file. If "k" is stored as "x" in the cache file and as
        // "abc" in the login file, the result is "x". If "k" is in neither file, the default comes
        // from the login file.
        if (cache.contains(key)) {
            return cache.getString(key, "");
        }
        return getLoginInfo(key);
    }

    public static void putString(String key, String value) {
        cache().edit().putString(key, value).apply();
    }

    public static String getCache(String key) {
        return getString(key);
    }

    public static void putCache(String key, String value) {
        putString(key, value);
    }

    // location

    public static String getLocation(String key) {
        // Unlike getString, this reads only the cache file with no login fallback, and
        // getDeviceInfo below does the same.
        return cache().getString(key, "");
    }

    public static void saveLocation(String key, String value) {
        putString(key, value);
    }

    // device info

    public static String getDeviceInfo(String key) {
        return cache().getString(key, "");
    }

    public static void saveDeviceInfo(String key, String value) {
        putString(key, value);
    }

    // cart counts

    public static int getScNum(String key) {
        return cache().getInt(key, 0);
    }

    /**
     * Any key may be used here, but clearScNum removes only KEY_I_SC_NUM and KEY_FG_SC_NUM, so
     * counts under other keys survive it.
     */
    public static void saveScNum(String key, int num) {
        cache().edit().putInt(key, num).apply();
    }

    public static void clearScNum() {
        cache().edit().remove(KEY_I_SC_NUM).remove(KEY_FG_SC_NUM).apply();
    }

    // notice

    public static int getBulletinCode(String key) {
        // saveBulletinCode always writes KEY_BULLETIN_CODE, so a saved code is read back only when
        // that key is passed. Other keys give 0 unless something else wrote them.
        return cache().getInt(key, 0);
    }

    public static void saveBulletinCode(int code) {
        cache().edit().putInt(KEY_BULLETIN_CODE, code).apply();
    }

    // search histories, kept as JSON arrays

    public static String getGoodsSearchHistory() {
        // Returns the raw JSON array text that Gson wrote, which the caller must parse; the shop
        // history is read the same way.
        return cache().getString(KEY_GOODS_SEARCH, "");
    }

    public static void saveGoodsSearchHistory(List<String> history) {
        // Each save serialises the whole list and replaces the stored text; nothing is merged or
        // trimmed here.
        putString(KEY_GOODS_SEARCH, new Gson().toJson(history));
    }

    public static void clearGoodsSearchHistory() {
        cache().edit().remove(KEY_GOODS_SEARCH).apply();
    }

    public static String getShopSearchHistory() {
        return cache().getString(KEY_SHOP_SEARCH, "");
    }

    public static void saveShopSearchHistory(List<String> history) {
        putString(KEY_SHOP_SEARCH, new Gson().toJson(history));
    }

    public static void clearShopSearchHistory() {
        cache().edit().remove(KEY_SHOP_SEARCH).apply();
    }

    public static void clearHistorySearch() {
        clearGoodsSearchHistory();
    }

    public static void clearHistorySearchPs() {
        clearShopSearchHistory();
    }

    // areas picked before

    public static String getHistoryArea() {
        return cache().getString(KEY_HISTORY_AREA, "");
    }

    public static void saveHistoryArea(List<?> areas) {
        putString(KEY_HISTORY_AREA, new Gson().toJson(areas));
    }

    public static void clearHistoryArea() {
        cache().edit().remove(KEY_HISTORY_AREA).apply();
    }
}
