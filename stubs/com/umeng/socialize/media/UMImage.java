// Stand-in for the Umeng share SDK (not served by Maven Central): an image to share; sharing is not available, so nothing is loaded.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
