/*
 * Robolectric tests of HttpClient against a MockWebServer. The first two check that the base-URL
 * system property overrides the URL given to getRetrofit and that requests carry the token and a
 * JSON Accept header. The third reaches the private buildCacheInterceptor by reflection and checks
 * its Cache-Control rewriting with the network first up and then down. The property, the token and
 * the client live in static state, so tearDown clears all three after every test.
 */
package com.selvenor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selvenor.app.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.Shadows;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    interface Probe {
        @GET("probe")
        Call<ResponseBody> probe();
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClient.BASE_URL_KEY);
        HttpClient.setToken("");
        HttpClient.reset();
    }

    @Test
    public void baseUrlSettingAndHeaders() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication(), false);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{}"));
            server.start();
            // Set only after start, since the server's URL and port are known only then; the
            // /probe path asserted below shows that the URL passed to getRetrofit was not used.
            System.setProperty(HttpClient.BASE_URL_KEY, server.url("/").toString());
            HttpClient.setToken("tok-1");
            // execute runs synchronously, so the request has reached the server before takeRequest
            // reads it.
            HttpClient.getRetrofit("https://unused.example/").create(Probe.class).probe().execute();
            RecordedRequest request = server.takeRequest();
            assertEquals("/probe", request.getPath());
            assertEquals("tok-1", request.getHeader("token"));
            assertEquals("application/json", request.getHeader("Accept"));
        }
    }

    @Test
    public void givenBaseUrlStaysWhenSettingIsUnset() {
        AppContext.init(RuntimeEnvironment.getApplication(), false);
        // Without the property, the given base URL is kept unchanged.
        assertEquals("https://api.shop.example/", HttpClient.getRetrofit("https://api.shop.example/").baseUrl().toString());
    }

    @Test
    public void cacheInterceptorRewritesCacheControlOnlineAndForcesCacheOffline() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication(), false);
        Method build = HttpClient.class.getDeclaredMethod("buildCacheInterceptor");
        build.setAccessible(true);
        // The factory is static, so invoke takes null as its target.
        Interceptor interceptor = (Interceptor) build.invoke(null);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("a").addHeader("Pragma", "no-cache"));
            server.enqueue(new MockResponse().setBody("b").addHeader("Pragma", "no-cache"));
            server.start();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            Request request = new Request.Builder().url(server.url("/x")).build();

            Response online = client.newCall(request).execute();
            assertEquals("public, max-age=0", online.header("Cache-Control"));
            assertNull(online.header("Pragma"));
            online.close();

            ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reports a disconnected Wi-Fi network, so the interceptor takes its offline branch on
            // the next call.
            Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
            Response offline = client.newCall(request).execute();
            assertEquals("public, only-if-cached, max-stale=604800", offline.header("Cache-Control"));
            // FORCE_CACHE without a cache answers 504 locally; the server sees only the first call.
            assertEquals(504, offline.code());
            assertEquals(1, server.getRequestCount());
        }
    }
}
