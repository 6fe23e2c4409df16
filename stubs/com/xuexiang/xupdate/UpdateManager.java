// Stand-in for XUpdate (not served by Maven Central): posts to the update address and offers a download only when the answer (XUpdate's default JSON) names a newer version code than the app's.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.pm.PackageInfoCompat;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class UpdateManager {
    private static final String TAG = "XUpdate";

    private final Context context;
    private final String updateUrl;

    private UpdateManager(Context context, String updateUrl) {
        this.context = context;
        this.updateUrl = updateUrl;
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            new UpdateManager(context, updateUrl).check();
        }
    }

    private void check() {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                JSONObject answer = new JSONObject(post(updateUrl));
                int status = answer.optInt("UpdateStatus", 0);
                long versionCode = answer.optLong("VersionCode", 0);
                if (status != 0 && versionCode > currentVersionCode()) {
                    main.post(() -> prompt(answer, status == 2));
                } else {
                    Log.i(TAG, "No newer version");
                }
            } catch (IOException | JSONException | PackageManager.NameNotFoundException e) {
                Log.w(TAG, "Update check failed: " + e);
            }
        }, "xupdate-check");
        thread.setDaemon(true);
        thread.start();
    }

    private static String post(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private long currentVersionCode() throws PackageManager.NameNotFoundException {
        return PackageInfoCompat.getLongVersionCode(
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
    }

    private void prompt(JSONObject answer, boolean force) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        final String downloadUrl = answer.optString("DownloadUrl");
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("New version " + answer.optString("VersionName"))
                .setMessage(answer.optString("ModifyContent"))
                .setCancelable(!force)
                .setPositiveButton("Update", (d, which) -> {
                    // Update only hands the download address to another app through ACTION_VIEW,
                    // unlike XUpdate, which downloads and installs the package itself.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                });
        if (!force) {
            dialog.setNegativeButton("Later", null);
        }
        dialog.show();
    }
}
