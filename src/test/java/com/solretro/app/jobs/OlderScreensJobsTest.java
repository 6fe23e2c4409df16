/*
 * Drives the older screens under Robolectric. One test opens detail, shop and list screens by
 * intent and waits for the loaded text to appear. It then pays an order by integral on the
 * exchange screen and hosts the group fragment on the group screen. The other test walks one newly
 * generated phone number through register, change password, sign out, a failed fast login, a
 * forgotten-password reset and a full-form login. The account steps must run in this order, since
 * each login check depends on the password set just before it. The helpers shows, page, type and
 * click keep view lookups out of the test bodies.
 */
package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.*;
import com.solretro.app.view.fragment.FightGroupFragment;
import com.solretro.app.view.fragment.LoginFragment;
import com.solretro.app.view.fragment.RegisterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens of the older version, opened by intent: each shows what it loaded from the server;
 * the account ones register, log in by password, reset and change it, and sign out.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensJobsTest {
    @Before
    public void armTapGuard() throws Exception {
        resetAppStatics();
    }

    private static void shows(View root, String text) {
        // The failure message lists every text found under root, so a failing run shows what the
        // screen held instead of the expected text; the check is handed to settle and its result
        // must be non-null.
        assertNotNull(text + " in " + texts(root), settle(() -> texts(root).contains(text)));
    }

    private static void shows(Activity a, String text) {
        shows(a.getWindow().getDecorView(), text);
    }

    @Test
    public void olderScreensShowWhatTheyLoad() {
        loginThroughScreen("13800000001");
        // Each detail screen reads its goods id from the extra:goods_id key, and the names
        // asserted here are the server's names for ids 101 and 201.
        shows(start(CommodityDetailIActivity.class, intent(CommodityDetailIActivity.class).putExtra("extra:goods_id", 101)), "Bluetooth Speaker");
        shows(start(CommodityDetailFGActivity.class, intent(CommodityDetailFGActivity.class).putExtra("extra:goods_id", 201)), "Rice Cooker");
        // One shop screen instance is checked twice: once for the shop's own name and once for one
        // of its goods.
        Activity shop = start(BusinessDetailActivity.class, intent(BusinessDetailActivity.class).putExtra("extra:shop_id", 2));
        shows(shop, "Harbor Electronics");
        shows(shop, "Phone Case");
        shows(start(PopularRushMoreActivity.class), "Phone Case");
        shows(start(PreferBrandMoreActivity.class), "Harbor Electronics");

        // An unpaid pillow order's pay info, paid by integral on the exchange confirm screen.
        PayInfoBean pay = new Gson().fromJson(post("mobile/purchase/pay", "{\"goodsId\":103,\"skuId\":1031,\"amount\":1,\"payType\":4}"), PayInfoBean.class);
        // The pay info comes from the server's pay reply for goods 103 with payType 4, parsed into
        // PayInfoBean and handed to the screen as extra:bean.
        ExchangeConfirmActivity exchange = start(ExchangeConfirmActivity.class, intent(ExchangeConfirmActivity.class).putExtra("extra:bean", pay));
        // 590 is the integral figure this order shows; the cart flow in ShopOrderJobsTest asserts
        // the same number on its settle screen.
        shows(exchange, "590");
        ((EditText) exchange.findViewById(R.id.input_pwd_et)).setText("12345678");
        exchange.findViewById(R.id.confirm_tv).performClick();
        // The first order in listAll is taken as the one just paid, and the test then waits for
        // the server to report state 1 for it.
        String id = post("mobile/order/listAll", "{}").getAsJsonObject("data").getAsJsonArray("orders").get(0).getAsJsonObject().get("orderId").getAsString();
        assertNotNull(settle(() -> orderState(id) == 1));
        shows(start(MyOrderActivity.class, intent(MyOrderActivity.class).putExtra("extra:type", "")), "Cotton Pillow");

        // FightGroupFragment has no host of its own: it goes on the group screen.
        FightGroupActivity group = start(FightGroupActivity.class);
        FightGroupFragment fragment = FightGroupFragment.newInstance();
        // commitNow runs the transaction synchronously, so the fragment's view exists when it is
        // read on the next line.
        group.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shows(fragment.getView(), "Rice Cooker");
    }

    @Test
    public void olderAccountScreensRegisterLogInResetAndChangePassword() {
        server();
        // nanoTime modulo 10^8, zero-padded to 8 digits, gives each run a new number; a remainder
        // of 42 yields 13900000042.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        // The %s slot takes a password, so the same body checks pw2 and, later, its rejection
        // directly against the server.
        String login = "{\"phone\":\"" + phone + "\",\"password\":\"%s\"}";
        // Register on the second page.
        LoginAndRegisterActivity reg = start(LoginAndRegisterActivity.class, intent(LoginAndRegisterActivity.class).putExtra("extra:type", 0));
        View r = page(reg, RegisterFragment.class);
        // A reply without its user logs no one in and leaves the screen open.
        ((RegisterFragment) GroupNearbyJobsTest.find(reg, RegisterFragment.class)).onRegisterSuccess(new com.solretro.app.bean.RegisterBean());
        // Both parts must be false: no one is logged in and the activity has not started
        // finishing.
        assertFalse(MyApplication.isLogin() || reg.isFinishing());
        type(r, R.id.username_et, "Ann");
        type(r, R.id.phone_et, phone);
        // smsCode gets the phone and the click that requests a code, and its result is typed as
        // the code.
        type(r, R.id.verify_et, smsCode(phone, () -> click(r, R.id.verify_tv)));
        type(r, R.id.pwd_et, "pw1");
        type(r, R.id.pwd_again_et, "pw1");
        click(r, R.id.rigister_tv);
        // The latest toast is the assertion message, so a server rejection shows up as the failure
        // reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), settle(reg::isFinishing));
        assertTrue(MyApplication.isLogin());
        assertEquals("", com.solretro.app.cache.CacheStore.get("cache:avatar_url"));
        // Reads the profile back from the server to prove the nickname typed on the form was
        // stored.
        assertEquals("Ann", post("mobile/user/get", "{}").getAsJsonObject("data").getAsJsonObject("user").get("nickName").getAsString());
        // Change the password, logged in.
        ChangePwdActivity change = start(ChangePwdActivity.class);
        View c = change.getWindow().getDecorView();
        // The change screen fills the phone from the logged-in account; it is not typed.
        assertEquals(phone, ((TextView) c.findViewById(R.id.phone_tv)).getText().toString());
        type(c, R.id.verify_et, smsCode(phone, () -> click(c, R.id.verify_tv)));
        type(c, R.id.pwd_et, "pw2");
        type(c, R.id.pwd_again_et, "pw2");
        click(c, R.id.reset_pwd_tv);
        assertTrue(ShadowToast.getTextOfLatestToast(), settle(change::isFinishing));
        // Code 200 for pw2 proves the change reached the server, not just the local state.
        assertEquals(200, post("mobile/login/login", String.format(login, "pw2")).get("code").getAsInt());
        // Settings: cache size shown, sign out.
        SettingActivity set = start(SettingActivity.class);
        assertFalse(((TextView) set.findViewById(R.id.cache_tv)).getText().toString().isEmpty());
        click(set.getWindow().getDecorView(), R.id.sign_out_tv);
        // Sign out asks for confirmation first; only the dialog's positive button finishes the
        // screen and clears login.
        click(dialogWith(set, R.id.normal_positive_tv), R.id.normal_positive_tv);
        assertTrue(set.isFinishing());
        assertFalse(MyApplication.isLogin());
        // Log in on the fast panel with a wrong password: the server's message.
        LoginAndRegisterActivity log = start(LoginAndRegisterActivity.class, intent(LoginAndRegisterActivity.class).putExtra("extra:type", 0));
        View l = page(log, LoginFragment.class);
        // After sign-out the fast panel still shows the last user's nickname.
        assertEquals("Ann", ((TextView) l.findViewById(R.id.username_tv)).getText().toString());
        // pw1 was replaced by pw2 above, so this login must fail with the server's own message.
        type(l, R.id.fast_pwd_et, "pw1");
        click(l, R.id.fast_login_tv);
        assertNotNull(settle(() -> "wrong phone or password".equals(ShadowToast.getTextOfLatestToast())));
        // Forgotten password: reset with a code.
        click(l, R.id.fast_forget_pwd_tv);
        // The forget screen is started with the intent the fast panel fired, not a new one.
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, nextStarted());
        View f = forget.getWindow().getDecorView();
        type(f, R.id.phone_et, phone);
        type(f, R.id.verify_et, smsCode(phone, () -> click(f, R.id.verify_tv)));
        type(f, R.id.pwd_et, "pw3");
        click(f, R.id.reset_pwd_tv);
        assertTrue(ShadowToast.getTextOfLatestToast(), settle(forget::isFinishing));
        // After the reset to pw3, the old pw2 is rejected with 400.
        assertEquals(400, post("mobile/login/login", String.format(login, "pw2")).get("code").getAsInt());
        // Log in with the new one on the full form.
        click(l, R.id.switch_account_tv);
        type(l, R.id.phone_et, phone);
        type(l, R.id.pwd_et, "pw3");
        click(l, R.id.login_tv);
        assertTrue(ShadowToast.getTextOfLatestToast(), settle(log::isFinishing));
        assertTrue(MyApplication.isLogin());
    }

    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        return settle(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Returns the view of the first fragment of the wanted type that has one, and null
                // while none does.
                if (type.isInstance(f) && f.getView() != null) return f.getView();
            }
            return null;
        });
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Clicks as a user does: ButterKnife's debounce lets one click through per looper turn. */
    private static void click(View root, int id) {
        // Runs the main looper's queued tasks before clicking, so work posted by an earlier click
        // is done first.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }
}
