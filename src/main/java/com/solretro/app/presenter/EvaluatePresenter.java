/*
 * Drives an EvaluateCommodityView: it loads evaluation data for an order and submits an
 * evaluation. Replies go to EvaluateCommodityCallback and EvaluateSubmitCallback. Both requests
 * use ShopApi2 and are bound to the activity's DESTROY event.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.EvaluateRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.EvaluateCommodityView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class EvaluatePresenter extends BasePresenter<EvaluateCommodityView> {
    private ShopApi2 model = new ShopApi2();

    /**
     * orderId stays a String in the param map and is passed through toRequestBody.
     */
    public void loadEvaluateByOrder(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);

        model.getEvaluateCommodity(toRequestBody(param),
                getView().bindUntilEvent(ActivityEvent.DESTROY), new EvaluateCommodityCallback(this));
    }

    /**
     * The EvaluateRe body is sent as given, without going through toRequestBody.
     */
    public void submitEvaluate(EvaluateRe re) {
        model.submitEvaluation(re,
                getView().bindUntilEvent(ActivityEvent.DESTROY), new EvaluateSubmitCallback(this));
    }
}
