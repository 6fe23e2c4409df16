/*
 * Turns a Umeng third-party authorization result into an account-binding request. On success it
 * fills the activity's shared loginRequest from the returned map and passes it to the
 * ThirdLoginPresenter. Failure and cancellation only show a toast.
 */
package com.solretro.app.view;

import com.solretro.app.presenter.ThirdLoginPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdBindAuthListener implements UMAuthListener {
  final ThirdBindActivity activity;

  ThirdBindAuthListener(ThirdBindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA platform) {
  }

  @Override
  public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
    // WEIXIN maps to type 1 and QQ to type 2. Any other platform leaves the request's previous
    // type unchanged.
    if (platform == SHARE_MEDIA.WEIXIN) {
      activity.loginRequest.setType(1);
    } else if (platform == SHARE_MEDIA.QQ) {
      activity.loginRequest.setType(2);
    }
    // The uid is kept on the activity as pendingToken and is also sent as the openid.
    activity.pendingToken = data.get("uid");
    activity.loginRequest.setOpenid(activity.pendingToken);
    activity.loginRequest.setNickName(data.get("name"));
    activity.loginRequest.setCover(data.get("iconurl"));
    // A gender entry is expected in the map. "男" maps to 1, "女" maps to 2, and any other value
    // maps to 0.
    if (data.get("gender").equals("男")) {
      activity.loginRequest.setSex(1);
    } else if (data.get("gender").equals("女")) {
      activity.loginRequest.setSex(2);
    } else {
      activity.loginRequest.setSex(0);
    }
    ((ThirdLoginPresenter) activity.presenter).bindThirdAccount(activity.loginRequest);
  }

  @Override
  public void onError(SHARE_MEDIA platform, int action, Throwable t) {
    activity.showToast("授权失败");
  }

  @Override
  public void onCancel(SHARE_MEDIA platform, int action) {
    activity.showToast("授权取消");
  }
}
