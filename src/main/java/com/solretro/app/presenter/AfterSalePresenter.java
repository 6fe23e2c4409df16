/*
 * Builds the after-sale requests for an AfterSaleApplyView: submitting a new application, loading
 * and resubmitting an existing refund, fetching an upload token, and uploading a file. Each
 * network call goes through the one ShopApi2 instance. Each is also bound to the activity's
 * DESTROY event and given its own observer that reports back to the view.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.AfterSaleApplyEditInfoBean;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleApplyView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

// 售后需要的相关请求
public class AfterSalePresenter extends BasePresenter<AfterSaleApplyView> {
    private ShopApi2 model = new ShopApi2();

    public void submitAfterSale(AfterSaleApplyRe re) {
        // The checks run in order and only the first failing one is toasted. For example,
        // goodsState 0 with type 0 shows only the goods-state message and sends nothing.
        if (re.getGoodsState() < 1) {
            getView().showToast("请选择商品状态！");
            return;
        }
        if (re.getType() < 1) {
            getView().showToast("请选择退货退款！");
            return;
        }
        // TextUtils.isEmpty treats both a null and an empty cause as missing.
        if (TextUtils.isEmpty(re.getCause())) {
            getView().showToast("请选择退款原因！");
            return;
        }

        model.applyAfterSale(re,
                getView().bindUntilEvent(ActivityEvent.DESTROY), new AfterSaleApplyCallback(this, RequestMode.Always));
    }

    /**
     * refundId goes into the map as a String, wrapped by toRequestBody.
     */
    public void loadRefund(String refundId) {
        Map<String,Object> param = new HashMap<>();
        param.put("refundId", refundId);

        model.getAfterSaleEditInfo(toRequestBody(param),
                getView().bindUntilEvent(ActivityEvent.DESTROY), new AfterSaleEditInfoCallback(this, RequestMode.Always));
    }

    public void editRefund(AfterSaleApplyEditInfoBean.DataBean.RefundBean re) {
        model.submitRefund(re,
                getView().bindUntilEvent(ActivityEvent.DESTROY), new AfterSaleApplyCallback2(this, RequestMode.Always));
    }

    public void loadAfterSaleInfo() {

        // RequestMode.NO is passed here, whereas the other requests in this class use
        // RequestMode.Always.
        model.getQiNiuToken(getView().bindUntilEvent(ActivityEvent.DESTROY),
                new QiNiuTokenViewObserver(this, RequestMode.NO));
    }

    public void uploadFile(String uploadName, String key, String token) {

        getView().showLoading();
        MyApplication.createUploadManager().put(uploadName, key, token, (s, responseInfo, jsonObject) -> {
            // Loading is hidden first on every completion, so a failed upload only hides it and
            // shows nothing else.
            getView().hideLoading();
            if (responseInfo != null && responseInfo.isOK()) {
                getView().showUploadUrl(s);
            }
        }, null);
    }

}
