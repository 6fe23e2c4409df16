/*
 * Receives the UMeng social SDK's share callbacks for the share-code screen: start, result, error
 * and cancel. Every callback returns without acting, so a share that succeeds, fails or is
 * cancelled leaves the screen unchanged.
 */
package com.solretro.app.view;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class MyShareCodeListener implements UMShareListener {
    final MyShareCodeActivity activity;

    MyShareCodeListener(MyShareCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
