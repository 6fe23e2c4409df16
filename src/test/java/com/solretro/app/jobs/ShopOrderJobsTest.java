/*
 * Drives the shop screens under Robolectric with the user 13800000001 logged in: goods detail,
 * collections, the cart tab, settle and pay, the order list and detail, and logistics. The helpers
 * chain together: addToCart opens a detail screen and calls its presenter, and cartTab switches
 * MainActivity to the cart through RxBus. selectAllAndSettle then leads to SettleActivity, and
 * payPillowByIntegral combines these with setPayPassword. A screen the app opens is followed
 * through opened, which waits for a started intent naming that class. Server state is read back
 * through post, to check points, cart counts and the order states asserted as 0 to 4.
 */
package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solretro.app.R;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.CommodityFavoritePresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.CommodityDetIActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.fragment.IShopCartFragment;
import com.solretro.app.view.EvaluateListActivity;
import com.solretro.app.view.LogisticInfoActivity;
import com.solretro.app.view.adapter.LogisticInfoAdapter;
import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.view.MyCollectActivity;
import com.solretro.app.view.OrderActivity;
import com.solretro.app.view.OrderDetActivity;
import com.solretro.app.view.PayResultActivity;
import com.solretro.app.view.SetPayPwdActivity;
import com.solretro.app.view.SetPayPwdVerifyActivity;
import com.solretro.app.view.SettleActivity;
import com.solretro.app.view.ShopDetActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods, collections, cart, settle, pay, orders and logistics, from the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderJobsTest {
    @Before
    public void logIn() throws Exception {
        // Every test starts from reset app statics and then logs in through the screen, so cart,
        // points and orders belong to user 13800000001 unless a test logs in another.
        resetAppStatics();
        loginThroughScreen("13800000001");
    }

    private static Intent goods(int goodsId) {
        return new Intent(RuntimeEnvironment.getApplication(), CommodityDetIActivity.class)
                .putExtra("extra:goods_id", goodsId);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static CommodityDetIActivity detail(int goodsId) {
        CommodityDetIActivity det = start(CommodityDetIActivity.class, goods(goodsId));
        // The screen counts as loaded once the name text is non-empty; the lambda returns null
        // until then.
        assertNotNull(settle(() -> text(det, R.id.commdity_name_tv).isEmpty() ? null : true));
        nextStarted();
        return det;
    }

    private static <A extends Activity> A follow(Class<A> screen) {
        return start(screen, opened(screen));
    }

    /** The intent the app used to open the screen (for screens that cannot start here). */
    private static Intent opened(Class<? extends Activity> screen) {
        Intent next = settle(() -> {
            Intent i = nextStarted();
            // Yields the intent only when its component class is the wanted screen; any other
            // result gives null.
            return i != null && i.getComponent().getClassName().equals(screen.getName()) ? i : null;
        });
        // The message names the screen that never opened.
        assertNotNull("opens " + screen.getSimpleName(), next);
        return next;
    }

    @Test
    public void goodsDetailShowsTheGoodsAndOpensItsParts() {
        CommodityDetIActivity det = detail(101);
        assertEquals("Bluetooth Speaker", text(det, R.id.commdity_name_tv));
        assertEquals("199", text(det, R.id.price_tv));
        det.findViewById(R.id.enter_brand_tv).performClick();
        Intent shop = opened(ShopDetActivity.class);
        // Goods 101 belongs to shop 1; the brand link passes it as extra:shop_id.
        assertEquals(1, shop.getIntExtra("extra:shop_id", 0));
        start(ShopDetActivity.class, shop);
        settle();
        det.findViewById(R.id.all_evaluate_tv).performClick();
        follow(EvaluateListActivity.class);
        // Permission results are delivered directly with empty arrays: code 123 leads to the share
        // dialog and code 124 to the customer-service toast.
        det.onRequestPermissionsResult(123, new String[0], new int[0]);
        Dialog share = dialogWith(R.id.wechat_tv);
        share.findViewById(R.id.wechat_tv).performClick();
        settle();
        // Tapping a share target must close the share dialog.
        assertFalse(share.isShowing());
        det.onRequestPermissionsResult(124, new String[0], new int[0]);
        assertEquals("Customer service is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectGoodsThenRemoveItFromMyCollections() {
        CommodityDetIActivity det = detail(103);
        det.findViewById(R.id.collect_ll).performClick();
        settle();
        MyCollectActivity mine = start(MyCollectActivity.class);
        assertNotNull(settle(() -> screen(mine).contains("Cotton Pillow")));
        android.support.v7.widget.RecyclerView list = mine.findViewById(R.id.recycler);
        // Row 0 is the pillow collected above; its delete icon removes it, and the list must lose
        // the name.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.delete_iv).performClick();
        assertNotNull(settle(() -> !screen(mine).contains("Cotton Pillow")));
    }

    /** Adds goods to the cart with the detail screen's own presenter (its format dialog is blocked). */
    private static void addToCart(int goodsId, int skuId, int amount) {
        CommodityDetIActivity det = detail(goodsId);
        AddShopCartRe re = new AddShopCartRe();
        // Type 2 matches the type the cart is listed with in cartCount.
        re.setType(2);
        re.setGoodsId(goodsId);
        re.setGoodsSkuId(skuId);
        re.setAmount(amount);
        ((CommodityFavoritePresenter) det.presenter).addToCart(re);
        settle();
    }

    /** The cart tab's view on the main screen. */
    private static View cartTab() {
        MainActivity main = start(MainActivity.class);
        settle();
        // Posting MainTabRx with CART_TAB switches the main screen to its cart tab; settle lets
        // the fragment attach before the search.
        RxBus.getInstance().post(new MainTabRx(MainActivity.CART_TAB));
        settle();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IShopCartFragment) {
                return f.getView();
            }
        }
        // Fails the test when no IShopCartFragment is attached after the switch.
        throw new AssertionError("no cart tab");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void selectAllAndSettle(View main, String name, String price) {
        assertNotNull(settle(() -> texts(main).contains(name)));
        main.findViewById(R.id.select_tv).performClick();
        // After select-all the total must show the given price; account_tv then goes to settle.
        assertTrue(texts(main).contains(price));
        main.findViewById(R.id.account_tv).performClick();
    }

    @Test
    public void aRecycledLogisticsRowShowsItsStatus() {
        // Two rows are parsed from lenient JSON: one in state 0 ("In transit") and one in state 2
        // ("Collected").
        LogisticInfoAdapter adapter = new LogisticInfoAdapter(R.layout.item_logistic_info, new com.google.gson.Gson().fromJson(
                "[{state:0,context:'In transit'},{state:2,context:'Collected'}]",
                new com.google.gson.reflect.TypeToken<List<LogisticInfoBean.DataBean.InfoBean>>() {}.getType()));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        com.chad.library.adapter.base.BaseViewHolder row = adapter.createViewHolder(list, 0);
        // One holder is bound to row 0 and then rebound to row 1, so the check covers a recycled
        // view, not a fresh one.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.getView(R.id.status_tv).getVisibility());
    }

    @Test
    public void cartCountsChecksAndRemovesItems() {
        addToCart(101, 1012, 1);
        // Sku 1012 gets the out-of-stock toast; the count checks below rely on it not being added.
        assertEquals("Bluetooth Speaker is out of stock", ShadowToast.getTextOfLatestToast());
        addToCart(102, 1021, 2);
        View main = cartTab();
        assertNotNull(settle(() -> texts(main).contains("Phone Case")));
        // The cached cart number equals the two phone cases just added.
        assertEquals(2, CacheStore.getScNum("cache:i_sc_num"));
        main.findViewById(R.id.add_tv).performClick();
        // add_tv raises the server's count from 2 to 3, and less_tv brings it back to 2.
        assertNotNull(settle(() -> cartCount() == 3 ? true : null));
        settle();
        main.findViewById(R.id.less_tv).performClick();
        assertNotNull(settle(() -> cartCount() == 2 ? true : null));
        settle();
        main.findViewById(R.id.select_tv).performClick();
        // After select-all, both "59.8" and "598" must appear among the cart's texts.
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("59.8", "598")));
        settle();
        main.findViewById(R.id.right_tv).performClick();
        settle();
        main.findViewById(R.id.account_tv).performClick();
        // right_tv then account_tv clears the cart. Done means the bottom bar is GONE and the
        // server's count is 0.
        assertNotNull(settle(() -> main.findViewById(R.id.shopcart_bottom_cl).getVisibility() == View.GONE ? true : null));
        assertEquals(0, cartCount());
        // No loading indicator may remain shown after the removal.
        assertFalse(loadingShown());
    }

    private static int cartCount() {
        return post("mobile/v2cart/listAll", "{\"type\":2}").getAsJsonObject("data").get("count").getAsInt();
    }

    /** Sets the pay password through SetPayPwdVerifyActivity (SMS code) and SetPayPwdActivity. */
    private static void setPayPassword(String phone, String password) {
        SetPayPwdVerifyActivity verify = start(SetPayPwdVerifyActivity.class);
        // smsCode gets the phone and the click that sends a code, and its result is typed into
        // verify_code_tv.
        String code = smsCode(phone, () -> verify.findViewById(R.id.send_tv).performClick());
        ((TextView) verify.findViewById(R.id.verify_code_tv)).setText(code);
        verify.findViewById(R.id.next_tv).performClick();
        SetPayPwdActivity set = follow(SetPayPwdActivity.class);
        ((TextView) set.findViewById(R.id.pay_pwd_et)).setText(password);
        ((TextView) set.findViewById(R.id.pwd_again_et)).setText(password);
        set.findViewById(R.id.set_tv).performClick();
        // The set screen finishing is the only sign that the password was accepted.
        assertNotNull(settle(set::isFinishing));
    }

    /** Settles the pillow from the cart and pays it by integral; a wrong password first gets the server's message. */
    private static void payPillowByIntegral() {
        setPayPassword("13800000001", "12345678");
        addToCart(103, 1031, 1);
        View main = cartTab();
        // The pillow line shows 59 as its price.
        selectAllAndSettle(main, "Cotton Pillow", "59");
        SettleActivity settle = follow(SettleActivity.class);
        // The settle screen offers 590 integral for the 59 pillow.
        assertEquals("590", text(settle, R.id.integral_tv));
        settle.findViewById(R.id.submit_order_tv).performClick();
        // Waits for the latest dialog that holds a pay password field.
        Dialog pay = settle(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.pay_pwd_et) != null ? d : null;
        });
        ((EditText) pay.findViewById(R.id.pay_pwd_et)).setText("87654321");
        pay.findViewById(R.id.confirm_tv).performClick();
        // A wrong password leaves the same dialog usable, so the right one is typed into it again.
        assertNotNull(settle(() -> "wrong pay password".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) pay.findViewById(R.id.pay_pwd_et)).setText("12345678");
        pay.findViewById(R.id.confirm_tv).performClick();
        // pay_result 1 marks a completed payment; the unpaid paths below expect 2.
        assertEquals(1, opened(PayResultActivity.class).getIntExtra("extra:pay_result", 0));
    }

    @Test
    public void settleFromTheCartAndPayByIntegralWithThePayPassword() {
        int before = points();
        payPillowByIntegral();
        // Points drop by exactly the 590 shown on the settle screen.
        assertEquals(before - 590, points());
    }

    private static int points() {
        return post("mobile/user/get", "{}").getAsJsonObject("data").getAsJsonObject("user").get("integral").getAsInt();
    }

    private static OrderDetActivity orderDetail(Intent intent) {
        OrderDetActivity det = start(OrderDetActivity.class, intent);
        // Waits until the order code is shown, the sign that the detail has loaded.
        assertNotNull(settle(() -> text(det, R.id.order_code_tv).isEmpty() ? null : true));
        return det;
    }

    /** Clicks the dialog button whose listener runs the job (the buttons' words are hidden strings). */
    private static void confirmDialog(int button) {
        Dialog d = settle(ShadowDialog::getLatestDialog);
        d.findViewById(button).performClick();
        settle();
    }

    @Test
    public void ordersListDetailRemindLogisticsConfirmReceiptAndDelete() {
        payPillowByIntegral();
        OrderActivity orders = start(OrderActivity.class);
        assertNotNull(settle(() -> screen(orders).contains("Cotton Pillow")));
        RecyclerView list = orders.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = opened(OrderDetActivity.class);
        String id = open.getStringExtra("extra:order_id");
        OrderDetActivity det = orderDetail(open);
        // The code shown is the order id the list passed as extra:order_id.
        assertEquals(id, text(det, R.id.order_code_tv));
        det.findViewById(R.id.copy_tv).performClick();
        settle();
        assertEquals(id, ((android.content.ClipboardManager) det.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // In state 1, process_one_tv moves the order to state 2 without closing the detail.
        det.findViewById(R.id.process_one_tv).performClick();
        settle();
        assertFalse(det.isFinishing());
        assertEquals(2, orderState(id));

        OrderActivity shipped = start(OrderActivity.class);
        assertNotNull(settle(() -> screen(shipped).contains("Cotton Pillow")));
        RecyclerView rows = shipped.findViewById(R.id.recycler);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.process_two_tv).performClick();
        LogisticInfoActivity parcels = follow(LogisticInfoActivity.class);
        // The parcel list's texts are joined and searched for "SEO".
        assertNotNull(settle(() -> String.join(" ", screen(parcels)).contains("SEO") ? true : null));
        det = orderDetail(open);
        // opened with the list's state (1), it shows the server's (2): the parcel list
        assertEquals(View.VISIBLE, det.findViewById(R.id.logistics_info_rv).getVisibility());
        det.findViewById(R.id.logistics_info_cl).performClick();
        LogisticInfoActivity logistics = follow(LogisticInfoActivity.class);
        assertNotNull(settle(() -> String.join(" ", screen(logistics)).contains("Swift Express") ? true : null));
        settle();
        det.findViewById(R.id.process_one_tv).performClick();
        // Confirming receipt uses the negative button, and the order reaches state 3.
        confirmDialog(R.id.normal_negative_tv);
        assertEquals(3, orderState(id));
        det = orderDetail(open);
        det.findViewById(R.id.process_three_tv).performClick();
        // Delete uses the positive button: the screen finishes, and the server answers 404 for the
        // order's detail.
        confirmDialog(R.id.normal_positive_tv);
        assertTrue(det.isFinishing());
        assertEquals(404, post("mobile/order/detail", "{\"orderId\":\"" + id + "\"}").get("code").getAsInt());
    }

    @Test
    public void ordersListRemindsShippingThenConfirmsReceipt() {
        payPillowByIntegral();
        String id = post("mobile/order/listAll", "{\"orderState\":\"1\"}").getAsJsonObject("data")
                .getAsJsonArray("orders").get(0).getAsJsonObject().get("orderId").getAsString();
        OrderActivity orders = start(OrderActivity.class);
        assertNotNull(settle(() -> screen(orders).contains("Cotton Pillow")));
        tap(((RecyclerView) orders.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.process_one_tv));
        settle();
        assertEquals(2, orderState(id));
        OrderActivity shipped = start(OrderActivity.class);
        assertNotNull(settle(() -> screen(shipped).contains("Cotton Pillow")));
        RecyclerView rows = shipped.findViewById(R.id.recycler);
        // The adapter's data list is kept by reference, so the later size check sees rows the
        // adapter removes.
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        int before = shown.size();
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.process_one_tv));
        confirmDialog(R.id.normal_positive_tv);
        assertEquals(3, orderState(id));
        // Confirming receipt from the list removes that row: the size must drop by one.
        assertNotNull(settle(() -> shown.size() == before - 1 ? true : null));
    }

    private static Dialog dialogWith(int id) {
        return settle(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a showing dialog that contains the wanted view counts.
            return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
        });
    }

    /** Submits the pillow from the cart and closes the pay-password dialog: the order stays unpaid. */
    private static String unpaidPillowOrder() {
        addToCart(103, 1031, 1);
        selectAllAndSettle(cartTab(), "Cotton Pillow", "59");
        follow(SettleActivity.class).findViewById(R.id.submit_order_tv).performClick();
        // Closing the pay dialog ends the payment: pay_result 2 and the order stays in state 0.
        dialogWith(R.id.close_iv).findViewById(R.id.close_iv).performClick();
        assertEquals(2, opened(PayResultActivity.class).getIntExtra("extra:pay_result", 0));
        // Takes the first order in state 0 as the one just submitted.
        return post("mobile/order/listAll", "{\"orderState\":\"0\"}").getAsJsonObject("data")
                .getAsJsonArray("orders").get(0).getAsJsonObject().get("orderId").getAsString();
    }

    @Test
    public void unpaidOrderStaysUnpaidByAlipayAndWechatThenIsPaidByIntegralFromTheList() {
        String id = unpaidPillowOrder();
        OrderActivity orders = start(OrderActivity.class);
        assertNotNull(settle(() -> screen(orders).contains("Cotton Pillow")));
        View row = ((RecyclerView) orders.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView;
        // Alipay and WeChat each give pay_result 2 and leave the order in state 0; only integral
        // then pays it.
        for (int method : new int[] {R.id.alipay_cl, R.id.wechat_cl}) {
            // Lets earlier work on the main thread finish before each row click.
            settle();
            row.findViewById(R.id.process_one_tv).performClick();
            dialogWith(method).findViewById(method).performClick();
            assertEquals(2, opened(PayResultActivity.class).getIntExtra("extra:pay_result", 0));
            assertEquals(0, orderState(id));
        }
        settle();
        row.findViewById(R.id.process_one_tv).performClick();
        dialogWith(R.id.integral_cl).findViewById(R.id.integral_cl).performClick();
        Dialog pay = dialogWith(R.id.pay_pwd_et);
        ((EditText) pay.findViewById(R.id.pay_pwd_et)).setText("12345678");
        pay.findViewById(R.id.confirm_tv).performClick();
        assertEquals(1, opened(PayResultActivity.class).getIntExtra("extra:pay_result", 0));
        assertEquals(1, orderState(id));
    }

    @Test
    public void unpaidOrderIsCancelledFromItsDetail() {
        String id = unpaidPillowOrder();
        OrderDetActivity det = orderDetail(new Intent(RuntimeEnvironment.getApplication(), OrderDetActivity.class)
                .putExtra("extra:order_id", id).putExtra("extra:order_type", 2));
        det.findViewById(R.id.process_two_tv).performClick();
        confirmDialog(R.id.normal_positive_tv);
        assertEquals(4, orderState(id));
        // After the cancel (state 4) the cancel button is no longer shown.
        assertFalse(det.findViewById(R.id.process_two_tv).isShown());
    }

    @Test
    public void settleWithoutAnAddressOrEnoughPointsGetsTheAppsMessages() {
        // Logs in user 13800000003 over the default login for both checks below.
        loginThroughScreen("13800000003");
        setPayPassword("13800000003", "12345678");
        addToCart(103, 1031, 1);
        selectAllAndSettle(cartTab(), "Cotton Pillow", "59");
        follow(SettleActivity.class).findViewById(R.id.submit_order_tv).performClick();
        // Submitting without an address shows a dialog; its positive button opens
        // MyAddressActivity with extra:type 1.
        dialogWith(R.id.normal_positive_tv).findViewById(R.id.normal_positive_tv).performClick();
        assertEquals(1, opened(com.solretro.app.view.MyAddressActivity.class).getIntExtra("extra:type", 0));

        addToCart(101, 1011, 1);
        // The cart total for this settle is 258.
        selectAllAndSettle(cartTab(), "Bluetooth Speaker", "258");
        follow(SettleActivity.class).findViewById(R.id.submit_order_tv).performClick();
        // The toast is compared word for word with the app's own string.
        assertEquals("当前积分不足，请选择其它支付方式！", ShadowToast.getTextOfLatestToast());
    }
}
