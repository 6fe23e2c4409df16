/*
 * Receives share callbacks from the Umeng share SDK for ShopDetPActivity. The start, success,
 * failure and cancel callbacks are all empty, so a share's outcome changes nothing in the
 * activity.
 */
package com.solretro.app.view;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShopDetShareListener implements UMShareListener {
  final ShopDetPActivity activity;

  ShopDetShareListener(ShopDetPActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {
    //分享开始的回调

  }

  @Override
  public void onResult(SHARE_MEDIA platform) {

    //分享成功的回调
  }

  @Override
  public void onError(SHARE_MEDIA platform, Throwable t) {
    //分享失败的回调

  }

  @Override
  public void onCancel(SHARE_MEDIA platform) {
    //分享取消的回调
  }
}
