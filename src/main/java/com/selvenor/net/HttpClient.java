package com.selvenor.net;

import android.support.annotation.NonNull;

import b.a.ai;

import com.selvenor.app.AppContext;
import com.selvenor.bean.ProxyBean;
import com.selvenor.download.ProgressInterceptor;
import com.selvenor.util.NetworkUtil;
import com.selvenor.util.PrefsUtils;

import d.ah;
import d.ak;
import d.ap;
import d.au;
import d.d_2;
import d.w;

import f.al;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds one shared instance. Each setter that changes request settings clears it, so the next
 * getRetrofit call rebuilds with the new values.
 */
public class HttpClient {
    private static al retrofit;

    public static void reset() {
        retrofit = null;
    }

    /**
     * baseUrl is used only when building. Once an instance is cached, a different baseUrl is
     * ignored until reset or a setter clears the cache.
     */
    public static al getRetrofit(String baseUrl) {
        if (retrofit == null) {
            retrofit = buildRetrofit(baseUrl).c();
        }
        return retrofit;
    }

    public static void setToken(@NonNull String token) {
        HttpClient.token = token;
        retrofit = null;
    }

    public static void setDeviceInfo(@NonNull String deviceInfo) {
        HttpClient.deviceInfo = deviceInfo;
        retrofit = null;
    }

    public static void setAccessToken(@NonNull String token) {
        HttpClient.token = token;
        retrofit = null;
    }

    public static void setProxyEnabled(boolean proxyEnabled) {
        HttpClient.proxyEnabled = proxyEnabled;
        retrofit = null;
    }

    /**
     * Clears the cached instance only when the value actually changes.
     */
    public static void setLogEnabled(boolean status) {
        if (HttpClient.logEnabled != status) {
            HttpClient.logEnabled = status;
            retrofit = null;
        }
    }

    public static boolean isLogEnabled() {
        return HttpClient.logEnabled;
    }

    private static al.a_2 buildRetrofit(String baseUrl) {
        ak.a_2 builder = new ak.a_2();

        // Both timeouts are 16 seconds.
        builder.b(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.c(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.a(buildHeaderInterceptor());

        if (logEnabled) {
            builder.a(new ProgressInterceptor());
        }

        // Only when sslVerify is false. Even then, these two objects pass every check on to the
        // platform's default trust manager and hostname verifier.
        if (!sslVerify) {
            builder.a(createSslSocketFactory());
            builder.a(new TrustAllHostnameVerifier());
        }

        if (proxyEnabled) {
            // The proxy is read from preferences under PROXY_KEY. With nothing stored, no proxy
            // and no proxy authenticator are set.
            ProxyBean proxyBean = (ProxyBean) PrefsUtils.getObject(AppContext.getContext(), PROXY_KEY, null);
            if (proxyBean != null) {
                Proxy proxy = new Proxy(proxyBean.getType(), new InetSocketAddress(proxyBean.getHost(), proxyBean.getPort()));
                builder.a(proxy);
                builder.a((d.b_2) (route, response) -> response.a().f().b("Authorization", w.a(proxyBean.getUserName(), proxyBean.getUserName())).d());
            }
        }

        if (cacheEnabled) {
            File cacheFile = new File(AppContext.getContext().getExternalCacheDir(), "SprintCache");
            // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache in the external cache dir.
            d_2 cache = new d_2(cacheFile, 50 * 1024 * 1024);
            builder.a(buildCacheInterceptor());
            builder.a(cache);
        }

        // Body-level logging is added only when debug was passed to AppContext.init.
        if (AppContext.debug) {
            HttpLogger logInterceptor = new HttpLogger();
            logInterceptor.setLevel(HttpLogger.LogLevel.BODY);
            builder.a(logInterceptor);
        }

        return new al.a_2()
                .a(baseUrl)
                .a(builder.c())
                .a(f.b.a.a_2.a())
                .a(f.a.a.h.a());
    }

    /**
     * 对网络接口的响应进行缓存
     */
    @NonNull
    private static ah buildCacheInterceptor
            () {
        // The network state is checked before the request, and again after the response, for the
        // header choice.
        return chain -> {

            ap request = chain.a();
            if (!NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                request = request.f()
                        .a(d.i.b)
                        .d();
            }

            au response = chain.a(request);
            if (NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                int maxAge = 0;
                response.i()
                        .a("Cache-Control", "public, max-age=" + maxAge)
                        .b("Pragma")
                        .a();
            } else {

                // 60 * 60 * 24 * 7 = 604,800 seconds, one week.
                int maxStale = 60 * 60 * 24 * 7;

                response.i()
                        .a("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .b("Pragma")
                        .a();
            }

            return response;
        };
    }

    private static ah buildHeaderInterceptor
            () {
        return chain -> {

            ap originalRequest = chain.a();

            if (!NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                originalRequest = originalRequest.f()
                        .a(d.i.b)
                        .d();
            }

            // These headers replace any the caller set with the same names. token and deviceInfo
            // are read on every request and default to empty strings.
            ap request = originalRequest.f()
                    .b("token", token)
                    .b("deviceInfo", deviceInfo)
                    .b("Content-Type", "application/json")
                    .b("Accept", "application/json")
                    .d();
            return chain.a(request);
        };
    }

    public static <T> ai<T, T> applySchedulers() {
        return upstream -> upstream
                .c(b.a.m.b_2.b())
                .f(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * 创建 SSLSocketFactory
     */

    private static SSLSocketFactory createSslSocketFactory() {
        // Returns null if the TLS context cannot be set up; the exception is only printed.
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return sSLSocketFactory;
    }

    public static class TrustAllManager implements X509TrustManager {
        /**
         * Each instance looks up the platform trust manager once, at creation. If that fails, an
         * IllegalStateException is thrown.
         */
        private final X509TrustManager platformManager = platformTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformManager.getAcceptedIssuers();
        }
    }

    /**
     * Uses the default algorithm with the system key store and returns the first X509TrustManager
     * found. It throws if the factory fails or has none.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String arg0, SSLSession arg1) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
        }
    }

    /**
     * 是否请求SSl证书
     */
    public static boolean sslVerify = true;
    public static final String PROXY_KEY = "proxy";

    public static final int READ_TIMEOUT = 16;
    public static final int CONNECT_TIMEOUT = 16;

    private static boolean cacheEnabled = false;
    private static String token = "";
    private static String deviceInfo = "";
    private static boolean logEnabled = true;

    /**
     * 是否使用代理
     */
    private static boolean proxyEnabled = false;
}
