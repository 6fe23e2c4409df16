/*
 * Handles image uploads for an ImageUploadView: it fetches an upload token, uploads a file through
 * the upload manager from MyApplication, and submits the evaluation. The token request goes
 * through ShopApi2 and the submission through ShopRequest. Both network requests end with the
 * activity's DESTROY event.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.api.ShopRequest;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.requestbody.EvaluatePSRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ImageUploadView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.ActivityEvent;

// 带图评论的上传
public class UploadPresenter extends BasePresenter<ImageUploadView> {
    private ShopApi2 model = new ShopApi2();
    private ShopRequest model2 = new ShopRequest();

    public void loadQiNiuToken() {
        model.getQiNiuToken(getView().bindUntilEvent(ActivityEvent.DESTROY),
                new QiNiuTokenCallback(this, RequestMode.NO));
    }

    public void uploadFile(String uploadName, String key, String token) {

        getView().showLoading();
        // Loading is hidden in the completion handler whatever the outcome. showUploadUrl receives
        // the handler's first argument only when responseInfo is non-null and reports OK.
        MyApplication.createUploadManager().put(uploadName, key, token, (s, responseInfo, jsonObject) -> {
            getView().hideLoading();
            if (responseInfo != null && responseInfo.isOK()) {
                getView().showUploadUrl(s);
            }
    }, null);
    }

    public void submitEvaluatePS(EvaluatePSRe re) {
        model2.submitEvaluation(re,
                getView().bindUntilEvent(ActivityEvent.DESTROY), new EvaluatePSCallback(this));
    }
}
