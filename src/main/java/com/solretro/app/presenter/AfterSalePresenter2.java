/*
 * Drives an after-sale upload screen through an UploadView. It fetches logistic companies, submits
 * delivery info and fetches an upload token through ShopApi2, and each reply goes to its own
 * observer, which calls back into the view. It also uploads a local file with the upload manager
 * from MyApplication. Every ShopApi2 request is bound to the activity's DESTROY event, so its
 * reply stops reaching the observer once the activity is destroyed.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.AfterSaleDetailBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.UploadView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class AfterSalePresenter2 extends BasePresenter<UploadView> {

    private ShopApi2 model = new ShopApi2();

    public void loadLogisticCompanies() {
        model.getLogisticCompanies(getView().bindUntilEvent(ActivityEvent.DESTROY), new LogisticCompanyObserver(this, RequestMode.NO));
    }

    public void submitDelivery(AfterSaleDetailBean.DataBean.InfoBean.DeliveryInfoBean info) {
        // Passes RequestMode.Always where both loads pass RequestMode.NO. The outcome reaches the
        // view through DeliverySubmitObserver.
        model.submitDeliveryInfo(info, getView().bindUntilEvent(ActivityEvent.DESTROY), new DeliverySubmitObserver(this, RequestMode.Always));
    }

    public void loadQiNiuToken() {
        model.getQiNiuToken(getView().bindUntilEvent(ActivityEvent.DESTROY), new QiNiuTokenObserver(this, RequestMode.NO));
    }

    /**
     * The token is a parameter here. loadQiNiuToken delivers a token to the view through
     * showQiNiuToken, but does not call this method.
     */
    public void uploadFile(String path, String key, String token) {
        getView().showLoading();
        // the completion handler receives the uploaded file's key
        MyApplication.createUploadManager().put(
                path,
                key,
                token,
                (k1, info, response) -> {
                    // Runs before the outcome is checked, so the loading state also ends after a
                    // failed upload.
                    getView().hideLoading();
                    // Only a successful upload hands its key to the view.
                    if (info != null && info.isOK()) {
                        getView().showUploadUrl(k1);
                    }
                },
                null);
    }

}
