/*
 * Runs the app from its splash screen under Robolectric against a local StubServer and follows it
 * onto the main screen. The class hooks publish the server's URL as a system property before the
 * test runs and remove it afterwards. The test polls with settle, first until the splash screen
 * starts the next activity and then until a list holds data. It then prints the visible texts,
 * saves the window as a PNG and checks the bottom bar and one product name.
 */
package com.solretro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvenor.net.HttpClient;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.SplashActivity;
import com.solretro.app.widget.BottomBar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command: starts the stand-in server, launches the app from its launcher under
 * Robolectric, lets it settle on the main screen with the home tab loaded, prints what the screen
 * shows and saves a screenshot (target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The URL comes from the running server rather than a fixed address, so the test does not
        // depend on which port it received.
        server = StubServer.start(0);
        System.setProperty(HttpClient.BASE_URL_KEY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the property keeps later test classes in the same JVM from being sent to a
        // stopped server.
        server.stop();
        System.clearProperty(HttpClient.BASE_URL_KEY);
    }

    /**
     * Polls up to 200 rounds: each advances the main looper by 100 ms of fake time, then asks
     * until, and on null sleeps 20 ms of real time so background threads can deliver. After 20 s
     * of looper time and 4 s of sleep it answers null, and the caller's next dereference fails the
     * test.
     */
    static <T> T settle(Supplier<T> until) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = until.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static void texts(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so none of its children's texts are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button extend TextView, so their non-empty text counts too; texts come
        // depth-first, each parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Answers the first RecyclerView in depth-first order whose adapter holds at least two items;
     * a missing adapter or a single item counts as not yet loaded.
     */
    static RecyclerView filledList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 1) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = filledList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void startsOnTheMainScreenWithTheHomeTabFromTheServer() throws Exception {
        // Granted before the splash screen is built, so they are already held when it runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the splash screen's own intent carries over any extras it
        // set.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View root = main.getWindow().getDecorView();
        RecyclerView home = settle(() -> filledList(root));
        // Another 500 ms of looper time lets work posted after the list filled run before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        List<String> shown = new ArrayList<>();
        texts(root, shown);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Texts: " + shown);
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream cannot be opened.
        File out = new File("target", "start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());

        BottomBar bar = main.findViewById(R.id.bottomBar);
        assertEquals(4, bar.getChildCount());
        assertTrue("home list loaded from the server", home != null);
        // The message is the collected text list, so a failure shows what the screen actually
        // displayed.
        assertTrue(shown.toString(), shown.contains("Bluetooth Speaker"));
    }
}
