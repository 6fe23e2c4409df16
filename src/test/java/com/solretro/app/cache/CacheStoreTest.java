/*
 * Checks that CacheStore reads and writes the shared preferences the app's screens use. It covers
 * login info, cart counts, search history and location values, including what each answers for a
 * missing key. AppContext is set up before every test because Robolectric gives each test a fresh
 * application.
 */
package com.solretro.app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selvenor.app.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {

    @Before
    public void setUp() {
        // Runs before each test since the application instance changes from one test to the next.
        AppContext.init(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void readsTheLoginInfoTheLoginScreensWrite() {
        // Written straight into the login_info preferences file, which proves CacheStore reads the
        // same file the login screens write; commit makes the write synchronous.
        RuntimeEnvironment.getApplication().getSharedPreferences("login_info", Context.MODE_PRIVATE)
                .edit().putString("cache:userphone", "13800000000").commit();
        assertEquals("13800000000", CacheStore.getLoginInfo("cache:userphone"));
        assertEquals("13800000000", CacheStore.getString("cache:userphone"));
        CacheStore.removeLoginInfo("cache:userphone");
        assertEquals("", CacheStore.getLoginInfo("cache:userphone"));
    }

    @Test
    public void cartCountsAreKeptAndCleared() {
        CacheStore.saveScNum("cache:i_sc_num", 3);
        // Read-modify-write: 3 plus 2 must read back as 5.
        CacheStore.saveScNum("cache:i_sc_num", CacheStore.getScNum("cache:i_sc_num") + 2);
        CacheStore.saveScNum("cache:fg_sc_num", 1);
        assertEquals(5, CacheStore.getScNum("cache:i_sc_num"));
        // One call resets every count, both the i_sc_num and the fg_sc_num key, to 0.
        CacheStore.clearScNum();
        assertEquals(0, CacheStore.getScNum("cache:i_sc_num"));
        assertEquals(0, CacheStore.getScNum("cache:fg_sc_num"));
    }

    @Test
    public void searchHistoryIsAJsonArray() {
        CacheStore.saveGoodsSearchHistory(Arrays.asList("tea", "rice"));
        // The saved list comes back as a JSON array string; the shop history is separate storage,
        // so it stays empty.
        assertEquals("[\"tea\",\"rice\"]", CacheStore.getGoodsSearchHistory());
        assertEquals("", CacheStore.getShopSearchHistory());
        CacheStore.clearGoodsSearchHistory();
        assertEquals("", CacheStore.getGoodsSearchHistory());
    }

    @Test
    public void locationWrittenByPutStringIsReadBack() {
        // putString and getLocation share storage, while an unset key must not answer the same
        // value.
        CacheStore.putString("cache:lat", "30.5");
        assertEquals("30.5", CacheStore.getLocation("cache:lat"));
        assertTrue(CacheStore.getString("cache:lat").equals("30.5"));
        assertFalse(CacheStore.getLocation("cache:lng").equals("30.5"));
    }
}
