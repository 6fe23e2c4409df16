/*
 * Runs once per process. onCreate stores the instance that the static accessors depend on, starts
 * the libraries and restores the saved token into the HTTP client. Login state is read from the
 * store on each call, under the same key that BaseFragment clears when a session ends.
 * createUploadManager builds a fresh upload configuration from a system property every time it is
 * called.
 */
package com.solretro.app.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.selvenor.app.AppContext;
import com.selvenor.net.HttpClient;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.util.RandomTagLogger;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.UMShareAPI;

import java.net.URI;

/**
 * The application: sets up the base library, logging, the X5 web core, sharing and the saved
 * login, and answers whether a user is logged in.
 */
public class MyApplication extends Application {
    /** System property: address the Qiniu uploads go to instead of Qiniu's own hosts. */
    public static final String UPLOAD_URL_KEY = "solretro.uploadUrl";
    /**
     * Null until onCreate runs, so getAppContext and getContext throw NullPointerException before
     * that.
     */
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this, false);
        initLogger();
        QbSdk.initX5Environment(this, new QbSdkInitListener(this));
        UMShareAPI.get(this);
        HttpClient.setToken(CacheStore.getLoginInfo("cache:token"));
    }

    private void initLogger() {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .logStrategy(new RandomTagLogger())
                .build();
        // SilentLogAdapter reports nothing as loggable, so Logger output through this adapter is
        // dropped.
        Logger.addLogAdapter(new SilentLogAdapter(this, formatStrategy));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * A user is logged in while a token is saved.
     */
    public static boolean isLogin() {
        // TextUtils.isEmpty treats null as empty, so a missing token also means logged out.
        return !TextUtils.isEmpty(CacheStore.getLoginInfo("cache:token"));
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * A new Qiniu upload manager for one upload.
     */
    public static UploadManager createUploadManager() {
        Configuration.Builder builder = new Configuration.Builder();
        String uploadUrl = System.getProperty(UPLOAD_URL_KEY);
        if (!TextUtils.isEmpty(uploadUrl)) {
            // Example: with scheme https and authority host:8443, uploads go to host:8443 only,
            // over HTTPS, while scheme http turns HTTPS off. With the property unset, the
            // builder's defaults apply; a malformed value makes URI.create throw
            // IllegalArgumentException.
            URI uri = URI.create(uploadUrl);
            builder.zone(new FixedZone(new String[] {uri.getAuthority()})).useHttps("https".equals(uri.getScheme()));
        }
        return new UploadManager(builder.build());
    }
}
