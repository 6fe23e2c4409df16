/*
 * Two ActivityEvent-bound callbacks that hand a RecommendBean and a RecommendPSBean, as separate
 * types, to the implementing activity view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface RecommendView extends MvpView<ActivityEvent> {

    void showRecommend(RecommendBean recommend);

    void showRecommendPS(RecommendPSBean recommendPS);
}
