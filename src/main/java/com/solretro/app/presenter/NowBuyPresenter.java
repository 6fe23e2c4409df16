package com.solretro.app.presenter;

import com.solretro.app.api.ShopRequest;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityPSView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

// 立即购买的相关请求
public class NowBuyPresenter extends BasePresenter<CommodityPSView> {

    private ShopRequest model = new ShopRequest();

    /**
     * Sends a map with the single key goodsId through toRequestBody; the request is tied to the
     * view's DESTROY event.
     */
    public void loadCommodityDetail(int goodsId) {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);

        model.loadCommodityDetail(toRequestBody(param),
                getView().bindUntilEvent(ActivityEvent.DESTROY), new CommodityDetailCallback(this));
    }

    /**
     * The settle request body goes out as given, not through toRequestBody.
     */
    public void submitNowBuy(NowBuyRe re) {
        model.loadNowBuySettle(re,
                getView().bindUntilEvent(ActivityEvent.DESTROY), new SettlePSCallback(this));
    }
}
