package com.solretro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvenor.net.HttpClient;
import com.solretro.app.base.MyApplication;
import com.solretro.app.view.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Shared by the job tests: the stand-in server, waiting for the app to settle, reading the screen
 * and logging in through the app's own login screen.
 */
public final class AppTestSupport {
    private static StubServer server;

    private AppTestSupport() {
    }

    /**
     * Clears what the app keeps in statics from an earlier test's application: ButterKnife's click
     * guard (re-armed by a post on the last test's looper), ClickUtil's time of the last tap (the
     * clock starts anew each test) and SpUtil's preferences per file.
     */
    public static void resetAppStatics() throws Exception {
        java.lang.reflect.Field lastTap = com.solretro.app.util.ClickUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        java.lang.reflect.Field files = com.solretro.app.util.SpUtil.class.getDeclaredField("instances");
        files.setAccessible(true);
        ((android.support.v4.util.SimpleArrayMap<?, ?>) files.get(null)).clear();
    }

    /** Starts the stand-in server once per test JVM and points the app at it. */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(HttpClient.BASE_URL_KEY, server.url());
        HttpClient.reset();
        return server;
    }

    /** Runs the main looper (and the clock) until the supplier gives a value, at most about 10 s. */
    public static <T> T settle(Supplier<T> until) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = until.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    /** Lets pending requests and posts run for about a second. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <A extends Activity> A start(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <A extends Activity> A start(Class<A> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next screen the app asked to open, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs an action and returns the SMS code the server printed for the phone meanwhile. */
    public static String smsCode(String phone, Runnable send) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            send.run();
            Pattern pattern = Pattern.compile(phone + " \\(type \\d+\\): (\\d+)");
            Matcher matcher = settle(() -> {
                Matcher m = pattern.matcher(log.toString());
                return m.find() ? m : null;
            });
            return matcher == null ? null : matcher.group(1);
        } finally {
            System.setOut(out);
            out.print(log);
        }
    }

    /** Logs in on LoginActivity with the phone and the SMS code the server sends. */
    public static void loginThroughScreen(String phone) {
        server();
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        String code = smsCode(phone, () -> login.findViewById(R.id.verify_tv).performClick());
        ((EditText) login.findViewById(R.id.verify_et)).setText(code);
        login.findViewById(R.id.login_tv).performClick();
        settle(MyApplication::isLogin);
    }

    /** A call on the stand-in server with the logged-in user's token, to read back what a job changed. */
    public static com.google.gson.JsonObject post(String route, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().url() + route).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", com.solretro.app.cache.CacheStore.getLoginInfo("cache:token"));
            c.getOutputStream().write(json.getBytes("UTF-8"));
            return new com.google.gson.JsonParser().parse(new java.io.InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap past the app's half-second guard against double taps (wall clock). */
    public static void tap(View v) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        v.performClick();
    }

    /** The shown dialog that holds the view with this id. */
    public static View dialogWith(android.support.v4.app.FragmentActivity a, int id) {
        return settle(() -> {
            for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof android.support.v4.app.DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                    return f.getView();
                }
            }
            return null;
        });
    }

    /** The order's state as the stand-in server holds it. */
    public static int orderState(String orderId) {
        return post("mobile/order/detail", "{\"orderId\":\"" + orderId + "\"}").getAsJsonObject("data")
                .getAsJsonObject("order").get("orderState").getAsInt();
    }

    /** An intent for one of the app's screens. */
    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The view of this type in the tree, skipping as many earlier ones as skip[0] says. */
    public static <T> T find(View v, Class<T> type, int[] skip) {
        if (type.isInstance(v) && skip[0]-- == 0) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T p = find(((ViewGroup) v).getChildAt(i), type, skip);
            if (p != null) return p;
        }
        return null;
    }

    /** Picks a new file through the picker stand-in on the screen's request; answers its bytes. */
    public static byte[] pick(Activity a, Runnable open) throws Exception {
        open.run();
        java.io.File file = java.io.File.createTempFile("picked", ".jpg");
        byte[] bytes = ("picture " + System.nanoTime()).getBytes("UTF-8");
        java.nio.file.Files.write(file.toPath(), bytes);
        org.robolectric.shadows.ShadowActivity screen = shadowOf(a);
        Intent asked = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        return bytes;
    }

    /** The one address the screen shows once the picked bytes are on the stand-in. */
    public static String uploaded(Supplier<List<?>> shown, byte[] bytes) {
        String url = settle(() -> shown.get().size() == 1 && java.util.Arrays.equals(bytes, get((String) shown.get().get(0)))
                ? (String) shown.get().get(0) : null);
        org.junit.Assert.assertNotNull(String.valueOf(shown.get()), url);
        return url;
    }

    /** Whether a base screen's loading dialog (a dialog holding just a ProgressBar) is showing. */
    public static boolean loadingShown() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            ViewGroup content = d.findViewById(android.R.id.content);
            if (d.isShowing() && content != null && content.getChildAt(0) instanceof android.widget.ProgressBar) {
                return true;
            }
        }
        return false;
    }

    /** The bytes the stand-in serves at the address, or null. */
    public static byte[] get(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
