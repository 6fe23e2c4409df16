/*
 * Makes the single initialize request through InitializeApi, ending it when the activity is
 * destroyed and sending the result to InitializeCallback.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.InitializeApi;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.InitializeView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class InitializePresenter extends BasePresenter<InitializeView>
{
    private InitializeApi model = new InitializeApi();

    public void requestInitialize()
    {
        // No request body is built; the call takes only the lifecycle transformer and the
        // callback.
        this.model.initialize(getView().bindUntilEvent(ActivityEvent.DESTROY), new InitializeCallback(this));
    }
}
