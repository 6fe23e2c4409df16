// Stand-in for the 7moor customer-service SDK (not served by Maven Central): the chat is not available, which a Toast says.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

public class KfStartHelper {
    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * All three arguments are ignored and no chat opens.
     */
    public void initSdkChat(String accessId, String userName, String userId) {
        Toast.makeText(activity, "Customer service is not available", Toast.LENGTH_SHORT).show();
    }
}
