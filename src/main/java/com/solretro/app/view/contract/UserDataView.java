/*
 * Activity-scoped callbacks that deliver a UserDataBean, a QiNiuTokenBean and an uploaded URL as a
 * plain String. A UserDataSetSucBean arrives when user data is saved.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.bean.UserDataBean;
import com.solretro.app.bean.UserDataSetSucBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface UserDataView extends MvpView<ActivityEvent> {

    void showUserData(UserDataBean userData);

    void showQiNiuToken(QiNiuTokenBean qiNiuToken);

    void showUploadUrl(String uploadUrl);

    void showUserDataSaved(UserDataSetSucBean userDataSaveInfo);
}
