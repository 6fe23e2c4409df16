/*
 * Activity-bound upload view contract. A presenter delivers an upload token, the key of an
 * uploaded file, generic base results and the list of logistics companies.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.LogisticCompanyBean;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.view.contract.base.MvpView;

public interface UploadView extends MvpView<com.trello.rxlifecycle2.android.ActivityEvent> {
    void showQiNiuToken(QiNiuTokenBean tokenBean);

    void showUploadUrl(String key);

    void onBaseResult(BaseBean baseBean);

    void showLogisticCompanies(LogisticCompanyBean result);
}
