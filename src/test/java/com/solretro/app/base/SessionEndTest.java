/*
 * Checks how BaseActivity reacts to a state change: a token error must wipe the saved token and
 * start the login screen, while a change with no session error must leave both alone. Each test
 * saves a token through CacheStore first, so the outcome is read from the cache and from the next
 * started activity.
 */
package com.solretro.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.c.SessionError;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

    /**
     * The smallest concrete BaseActivity: a title bar layout and an empty presenter, so only
     * BaseActivity's own handling is exercised.
     */
    public static class PlainActivity extends BaseActivity implements MvpView<ActivityEvent> {
        @Override
        protected int getLayoutId() {
            return R.layout.title_bar;
        }

        @Override
        protected Presenter createPresenter() {
            return new Presenter() {
            };
        }
    }

    @Test
    public void anInvalidTokenEndsTheSession() {
        CacheStore.saveLoginInfo("cache:token", "t-1");
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        // After TOKENERR the token reads back as an empty string, not null.
        activity.onStateChanged(SessionError.TOKENERR, "token invalid", null);
        assertEquals("", CacheStore.getLoginInfo("cache:token"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.LOGIN_SCREEN, next.getComponent().getClassName());
    }

    @Test
    public void noSessionErrorKeepsTheSession() {
        CacheStore.saveLoginInfo("cache:token", "t-1");
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        // A null error with a message must neither clear the token nor start any screen.
        activity.onStateChanged(null, "other", null);
        assertEquals("t-1", CacheStore.getLoginInfo("cache:token"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
