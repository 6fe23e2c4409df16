/*
 * Issues the requests behind an EvaluateListView: loading a list of evaluations, and liking or
 * unliking one comment. Each call hands its reply to its own observer, and every request is bound
 * to the activity's DESTROY event.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.EvaluateListRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.EvaluateListView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

public class EvaluateListPresenter extends BasePresenter<EvaluateListView> {
    private ShopApi2 model = new ShopApi2();

    /**
     * The list request body is sent unchanged, not through toRequestBody.
     */
    public void loadEvaluateList(EvaluateListRe re) {
        model.getEvaluateList(re,
                getView().bindUntilEvent(ActivityEvent.DESTROY), new EvaluateListCallback(this));
    }

    /**
     * Sends only commentId through toRequestBody; the result goes to showBaseResult via
     * CommentLikeCallback.
     */
    public void likeComment(int commentId) {
        Map<String, Object> param = new HashMap<>();
        param.put("commentId", commentId);

        model.likeComment(toRequestBody(param),
                getView().bindUntilEvent(ActivityEvent.DESTROY), new CommentLikeCallback(this));
    }

    /**
     * Mirrors likeComment with the same single commentId key, but calls cancelCommentLike, and its
     * reply reaches showSecondResult instead of showBaseResult.
     */
    public void dislikeComment(int commentId) {
        Map<String, Object> param = new HashMap<>();
        // commentId goes into the map as a boxed Integer, not as a String.
        param.put("commentId", commentId);

        model.cancelCommentLike(toRequestBody(param),
                getView().bindUntilEvent(ActivityEvent.DESTROY), new CommentDislikeCallback(this));
    }
}
