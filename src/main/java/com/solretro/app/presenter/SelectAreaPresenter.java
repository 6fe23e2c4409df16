/*
 * Loads the area list and runs keyword area searches through ShopRequest for a SelectAreaView.
 * SelectAreaObserver and SearchAreaObserver deliver the two replies to different view methods, and
 * both requests end when the activity is destroyed.
 */
package com.solretro.app.presenter;

import android.util.ArrayMap;

import com.solretro.app.api.ShopRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SelectAreaView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Map;

public class SelectAreaPresenter extends BasePresenter<SelectAreaView> {
    private ShopRequest goodsModel = new ShopRequest();

    public SelectAreaPresenter() {
    }

    /**
     * 加载区域列表
     */
    public void loadSelectArea() {
        goodsModel.loadSelectArea(getView().bindUntilEvent(ActivityEvent.DESTROY), new SelectAreaObserver(this));
    }

    /**
     * 搜索地址
     *
     * @param address 地址
     */
    public void searchArea(String address) {
        // The keyword goes into an android.util.ArrayMap that toRequestBody turns into the body.
        // The address is sent without any check, even when empty.
        Map<String, Object> map = new ArrayMap<>();
        map.put("keyword", address);
        goodsModel.loadSearchArea(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new SearchAreaObserver(this));
    }
}
