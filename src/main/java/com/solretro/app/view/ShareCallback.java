/*
 * Receives Umeng share events for CommodityDetailFGActivity, but all four callbacks (start,
 * result, error and cancel) do nothing, so a share's outcome never changes the page.
 */
package com.solretro.app.view;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareCallback implements UMShareListener {
  final CommodityDetailFGActivity activity;

  ShareCallback(CommodityDetailFGActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA platform) {
  }

  @Override
  public void onResult(SHARE_MEDIA platform) {
  }

  @Override
  public void onError(SHARE_MEDIA platform, Throwable throwable) {
  }

  @Override
  public void onCancel(SHARE_MEDIA platform) {
  }
}
