/*
 * Ties MyApplication's login checks to the saved token: with a fresh application no one is logged
 * in, saving a token logs in, and removing it logs out again.
 */
package com.solretro.app.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solretro.app.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {

    @Test
    public void loggedInWhileATokenIsSaved() {
        assertFalse(MyApplication.isLogin());
        CacheStore.saveLoginInfo("cache:token", "t-1");
        assertTrue(MyApplication.isLogin());
        assertTrue(MyApplication.isLoggedIn());
        // Asked a second time to show the answer stays stable across repeated calls.
        assertTrue(MyApplication.isLogin());
        CacheStore.removeLoginInfo("cache:token");
        assertFalse(MyApplication.isLogin());
    }
}
