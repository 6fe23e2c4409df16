/*
 * Robolectric test of download progress reporting. A MockWebServer body fetched through an
 * OkHttpClient that has a ProgressInterceptor is written to a file by a DownloadCallback. The
 * callback's events list records every progress call, labelled by its url, and the completion
 * call. After the file content is checked, the main looper is drained repeatedly so that callbacks
 * posted to it get to run before the events are checked.
 */
package com.selvenor.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadProgressTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void progressReachesTheDownloaderAndTheFileIsWritten() throws Exception {
        List<String> events = new ArrayList<>();
        DownloadCallback<File> downloader = new DownloadCallback<File>(folder.getRoot().getPath(), "f.txt") {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long prog, long total, String url) {
                // Progress whose url ends in /file is labelled bus and any other url copy; for the
                // five-byte body the test expects a 5/5 entry of each.
                events.add(prog + "/" + total + (url.endsWith("/file") ? " bus" : " copy"));
            }

            @Override
            public void onSuccess(File file) {
            }

            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        };
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("hello"));
            server.start();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor()).build();
            Response response = client.newCall(new Request.Builder().url(server.url("/file")).build()).execute();
            File file = downloader.writeResponseToFile(response.body(), "ignored");
            // Written synchronously: the content is already on disk when writeResponseToFile
            // returns.
            assertEquals("hello", new String(Files.readAllBytes(file.toPath())));
        }
        // About 200 ms of sleeping and draining, because progress and completion may be posted to
        // the main looper from other threads.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.toString(), events.contains("5/5 copy"));
        assertTrue(events.toString(), events.contains("complete"));
        assertTrue(events.toString(), events.contains("5/5 bus"));
    }
}
