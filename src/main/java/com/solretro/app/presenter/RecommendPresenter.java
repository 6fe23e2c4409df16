/*
 * Requests recommendations for a GuessLikeView through CartOrderRequest and passes the reply to
 * RecommendListCallback.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.CartOrderRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.GuessLikeView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class RecommendPresenter extends BasePresenter<GuessLikeView> {
    private CartOrderRequest model = new CartOrderRequest();

    public void loadRecommendByType(int type) {
        Map<String, Object> param = new HashMap<>();
        // goodsId is fixed at 0 whatever the type. For type 2, the map holds goodsId 0 and type 2
        // before it goes through toRequestBody.
        param.put("goodsId", 0);
        param.put("type", type);

        model.loadRecommend(toRequestBody(param),
                getView().bindUntilEvent(ActivityEvent.DESTROY), new RecommendListCallback(this));
    }
}
