/*
 * Builds and caches one shared Retrofit instance whose OkHttp client is put together from static
 * settings: timeouts, a header interceptor, and optionally progress, proxy, cache and debug
 * logging. Each setter stores its value and nulls the cached instance, so the next getRetrofit
 * call rebuilds the client with the new settings. Callers pair getRetrofit with applySchedulers to
 * run requests on the io scheduler and get results on the Android main thread. The proxy, cache
 * and network checks read AppContext.getContext(), which is only set once AppContext.init has run.
 */
package com.selvenor.net;

import android.support.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.selvenor.app.AppContext;
import com.selvenor.bean.ProxyBean;
import com.selvenor.download.ProgressInterceptor;
import com.selvenor.util.NetworkUtil;
import com.selvenor.util.PrefsUtils;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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

public class HttpClient {
    /**
     * The single cached instance; null means the next getRetrofit call builds a fresh one.
     */
    private static Retrofit retrofit;

    /**
     * Clears the cached instance. This is needed after changing the public sslVerify field
     * directly, because no setter clears the cache for it.
     */
    public static void reset() {
        retrofit = null;
    }

    /**
     * Builds lazily on the first call and afterwards returns the same instance whatever baseUrl is
     * passed, so a different base address only takes effect after reset or a setter clears the
     * cache.
     */
    public static Retrofit getRetrofit(String baseUrl) {
        if (retrofit == null) {
            retrofit = buildRetrofit(baseUrl).build();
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

    /**
     * Writes the same token field as setToken; either value ends up in the token header.
     */
    public static void setAccessToken(@NonNull String token) {
        HttpClient.token = token;
        retrofit = null;
    }

    public static void setProxyEnabled(boolean proxyEnabled) {
        HttpClient.proxyEnabled = proxyEnabled;
        retrofit = null;
    }

    /**
     * Unlike the other setters, this clears the cached instance only when the value actually
     * changes, so repeated calls with the same flag keep the existing client.
     */
    public static void setProgressEnabled(boolean status) {
        if (HttpClient.progressEnabled != status) {
            HttpClient.progressEnabled = status;
            retrofit = null;
        }
    }

    public static boolean isProgressEnabled() {
        return HttpClient.progressEnabled;
    }

    /**
     * Interceptors run in the order they are added: headers first, then progress, cache and last
     * the debug logger, so the logger sees the headers already attached.
     */
    private static Retrofit.Builder buildRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(buildHeaderInterceptor());

        if (progressEnabled) {
            builder.addInterceptor(new ProgressInterceptor());
        }

        // With sslVerify false, TLS still goes through a trust manager and hostname verifier built
        // in this class, and both delegate to the platform defaults.
        if (!sslVerify) {
            builder.sslSocketFactory(createSslSocketFactory());
            builder.hostnameVerifier(new PlatformHostnameVerifier());
        }

        if (proxyEnabled) {
            // Proxy settings come from a ProxyBean stored under PROXY_KEY. If none is stored, the
            // client connects directly even with proxyEnabled set.
            ProxyBean proxyBean = (ProxyBean) PrefsUtils.getObject(AppContext.getContext(), PROXY_KEY, null);
            if (proxyBean != null) {
                Proxy proxy = new Proxy(proxyBean.getType(), new InetSocketAddress(proxyBean.getHost(), proxyBean.getPort()));
                builder.proxy(proxy);
                // When a response carries an authentication challenge, the authenticator sends the
                // request again with a Basic Authorization header built from the stored bean.
                builder.authenticator((route, response) -> response.request().newBuilder().addHeader("Authorization", Credentials.basic(proxyBean.getUserName(), proxyBean.getUserName())).build());
            }
        }

        if (cacheEnabled) {
            // Responses are cached in a SprintCache folder under the external cache directory,
            // capped at 50 * 1024 * 1024 = 52,428,800 bytes.
            File cacheFile = new File(AppContext.getContext().getExternalCacheDir(), "SprintCache");
            Cache cache = new Cache(cacheFile, 50 * 1024 * 1024);
            builder.addInterceptor(buildCacheInterceptor());
            builder.cache(cache);
        }

        // Full-body logging is added only when AppContext.debug is true.
        if (AppContext.debug) {
            HttpLogger logInterceptor = new HttpLogger();
            logInterceptor.setLevel(HttpLogger.LogLevel.BODY);
            builder.addInterceptor(logInterceptor);
        }

        // Gson converts the JSON bodies, and the RxJava2 adapter lets service methods return
        // RxJava types.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_KEY, baseUrl))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * 对网络接口的响应进行缓存
     */
    @NonNull
    private static Interceptor buildCacheInterceptor
            () {
        // When the device is offline the request is forced to read from the cache. The returned
        // response then has its Cache-Control replaced. Network state is checked once before and
        // once after proceeding, so it can change in between.
        return chain -> {

            Request request = chain.request();
            if (!NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Response response = chain.proceed(request);
            if (NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                int maxAge = 0;
                response = response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader("Pragma")
                        .build();
            } else {

                // 60 * 60 * 24 = 86,400 seconds per day, times 7 gives 604,800 seconds, so up to a
                // week of staleness is accepted offline.
                int maxStale = 60 * 60 * 24 * 7;

                response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("Pragma")
                        .build();
            }

            return response;
        };
    }

    private static Interceptor buildHeaderInterceptor
            () {
        // Forces the cache when offline, as the cache interceptor does, and attaches the token,
        // deviceInfo and JSON headers to every request. The static token and deviceInfo fields are
        // read when each request runs and stay empty strings until set.
        return chain -> {

            Request originalRequest = chain.request();

            if (!NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                originalRequest = originalRequest.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Request request = originalRequest.newBuilder()
                    .addHeader("token", token)
                    .addHeader("deviceInfo", deviceInfo)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .build();
            return chain.proceed(request);
        };
    }

    /**
     * Meant for compose(): subscribing and disposal run on the io scheduler, while onNext, onError
     * and onComplete are delivered on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建 SSLSocketFactory
     */

    private static SSLSocketFactory createSslSocketFactory() {
        // If the TLS context cannot be created or initialized, the stack trace is printed and null
        // is returned.
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // With null key managers no client certificate is offered, and trust decisions go to
            // PlatformTrustManager.
            sc.init(null, new TrustManager[]{new PlatformTrustManager()},
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return sSLSocketFactory;
    }

    /**
     * Sends every check to the platform's default X509 trust manager, which is resolved once when
     * an instance is constructed. Construction throws IllegalStateException if none can be found.
     */
    public static class PlatformTrustManager implements X509TrustManager {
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

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store, and the first
            // X509TrustManager it returns is used.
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

    private static class PlatformHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String arg0, SSLSession arg1) {
            // Each call fetches the current default verifier, so a later change made through
            // HttpsURLConnection.setDefaultHostnameVerifier applies here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
        }
    }

    /**
     * 是否请求SSl证书
     */
    public static boolean sslVerify = true;
    /**
     * Key under which PrefsUtils holds the ProxyBean that buildRetrofit reads.
     */
    public static final String PROXY_KEY = "proxy";
    /**
     * System property that points the app at another server; unset, the caller's base address stays.
     */
    public static final String BASE_URL_KEY = "solretro.baseUrl";

    /**
     * Both timeouts are in seconds, applied with TimeUnit.SECONDS in buildRetrofit.
     */
    public static final int READ_TIMEOUT = 16;
    public static final int CONNECT_TIMEOUT = 16;

    /**
     * Off by default, and this class has no setter for it, so the cache branch in buildRetrofit
     * runs only if this initial value is changed.
     */
    private static boolean cacheEnabled = false;
    private static String token = "";
    private static String deviceInfo = "";
    /**
     * On by default, so a ProgressInterceptor is added to the first client built.
     */
    private static boolean progressEnabled = true;

    /**
     * 是否使用代理
     */
    private static boolean proxyEnabled = false;
}
