// Stand-in for Tencent's X5 (TBS) SDK: the served jar's start-up blocks under Robolectric, so no X5 core is loaded and pages use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        // Both callbacks run at once on the caller's thread, whereas the real SDK reports them
        // later, once its start-up ends.
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
