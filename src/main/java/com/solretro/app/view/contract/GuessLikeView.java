/*
 * Single ActivityEvent-bound callback that hands a RecommendBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface GuessLikeView extends MvpView<ActivityEvent> {

    void showRecommend(RecommendBean recommend);
}
