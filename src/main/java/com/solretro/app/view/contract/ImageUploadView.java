/*
 * Activity-scoped upload callbacks: the view receives a QiNiuTokenBean, an uploaded URL as a plain
 * String, and a BaseBean result.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ImageUploadView extends MvpView<ActivityEvent> {

    void showQiNiuToken(QiNiuTokenBean qiNiuToken);

    void showUploadUrl(String uploadUrl);

    void showBaseResult(BaseBean uploadResult);
}
