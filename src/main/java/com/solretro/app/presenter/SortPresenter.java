/*
 * Feeds a fragment-hosted SortView with two requests over one SortRequest: loadSortTitles needs no
 * arguments, while loadSorts sends a categoryId. Both bind to FragmentEvent.DESTROY, so they end
 * with the fragment, and each has its own observer.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.SortRequest;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SortView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

public class SortPresenter extends BasePresenter<SortView> {
    private SortRequest sortService = new SortRequest();

    public void loadSortTitles(){//获取商品分类的标题
        sortService.loadSortTitle(getView().bindUntilEvent(FragmentEvent.DESTROY), new SortTitleObserver(this));
    }

    public void loadSorts(int categoryId){//获取商品分类
        Map map = new HashMap<String,Object>();
        // The int categoryId is autoboxed to an Integer under the key "categoryId" before
        // toRequestBody.
        map.put("categoryId",categoryId);
        sortService.loadSort(toRequestBody(map),getView().bindUntilEvent(FragmentEvent.DESTROY), new SortObserver(this));
    }
}
