/*
 * Activity-scoped callbacks that hand a NewsBean and a generic BaseBean result to the implementing
 * view, bound to ActivityEvent.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.NewsBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface NewsView extends MvpView<ActivityEvent> {

    void showNews(NewsBean news);

    void showBaseResult(BaseBean baseResult);
}
