// Stand-in for the JPush SDK (not served by Maven Central): push is not available; an alias is accepted and nothing is sent.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
