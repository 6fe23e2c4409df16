/*
 * Lists and deletes notices for NewsView. It uses ShopApi rather than ShopApi2 and builds the
 * delete body from a single "id" entry. List results go to NewsCallback and delete results go to
 * NewsOperationCallback.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.NewsView;

import java.util.HashMap;
import java.util.Map;

public class NewsPresenter extends BasePresenter<NewsView> {
    private ShopApi newsApi = new ShopApi();

    public void loadNews(BaseListRe requestBody) {
        newsApi.getNews(requestBody, getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new NewsCallback(this));
    }

    /**
     * For id 7 the body is built from {id=7} and sent to deleteNotice; the list is not reloaded by
     * this method.
     */
    public void deleteNews(int id) {
        Map<String, Object> request = new HashMap<>();
        request.put("id", id);
        newsApi.deleteNotice(toRequestBody(request), getView().bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY),
                new NewsOperationCallback(this));
    }
}
