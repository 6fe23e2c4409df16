/*
 * Robolectric tests walk the app's first jobs: splash and main tabs, login and account binding,
 * home, categories, search and news. Each test starts a screen through the shared support helpers
 * and taps its views with click, which performs the tap and then drains the main looper. It then
 * checks the next recorded activity start (target class and extras), the latest toast, or the
 * texts in a list once settle reports the awaited state. Screens share state through the
 * "initialize" SpUtil store, CacheStore and MyApplication's login flag, so a test's order of taps
 * matters.
 */
package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.nextStarted;
import static com.solretro.app.AppTestSupport.server;
import static com.solretro.app.AppTestSupport.settle;
import static com.solretro.app.AppTestSupport.smsCode;
import static com.solretro.app.AppTestSupport.start;
import static com.solretro.app.AppTestSupport.dialogWith;
import static com.solretro.app.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.solretro.app.AppTestSupport;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.util.SpUtil;
import com.solretro.app.view.BindAccountActivity;
import com.solretro.app.view.CommodityDetIActivity;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.NewsActivity;
import com.solretro.app.view.SearchActivity;
import com.solretro.app.view.SearchResultActivity;
import com.solretro.app.view.SortDetailActivity;
import com.solretro.app.view.SplashActivity;
import com.solretro.app.view.WebGeneralActivity;
import com.solretro.app.view.fragment.HomeFragment;
import com.solretro.app.view.fragment.SortFragment;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartLoginBrowseJobsTest {

    @Before
    public void setUp() throws Exception {
        // Statics are reset first, before server() and the permission grants, so every test starts
        // from the same app state with the server already up.
        com.solretro.app.AppTestSupport.resetAppStatics();
        server();
        // These are granted on the application shadow before any screen starts, so the screens'
        // checks for these three permissions find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Runs what the screens left posted (dialogs shown late) while this test's app still stands. */
    @After
    public void tearDown() {
        // Draining here runs work the last screen posted to the main looper, such as a dialog
        // shown after a reply arrived.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A null intent maps to null, so assertEquals against an expected class name fails with a
     * normal assertion. Intents that are not null must carry a component, as explicit starts do,
     * or this throws.
     */
    private static String screenOf(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * The return type is inferred from findViewById. If the id names a view that is not a
     * RecyclerView, a ClassCastException is thrown at the call site.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Clicks as a user does: one tap, then the main looper runs what it posted. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Only the most recent toast is returned. Each check therefore follows right after the tap
     * that should raise it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // job 1: start

    @Test
    public void splashWithoutAdGoesToMain() {
        start(SplashActivity.class);
        // With no ad cached, the splash moves on by itself. Settle polls nextStarted until a start
        // is recorded, and that start must be MainActivity.
        assertEquals(MainActivity.class.getName(), screenOf(settle(AppTestSupport::nextStarted)));
    }

    @Test
    public void splashWithCachedAdOpensTheAdTargetOrSkips() {
        // The ad is written into the "initialize" store before the splash starts, so the splash
        // finds it cached. Type 2 with content "101" ends up as goods id 101 in the detail intent.
        SpUtil ad = SpUtil.getInstance(RuntimeEnvironment.getApplication(), "initialize");
        ad.put("cache:ad_url", server().url() + "img/start.png");
        ad.putInt("cache:ad_type", 2);
        ad.put("cache:ad_content", "101");
        SplashActivity splash = start(SplashActivity.class);
        View skip = splash.findViewById(R.id.leapfrog_tv);
        // The skip view only becomes visible once the ad is showing. Its visibility is the signal
        // that the cached ad was loaded.
        assertNotNull(settle(() -> skip.getVisibility() == View.VISIBLE));

        click(splash.findViewById(R.id.ad_iv));
        // Tapping the ad records two starts in order: first the goods detail, then MainActivity.
        // Each nextStarted call takes the next one.
        Intent detail = nextStarted();
        assertEquals(CommodityDetIActivity.class.getName(), screenOf(detail));
        assertEquals(101, detail.getIntExtra("extra:goods_id", 0));
        assertEquals(MainActivity.class.getName(), screenOf(nextStarted()));

        // A second splash reads the same cached ad. Skipping it starts MainActivity and finishes
        // the splash.
        SplashActivity again = start(SplashActivity.class);
        View skip2 = again.findViewById(R.id.leapfrog_tv);
        settle(() -> skip2.getVisibility() == View.VISIBLE);
        click(skip2);
        assertEquals(MainActivity.class.getName(), screenOf(nextStarted()));
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashAdForMyPointsSendsAGuestToLogIn() {
        SpUtil ad = SpUtil.getInstance(RuntimeEnvironment.getApplication(), "initialize");
        ad.put("cache:ad_url", server().url() + "img/start.png");
        // Type 4 is cached with no ad content. A tap by someone not logged in starts
        // LoginActivity.
        ad.putInt("cache:ad_type", 4);
        SplashActivity splash = start(SplashActivity.class);
        View adView = splash.findViewById(R.id.ad_iv);
        assertNotNull(settle(() -> adView.getVisibility() == View.VISIBLE));
        click(adView);
        assertEquals(LoginActivity.class.getName(), screenOf(nextStarted()));
    }

    @Test
    public void mainSavesInitOpensTheViewLinkAndSwitchesTabs() {
        // The link is delivered as MainActivity's start intent. Its query type=2 and goodsId=102
        // become a detail start with goods id 102.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("solretro://goods?type=2&goodsId=102"));
        link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = start(MainActivity.class, link);
        Intent detail = nextStarted();
        assertEquals(CommodityDetIActivity.class.getName(), screenOf(detail));
        assertEquals(102, detail.getIntExtra("extra:goods_id", 0));
        // A link without a goods id is ignored.
        new android.app.Instrumentation().callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse("solretro://goods?type=2")));
        // The second link has no goodsId, so no start is recorded and nextStarted stays null.
        assertNull(nextStarted());

        SpUtil init = SpUtil.getInstance(RuntimeEnvironment.getApplication(), "initialize");
        // An img_port that is not empty shows the init reply was saved. The ad url checked next
        // comes from the same save.
        assertNotNull(settle(() -> init.getString("cache:img_port").isEmpty() ? null : true));
        assertTrue(init.getString("cache:ad_url").endsWith("start.png"));
        // the update check reached the stand-in server, which names no newer version
        assertNotNull(settle(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("XUpdate").stream()
                .anyMatch(l -> l.msg.equals("No newer version")) ? true : null));

        android.view.ViewGroup bar = main.findViewById(R.id.bottomBar);
        // Array index i matches bottom bar child i, from the home tab at 0 to the mine tab at 3.
        Class<?>[] order = {HomeFragment.class, SortFragment.class,
                com.solretro.app.view.fragment.IShopCartFragment.class,
                com.solretro.app.view.fragment.MineFragment.class};
        // The loop goes from the last tab back to the first, so every click moves away from the
        // tab shown before it. After each click, only the fragment of order[i] may be visible.
        // Fragments that are not MySupportFragment are not checked.
        for (int i = 3; i >= 0; i--) {
            click(bar.getChildAt(i));
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.solretro.app.base.MySupportFragment) {
                    assertEquals(f.getClass().getName(), order[i] == f.getClass(), !f.isHidden());
                }
            }
        }
    }

    // job 2: log in

    @Test
    public void loginWithPhoneAndSmsCodeSavesTheSession() {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_et)).setText("13800000001");
        // smsCode is given the phone and the tap that sends the code, and returns the code to type
        // in.
        String code = smsCode("13800000001", () -> click(login.findViewById(R.id.verify_tv)));
        // The send button turning disabled shows that the send was accepted.
        assertNotNull(settle(() -> !login.findViewById(R.id.verify_tv).isEnabled()));
        ((EditText) login.findViewById(R.id.verify_et)).setText(code);
        click(login.findViewById(R.id.login_tv));
        // The latest toast is the failure message, so a failed login reports what the screen said.
        assertNotNull(toast(), settle(MyApplication::isLogin));
        assertTrue(login.isFinishing());
        // The logged-in phone is kept in CacheStore under cache:userphone.
        assertEquals("13800000001", CacheStore.getString("cache:userphone"));
    }

    @Test
    public void loginChecksPhoneAndCode() {
        LoginActivity login = start(LoginActivity.class);
        // Checks run in order: an empty phone on send, then a bad phone format (a leading 2), then
        // an empty code. Each tap yields its own toast.
        click(login.findViewById(R.id.verify_tv));
        assertEquals("手机号不能为空！", toast());
        ((EditText) login.findViewById(R.id.phone_et)).setText("23800000001");
        click(login.findViewById(R.id.login_tv));
        assertEquals("手机号格式错误！", toast());
        ((EditText) login.findViewById(R.id.phone_et)).setText("13800000001");
        click(login.findViewById(R.id.login_tv));
        assertEquals("验证码不能为空！", toast());
        ((EditText) login.findViewById(R.id.verify_et)).setText("000000");
        click(login.findViewById(R.id.login_tv));
        // A wrong code "000000" is sent. The test waits until the toast is no longer the
        // empty-code text, and the user must still not be logged in.
        settle(() -> "验证码不能为空！".equals(toast()) ? null : true);
        assertFalse(MyApplication.isLogin());
    }

    @Test
    public void thirdPartySignInIsNotAvailable() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.wechat_iv));
        settle();
        // A toast is shown, but no screen starts and the user stays logged out.
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertNull(nextStarted());
        assertFalse(MyApplication.isLogin());
    }

    @Test
    public void bindAccountBindsAPhoneAndLogsIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class)
                .putExtra("extra:type", 0).putExtra("extra:id", "wx-open-1");
        BindAccountActivity bind = start(BindAccountActivity.class, intent);
        // A reply without its user logs no one in and leaves the screen open.
        bind.showLogin(new com.solretro.app.bean.LoginBean());
        assertFalse(MyApplication.isLogin());
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.phone_et)).setText("13800000002");
        // Unlike click, this taps without draining the looper. smsCode is left to wait for the
        // code.
        String code = smsCode("13800000002", () -> bind.findViewById(R.id.verify_tv).performClick());
        ((EditText) bind.findViewById(R.id.verify_et)).setText(code);
        click(bind.findViewById(R.id.bind_tv));
        assertTrue(settle(MyApplication::isLogin));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void permissionRationaleShowsOnTheAskingScreen() {
        MainActivity main = start(MainActivity.class);
        // The rationale is called directly with an executor that does nothing. The only effect
        // checked is the dialog holding normal_message_tv on main.
        new com.solretro.app.util.RuntimeRationale().showRationale(main,
                java.util.Collections.singletonList(android.Manifest.permission.CAMERA), new com.yanzhenjie.permission.RequestExecutor() {
                    @Override
                    public void execute() {
                    }

                    @Override
                    public void cancel() {
                    }
                });
        assertNotNull(dialogWith(main, R.id.normal_message_tv));
    }

    // job 3: home

    private static <F extends Fragment> F fragment(AppCompatActivity main, Class<F> type) {
        // Returns the first fragment of the type that the manager holds, or null if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void homeShowsSectionsListsAndSendsAGuestToLogIn() {
        MainActivity main = start(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        RecyclerView rv = home.getView().findViewById(R.id.home_rv);
        // A count above one means the section lists arrived after the header item.
        assertNotNull(settle(() -> rv.getAdapter().getItemCount() > 1));
        assertNotNull(texts(home.getView()).toString(),
                settle(() -> texts(home.getView()).contains("Bluetooth Speaker") ? "" : null));
        int count = rv.getAdapter().getItemCount();
        // Scrolling 100000 px down leaves the item count unchanged.
        rv.scrollBy(0, 100000);
        settle();
        assertEquals(count, rv.getAdapter().getItemCount());

        click(home.getView().findViewById(R.id.search_iv));
        assertEquals(SearchActivity.class.getName(), screenOf(nextStarted()));

        // RecyclerView creates its rows only during layout. Without measure and layout,
        // square_1_iv would not exist to be tapped.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        click(home.getView().findViewById(R.id.square_1_iv));
        Intent group = nextStarted();
        assertEquals(com.solretro.app.view.CommodityDetFGActivity.class.getName(), screenOf(group));
        // The group-buy square carries goods id 201 to CommodityDetFGActivity.
        assertEquals(201, group.getIntExtra("extra:goods_id", 0));
        BGABanner banner = home.getView().findViewById(R.id.banner);
        // A head with a single type 4 banner replaces the loaded one. The banner is then measured
        // and laid out at 1080x590 so that item view 0 exists. Tapping it while not logged in
        // starts LoginActivity.
        HomeHeadBean head = new com.google.gson.Gson().fromJson(
                "{\"code\":200,\"data\":{\"banners\":[{\"type\":4,\"cover\":\"x\"}],\"notice\":{},\"brandList\":[],"
                        + "\"goodsList\":[]}}", HomeHeadBean.class);
        home.showHomeHead(head);
        settle();
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(590, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 590);
        click(banner.getItemView(0));
        assertEquals(LoginActivity.class.getName(), screenOf(nextStarted()));
    }

    @Test
    public void loginOpensTheAgreementPage() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.user_agreement_tv));
        Intent next = nextStarted();
        assertEquals(WebGeneralActivity.class.getName(), screenOf(next));
        // The recorded intent is started for real, to check that the agreement page shows its
        // title text.
        WebGeneralActivity web = start(WebGeneralActivity.class, next);
        assertTrue(texts(web.getWindow().getDecorView()).contains("用户协议"));
    }

    // job 4: categories

    @Test
    public void categoriesOpenASortDetailList() {
        MainActivity main = start(MainActivity.class);
        SortFragment sort = fragment(main, SortFragment.class);
        RecyclerView sorts = sort.getView().findViewById(R.id.sort_rv);
        assertNotNull(settle(() -> sorts.getAdapter().getItemCount() > 1));
        // The outer list and the nested list are each laid out so that rows exist. Row 1 of the
        // outer list, then child 1 of its nested list, leads to extra id 12.
        sorts.measure(0, 0);
        sorts.layout(0, 0, 1080, 3000);
        RecyclerView children = sorts.getChildAt(1).findViewById(R.id.recycler);
        children.measure(0, 0);
        children.layout(0, 0, 1080, 1000);
        click(children.getChildAt(1));
        Intent next = nextStarted();
        assertEquals(SortDetailActivity.class.getName(), screenOf(next));
        assertEquals(12, next.getIntExtra("extra:id", 0));

        SortDetailActivity detail = start(SortDetailActivity.class, next);
        RecyclerView goods = list(detail, R.id.recycler);
        assertNotNull(settle(() -> texts(goods).contains("Bluetooth Speaker")));
    }

    // job 5: search

    @Test
    public void searchKeepsHistoryAndShowsResults() {
        SearchActivity search = start(SearchActivity.class);
        View hot = search.findViewById(R.id.popular_search_tfl);
        assertNotNull(settle(() -> texts(hot).contains("speaker")));
        click(search.findViewById(R.id.search_tv));
        // An empty keyword raises a toast and starts nothing.
        assertEquals("输入搜索关键字!", toast());
        assertNull(nextStarted());

        ((EditText) search.findViewById(R.id.search_et)).setText("speaker");
        click(search.findViewById(R.id.search_tv));
        Intent next = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), screenOf(next));
        // A search stores its keyword in CacheStore's goods history and shows it in the history
        // view on the same screen.
        assertTrue(CacheStore.getGoodsSearchHistory().contains("speaker"));
        assertTrue(texts(search.findViewById(R.id.history_record_tfl)).contains("speaker"));

        SearchResultActivity result = start(SearchResultActivity.class, next);
        RecyclerView found = list(result, R.id.search_result_rv);
        assertNotNull(settle(() -> texts(found).contains("Bluetooth Speaker")));
    }

    @Test
    public void shopSearchListsNearbyShops() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("extra:search_type", 1);
        SearchActivity search = start(SearchActivity.class, intent);
        View hot = search.findViewById(R.id.popular_search_tfl);
        assertNotNull(settle(() -> texts(hot).contains("Corner Cafe")));
        click(((android.view.ViewGroup) hot).getChildAt(0));
        Intent next = nextStarted();
        assertEquals("Corner Cafe", next.getStringExtra("extra:keyword"));
        assertTrue(CacheStore.getShopSearchHistory().contains("Corner Cafe"));

        SearchResultActivity result = start(SearchResultActivity.class, next);
        RecyclerView found = list(result, R.id.search_result_rv);
        assertNotNull(settle(() -> texts(found).contains("Corner Cafe")));
        // a login elsewhere reloads the shop results and the recommended shops, not goods
        List<Throwable> errors = new java.util.ArrayList<>();
        // Rx errors that cannot be delivered are collected into errors. The handler is reset to
        // null in finally so later tests use the default. The "[]" check proves none occurred
        // during the reload.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            com.solretro.app.util.RxBus.getInstance().post(new com.solretro.app.bean.rxbus.LoginRx(100));
            AppTestSupport.settle();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", errors.toString());
        assertTrue(texts(found).contains("Corner Cafe"));
    }

    // job 6: news

    @Test
    public void newsListsTheNoticesAndDeletesOne() {
        NewsActivity guest = start(NewsActivity.class);
        // The notices are already listed before login. After loginThroughScreen, a new
        // NewsActivity lists them again.
        assertNotNull(settle(() -> texts(list(guest, R.id.recycler)).contains("Points rules")));
        AppTestSupport.loginThroughScreen("13800000001");
        NewsActivity news = start(NewsActivity.class);
        RecyclerView rv = list(news, R.id.recycler);
        assertNotNull(settle(() -> texts(rv).contains("Points rules")));
        click(rv.getChildAt(0).findViewById(R.id.content_cl));
        Intent next = nextStarted();
        assertEquals(CommodityDetIActivity.class.getName(), screenOf(next));
        click(rv.getChildAt(0).findViewById(R.id.delete_iv));
        // After the first row's delete is tapped, the test waits until "Store opening" is gone
        // from the list.
        assertNotNull(settle(() -> texts(rv).contains("Store opening") ? null : true));
    }
}
