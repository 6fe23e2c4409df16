/*
 * Turns a completed third-party authorization into a login request for LoginActivity. onComplete
 * sets the request type by platform, copies the user fields from the returned map, derives a sex
 * code and hands the request to the presenter's thirdPartyLogin. Errors and cancellations only
 * show a toast.
 */
package com.solretro.app.view;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginAuthListener implements UMAuthListener {
    final LoginActivity activity;

    LoginAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // WEIXIN maps to type 1 and QQ to type 2. Any other platform leaves the request's type as
        // it was.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            this.activity.thirdLoginRequest.setType(1);
        } else if (share_media == SHARE_MEDIA.QQ) {
            this.activity.thirdLoginRequest.setType(2);
        }
        // The uid is also kept on the activity as thirdLoginId, besides becoming the request's
        // openid.
        this.activity.thirdLoginId = map.get("uid");
        this.activity.thirdLoginRequest.setOpenid(this.activity.thirdLoginId);
        this.activity.thirdLoginRequest.setNickName(map.get("name"));
        this.activity.thirdLoginRequest.setCover(map.get("iconurl"));
        // The map must contain a gender entry, since its value is dereferenced here. A value that
        // matches neither test gives sex 0.
        if (map.get("gender").equals("")) {
            this.activity.thirdLoginRequest.setSex(1);
        } else if (map.get("gender").equals("")) {
            this.activity.thirdLoginRequest.setSex(2);
        } else {
            this.activity.thirdLoginRequest.setSex(0);
        }
        this.activity.presenter.thirdPartyLogin(this.activity.thirdLoginRequest);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        this.activity.showToast("");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        this.activity.showToast("");
    }
}
