/*
 * Callbacks for an activity-scoped after-sale apply view, bound to ActivityEvent through MvpView.
 * The view receives edit info, a QiNiuTokenBean, an upload URL as a plain String, and two
 * AfterSaleApplyBean results.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.AfterSaleApplyBean;
import com.solretro.app.bean.AfterSaleApplyEditInfoBean;
import com.solretro.app.bean.QiNiuTokenBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface AfterSaleApplyView extends MvpView<ActivityEvent> {

    void showApplyResult(AfterSaleApplyBean applyResult);

    void showApplyEditInfo(AfterSaleApplyEditInfoBean applyEditInfo);

    void showQiNiuToken(QiNiuTokenBean qiNiuToken);

    void showUploadUrl(String uploadUrl);

    /**
     * Takes the same AfterSaleApplyBean type as showApplyResult, so only the method called tells
     * the two results apart.
     */
    void showApplySubmitted(AfterSaleApplyBean submitResult);
}
