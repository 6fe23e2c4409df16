/*
 * Drives the group-buying, nearby-shop, area-choice and mine screens under Robolectric through
 * whole flows: browse, add to cart, settle, pay, then see the order. Direct posts to the test
 * server and calls into ApiService set up state such as a pay password, an address or unpaid
 * orders. Screens the app asks for are read from nextStarted and then built with the app's own
 * intent, using follow for one already asked for and await for one asked for later. Lists,
 * fragments and dialogs are found by polling through settle until they are loaded and shown. Tab
 * switches and new intents to running screens are delivered by hand.
 */
package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selvenor.net.HttpClient;
import com.selvenor.util.Md5Utils;
import com.solretro.app.R;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.c.ApiService;
import com.solretro.app.presenter.NowBuyPresenter;
import com.solretro.app.view.CommodityDetFGActivity;
import com.solretro.app.view.CommodityDetPActivity;
import com.solretro.app.view.FightGroupActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.OrderDetPSActivity;
import com.solretro.app.view.PayResultActivity;
import com.solretro.app.view.PeripheryActivity;
import com.solretro.app.view.SettleActivity;
import com.solretro.app.view.SelectAreaActivity;
import com.solretro.app.view.SettlePSActivity;
import com.solretro.app.view.ShopDetPActivity;
import com.solretro.app.view.SplashActivity;
import com.solretro.app.view.fragment.FGOrderFragment;
import com.solretro.app.view.fragment.MineFragment;
import com.solretro.app.view.fragment.PeripheryFragment;
import com.solretro.app.view.fragment.PeripheryOrderFragment;
import com.solretro.app.widget.BottomBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Name order runs job1GroupBuying, job1b, job2NearbyShops, job2b, job2c, job2d, then job3, because
 * an upper-case G sorts before a lower-case b.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GroupNearbyJobsTest {

    /** The shown list under the root once its rows are loaded and laid out. */
    static RecyclerView list(View root, int id) {
        // The check answers null until the view is a shown RecyclerView with adapter data, which
        // must be a BaseQuickAdapter or the cast throws.
        return settle(() -> {
            View v = root.findViewById(id);
            if (!(v instanceof RecyclerView) || !v.isShown()
                    || ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().isEmpty()) {
                return null;
            }
            // A layout is requested so that a later pass creates the rows; the list is answered
            // only once it has children.
            v.requestLayout();
            return ((RecyclerView) v).getChildCount() > 0 ? (RecyclerView) v : null;
        });
    }

    /** Opens the screen the app asked for last, with its intent. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A follow(Class<A> expected) {
        // Unlike await, this expects the intent to be there already and fails at once if nothing
        // was asked for.
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        A a = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return a;
    }

    /**
     * Drops every queued intent, so the next nextStarted sees only a screen asked for after this
     * point.
     */
    static void drain() {
        while (nextStarted() != null) {
        }
    }

    @Before
    public void armTapGuard() throws Exception {
        // Only the statics are reset here; each test does its own login, as some tests run logged
        // out.
        com.solretro.app.AppTestSupport.resetAppStatics();
    }

    @Test
    public void job1GroupBuyingBrowseDetailCartSettlePayOrders() {
        loginThroughScreen("13800000001");
        drain();
        FightGroupActivity fg = start(FightGroupActivity.class, intent(FightGroupActivity.class).putExtra("extra:fg_tab", 0));
        // Pulling the group page down reloads the list shown (page 0, type 1).
        Fragment fgPage = find(fg, com.solretro.app.view.fragment.FGFragment.class);
        // The group page holds one child page per type; the one with type 1 whose view exists is
        // the page on screen.
        Fragment shown = settle(() -> fgPage.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("extra:type") == 1 && f.getView() != null).findFirst().orElse(null));
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) shown.getView().findViewById(R.id.recycler)).getAdapter()).setNewData(null);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) fgPage.getView().findViewById(R.id.refresh_srl)).autoRefresh();
        assertNotNull(settle(() -> rows(shown).isEmpty() ? null : true));
        // The first shown RecyclerView with loaded rows under the decor view; its first row opens
        // the goods detail.
        list(fg.getWindow().getDecorView(), R.id.recycler).getChildAt(0).performClick();
        CommodityDetFGActivity det = follow(CommodityDetFGActivity.class);
        assertTrue(texts(det.getWindow().getDecorView()).contains("Rice Cooker"));
        // Adding to the cart first leaves the goods there for the cart tab checked later.
        tap(det.findViewById(R.id.add_shopcart_tv));
        settle();
        tap(det.findViewById(R.id.now_buy_tv));
        SettleActivity settleScreen = await(SettleActivity.class);
        assertTrue(texts(settleScreen.getWindow().getDecorView()).contains("99.00"));
        // The points pay option stays hidden on this settle screen.
        assertFalse(settleScreen.findViewById(R.id.integral_pay_iv).isShown());
        settleScreen.findViewById(R.id.submit_order_tv).performClick();
        settle();
        // Alipay is the default; its stand-in answers unpaid.
        Intent result = nextStarted();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // Pay result 2 is asserted in place of the paid value 1 checked in the nearby flow.
        assertEquals(2, result.getIntExtra("extra:pay_result", 0));

        // The detail's cart button reaches the running group screen (singleTask) on its cart tab.
        tap(det.findViewById(R.id.shop_cart_cl));
        Intent toCart = nextStarted();
        // The cart intent is checked to target a singleTask screen and is then handed to the
        // running group screen itself.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(fg, toCart));
        new android.app.Instrumentation().callActivityOnNewIntent(fg, toCart);
        settle();
        assertTrue(texts(fg.getWindow().getDecorView()).contains("Rice Cooker"));
        // Removed in edit mode, the goods leave the cart and the loading dialog closes.
        View cart = find(fg, com.solretro.app.view.fragment.FGShopCartFragment.class).getView();
        // Select, then the right-hand action, then the account button; the goods' colour line
        // leaving the cart is the sign the removal went through.
        tap(cart.findViewById(R.id.select_tv));
        settle();
        tap(cart.findViewById(R.id.right_tv));
        settle();
        tap(cart.findViewById(R.id.account_tv));
        assertNotNull(settle(() -> texts(cart).contains("Colour: Red") ? null : true));
        // The loading dialog must be closed once the removal has answered.
        assertFalse(loadingShown());
        BottomBar bar = fg.findViewById(R.id.bottomBar);
        // Tab index 2 is the orders tab; its first child page lists all orders.
        bar.setCurrentItem(2);
        settle();
        Fragment orders = find(fg, FGOrderFragment.class);
        Fragment all = orders.getChildFragmentManager().getFragments().get(0);
        assertEquals(1, rows(all).size());
        // The one order settled above stays unpaid, state 0.
        assertEquals(0, ((OrderBean.DataBean.OrdersBean) rows(all).get(0)).getOrderState());
    }

    /**
     * The launch mode as declared for the intent's target; an unknown component fails the test
     * through an AssertionError.
     */
    static int launchMode(Activity a, Intent to) {
        try {
            return a.getPackageManager().getActivityInfo(to.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the dialog the screen showed last. */
    static View dialog(android.support.v4.app.FragmentActivity a) {
        // Fragments are scanned from last to first, so the newest dialog fragment with a view wins
        // when several are open.
        return settle(() -> {
            List<Fragment> fs = a.getSupportFragmentManager().getFragments();
            for (int i = fs.size() - 1; i >= 0; i--) {
                if (fs.get(i) instanceof android.support.v4.app.DialogFragment && fs.get(i).getView() != null) {
                    return fs.get(i).getView();
                }
            }
            return null;
        });
    }

    /**
     * Each poll takes at most one queued intent; the first one to arrive must be for the expected
     * class, and it is then built and set up.
     */
    static <A extends Activity> A await(Class<A> expected) {
        return settle(() -> {
            Intent next = nextStarted();
            if (next == null) {
                return null;
            }
            assertEquals(expected.getName(), next.getComponent().getClassName());
            return Robolectric.buildActivity(expected, next).setup().get();
        });
    }

    /**
     * Looks only at the activity's top-level fragments and answers the first of that class, or
     * null; child fragments are not searched.
     */
    static Fragment find(android.support.v4.app.FragmentActivity a, Class<?> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * The adapter data behind the page's recycler; the cast fails unless it is a BaseQuickAdapter.
     */
    static List<?> rows(Fragment page) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recycler)).getAdapter()).getData();
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void job2NearbyShopsBrowseShopNavigateCallBuyPayOrders() {
        // The server starts before the splash screen, which runs its startup requests against it.
        server();
        start(SplashActivity.class);
        settle();
        loginThroughScreen("13800000001");
        drain();
        // A user with an eight-digit pay password, the length the pay dialogs require.
        Map<String, Object> pwd = new HashMap<>();
        // The password is sent as its MD5 hash, and blockingFirst waits for the answer so it is
        // set before any pay dialog opens.
        pwd.put("payPassword", Md5Utils.md5("12345678"));
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .setPayPassword(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(pwd))).blockingFirst();

        PeripheryActivity pa = start(PeripheryActivity.class);
        // The AMap client runs when the location permission answer arrives.
        find(pa, PeripheryFragment.class).onRequestPermissionsResult(123, new String[0], new int[0]);
        RecyclerView shops = list(pa.getWindow().getDecorView(), R.id.recycler);
        assertTrue(texts(shops).contains("Corner Cafe"));
        shops.getChildAt(0).performClick();
        ShopDetPActivity shop = follow(ShopDetPActivity.class);
        // The distance from the area the nearby page took (Downtown, the cafe's own spot).
        assertEquals("距您 0.0km", ((TextView) shop.findViewById(R.id.distance_tv)).getText().toString());

        // With the map package installed, the address tap offers it, and its entry starts a VIEW
        // intent with the androidamap scheme.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg("com.autonavi.minimap"));
        shop.findViewById(R.id.address_tv).performClick();
        dialog(shop).findViewById(R.id.gouda_tv).performClick();
        Intent map = nextStarted();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("androidamap", map.getData().getScheme());
        // Tencent's drive route goes to the destination asked for.
        com.solretro.app.util.MapNavigator.qqDriveRoute(shop, "Home", "Corner Cafe", null);
        assertEquals("qqmap://map/routeplan?type=drive&from=Home&to=Corner Cafe", nextStarted().getData().toString());
        settle();
        // CALL_PHONE is granted first so that choosing the number places a call at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        shop.findViewById(R.id.tellphone_iv).performClick();
        settle();
        // Intents left by the earlier steps are dropped so that the next one read is the call.
        drain();
        dialog(shop).findViewById(R.id.phone_num_tv).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02100000003", call.getData().toString());

        list(shop.getWindow().getDecorView(), R.id.recycler).getChildAt(0).performClick();
        CommodityDetPActivity goods = follow(CommodityDetPActivity.class);
        assertTrue(texts(goods.getWindow().getDecorView()).contains("Latte"));
        // The SKU dialog's confirm: its background colours are hidden strings, so the request it
        // sends goes through the presenter here.
        NowBuyRe buy = new NowBuyRe();
        buy.setGoodsId(301);
        buy.setSkuId(3011);
        buy.setAmount(1);
        ((NowBuyPresenter) goods.presenter).submitNowBuy(buy);
        SettlePSActivity pay = await(SettlePSActivity.class);
        // 180 is the settle screen's text for this item.
        assertTrue(texts(pay.getWindow().getDecorView()).contains("180"));
        ((EditText) pay.findViewById(R.id.phone_num_et)).setText("13800000001");
        pay.findViewById(R.id.submit_order_tv).performClick();
        View dialog = dialog(pay);
        // Rule: a pay password is eight digits; a shorter one is refused before any request.
        ((EditText) dialog.findViewById(R.id.pay_pwd_et)).setText("123456");
        dialog.findViewById(R.id.confirm_tv).performClick();
        settle();
        assertEquals("请输入8位数支付密码!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        ((EditText) dialog.findViewById(R.id.pay_pwd_et)).setText("12345678");
        dialog.findViewById(R.id.confirm_tv).performClick();
        // The first screen asked for after the eight-digit password is the pay result, with 1 for
        // paid.
        Intent result = settle(() -> nextStarted());
        assertEquals(1, result.getIntExtra("extra:pay_result", 0));

        ((BottomBar) pa.findViewById(R.id.bottomBar)).setCurrentItem(1);
        settle();
        Fragment all = find(pa, PeripheryOrderFragment.class).getChildFragmentManager().getFragments().get(0);
        settle(() -> rows(all).size() == 1);
        OrderBean.DataBean.OrdersBean order = (OrderBean.DataBean.OrdersBean) rows(all).get(0);
        assertEquals(1, order.getOrderState());
        // The extras the order row hands on (OrderFragment's item click).
        OrderDetPSActivity det = start(OrderDetPSActivity.class, intent(OrderDetPSActivity.class)
                .putExtra("extra:order_type", 3).putExtra("extra:order_state", order.getOrderState())
                .putExtra("extra:comment_status", order.getCommentStatus()).putExtra("extra:pay_type", order.getPayType())
                .putExtra("extra:order_id", order.getOrderId()));
        settle();
        ImageView qr = det.findViewById(R.id.qr_iv);
        assertTrue(det.findViewById(R.id.qr_cl).isShown());
        // The QR area is shown for a paid order, and the check waits until its image has a
        // drawable.
        assertNotNull(settle(() -> qr.getDrawable()));
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void job2bAreaChoiceSetsTheNearbyLocation() {
        server();
        start(SplashActivity.class);
        settle();
        SelectAreaActivity area = start(SelectAreaActivity.class);
        // Row 0 is the location header; the first area follows.
        RecyclerView areas = list(area.getWindow().getDecorView(), R.id.area_rv);
        assertTrue(texts(areas).contains("Downtown"));
        // Child 1 is the first area, since child 0 is the location header.
        areas.getChildAt(1).performClick();
        settle();
        assertTrue(area.isFinishing());
        // City and district are cached joined without a separator, and the area's latitude is
        // cached as text.
        assertEquals("Harbor CityDowntown", CacheStore.getString("cache:city_district"));
        assertEquals("31.2304", CacheStore.getString("cache:lat"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void job2cAreaSearchMovesTheShopDistance() {
        server();
        start(SplashActivity.class);
        settle();
        SelectAreaActivity area = start(SelectAreaActivity.class);
        EditText key = area.findViewById(R.id.search_et);
        // Searching river finds only Riverside; choosing it changes the cached district.
        key.setText("river");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = list(area.getWindow().getDecorView(), R.id.search_area_rv);
        assertEquals("[Riverside]", texts(found).toString());
        found.getChildAt(0).performClick();
        settle();
        assertEquals("Harbor CityRiverside", CacheStore.getString("cache:city_district"));
        // The shop page sends only the shop id; the location goes in the deviceInfo header.
        ShopDetPActivity shop = start(ShopDetPActivity.class, intent(ShopDetPActivity.class).putExtra("extra:shop_id", 3));
        settle();
        // The shop page sends only its id, so the 3.3 km distance can only come from the cached
        // location.
        assertEquals("距您 3.3km", ((TextView) shop.findViewById(R.id.distance_tv)).getText().toString());
    }

    @Test
    public void job3MineCopiesTheInviteCodeAndCustomerServiceSaysNotAvailable() {
        loginThroughScreen("13800000001");
        MainActivity main = start(MainActivity.class);
        settle();
        ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(3);
        settle();
        MineFragment mine = (MineFragment) find(main, MineFragment.class);
        // The copy button copies the invite code alone, without the label's prefix.
        settle(() -> mine.getView().findViewById(R.id.copy_tv).isShown() ? true : null);
        mine.getView().findViewById(R.id.copy_tv).performClick();
        assertEquals("A0001001", ((android.content.ClipboardManager) main.getSystemService(Activity.CLIPBOARD_SERVICE)).getText().toString());
        mine.getView().findViewById(R.id.online_service_tv).performClick();
        // The permission answer is passed by hand with code 123; with no service available, a
        // toast is shown.
        mine.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertEquals("Customer service is not available", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        CommodityDetFGActivity det = start(CommodityDetFGActivity.class, intent(CommodityDetFGActivity.class).putExtra("extra:goods_id", 201));
        settle();
        det.findViewById(R.id.service_ll).performClick();
        // The goods detail's service button uses request code 124 and gives the same toast.
        det.onRequestPermissionsResult(124, new String[0], new int[0]);
        assertEquals("Customer service is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void job2dNearbyOrderDetailCancelsOneUnpaidOrderAndPaysAnother() {
        server();
        start(SplashActivity.class);
        settle();
        loginThroughScreen("13800000001");
        drain();
        // Two unpaid nearby orders, as a buyer leaves them by closing the pay dialog.
        String buy = "{\"goodsId\":301,\"skuId\":3011,\"amount\":1,\"payType\":4}";
        post("mobile/Offlineorder/buy", buy);
        post("mobile/Offlineorder/buy", buy);
        PeripheryActivity pa = start(PeripheryActivity.class);
        // As the pay result screen sends it: the running nearby screen (singleTask) turns to its order tab.
        Intent toOrders = intent(PeripheryActivity.class).putExtra("extra:tab", PeripheryActivity.TAB_ORDER);
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, launchMode(pa, toOrders));
        new android.app.Instrumentation().callActivityOnNewIntent(pa, toOrders);
        settle();
        Fragment all = find(pa, PeripheryOrderFragment.class).getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = list(all.getView(), R.id.recycler);
        // Rows 0 and 1 are the two unpaid orders; their ids are kept to check each one later.
        String first = ((OrderBean.DataBean.OrdersBean) rows(all).get(0)).getOrderId();
        String second = ((OrderBean.DataBean.OrdersBean) rows(all).get(1)).getOrderId();

        rows.getChildAt(0).performClick();
        OrderDetPSActivity det = follow(OrderDetPSActivity.class);
        assertEquals(first, ((TextView) det.findViewById(R.id.order_code_tv)).getText().toString());
        // The second action, once confirmed, moves the first order to state 4 and hides that
        // action.
        det.findViewById(R.id.process_two_tv).performClick();
        dialogWith(det, R.id.normal_positive_tv).findViewById(R.id.normal_positive_tv).performClick();
        settle();
        assertEquals(4, orderState(first));
        assertFalse(det.findViewById(R.id.process_two_tv).isShown());
        // The first action on that order, once confirmed, closes the screen, and the server then
        // answers 404 for the order.
        tap(det.findViewById(R.id.process_one_tv));
        dialogWith(det, R.id.normal_positive_tv).findViewById(R.id.normal_positive_tv).performClick();
        assertNotNull(settle(det::isFinishing));
        assertEquals(404, post("mobile/order/detail", "{\"orderId\":\"" + first + "\"}").get("code").getAsInt());

        rows.getChildAt(1).performClick();
        OrderDetPSActivity again = follow(OrderDetPSActivity.class);
        tap(again.findViewById(R.id.process_one_tv));
        // Choosing the points option opens the password dialog.
        dialogWith(again, R.id.integral_cl).findViewById(R.id.integral_cl).performClick();
        View pwd = dialogWith(again, R.id.pay_pwd_et);
        ((EditText) pwd.findViewById(R.id.pay_pwd_et)).setText("12345678");
        // Queued intents are dropped so that the pay result is the next one read.
        drain();
        pwd.findViewById(R.id.confirm_tv).performClick();
        Intent result = settle(() -> nextStarted());
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("extra:pay_result", 0));
        // The second order moves to paid, state 1.
        assertEquals(1, orderState(second));
    }

    @Test
    public void job1bGroupSettleAsksAnInvitedUserToConfirmTheInviteCode() {
        // The second user is invited; an address is added because the settle screen reads the
        // default one.
        loginThroughScreen("13800000002");
        drain();
        // The settle screen reads the default address; this user has none yet.
        post("mobile/address/add", "{\"consignee\":\"Bob\",\"phone\":\"13800000002\",\"detail\":\"No. 2\"}");
        CommodityDetFGActivity det = start(CommodityDetFGActivity.class, intent(CommodityDetFGActivity.class).putExtra("extra:goods_id", 201));
        settle();
        tap(det.findViewById(R.id.now_buy_tv));
        SettleActivity settleScreen = await(SettleActivity.class);
        settleScreen.findViewById(R.id.submit_order_tv).performClick();
        View window = dialogWith(settleScreen, R.id.input_invite_code_et);
        EditText code = window.findViewById(R.id.input_invite_code_et);
        // The inviter's code, from the settle answer.
        assertEquals("A0001001", code.getText().toString());
        // No screen is asked for while the invite code dialog is open.
        assertNull(nextStarted());
        // Rule: an invite code has eight characters at least.
        code.setText("A0001");
        window.findViewById(R.id.certain_tv).performClick();
        settle();
        assertEquals("请输入有效邀请码", ShadowToast.getTextOfLatestToast());
        code.setText("A0001001");
        window.findViewById(R.id.certain_tv).performClick();
        settle();
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertFalse(window.isShown());
        settleScreen.findViewById(R.id.submit_order_tv).performClick();
        Intent result = settle(() -> nextStarted());
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
    }

    /**
     * A bare PackageInfo with the same package name on the package and its application, enough for
     * the package manager to install it.
     */
    static android.content.pm.PackageInfo pkg(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }
}
