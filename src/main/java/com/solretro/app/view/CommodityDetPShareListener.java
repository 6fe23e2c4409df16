/*
 * Receives the share callbacks for CommodityDetPActivity, but each of the four callbacks (start,
 * result, error and cancel) has an empty body, so no share outcome changes anything in the
 * activity.
 */
package com.solretro.app.view;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class CommodityDetPShareListener implements UMShareListener {
    final CommodityDetPActivity activity;

    CommodityDetPShareListener(CommodityDetPActivity activity) {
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
