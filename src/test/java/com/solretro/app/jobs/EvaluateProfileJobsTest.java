/*
 * Drives the app's screens under Robolectric to check three flows: reviewing a finished order and
 * its goods, reviewing a nearby order with stars, text and a picture, and saving a new avatar and
 * birthday on the personal info screen. Each test logs in through the login screen first. Orders
 * are created and brought to finished through direct posts to the test server, and the detail
 * screen is then started with the same extras an order row hands on. Each test reads the screens
 * the app asked for through nextStarted, so setup discards earlier ones. Checks passed to settle
 * are asserted non-null once their condition holds.
 */
package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.view.adapter.PSEvaluateAdapter;
import com.google.gson.JsonObject;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.EvaluateCommodityBean;
import com.solretro.app.view.EvaluateActivity;
import com.solretro.app.view.EvaluateListActivity;
import com.solretro.app.view.EvaluatePSActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.OrderDetActivity;
import com.solretro.app.view.OrderDetPSActivity;
import com.solretro.app.view.ShopDetPActivity;
import com.solretro.app.view.PersonalInfoActivity;
import com.solretro.app.view.adapter.EvaluateAdapter;
import com.solretro.app.widget.StarBarView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs: evaluating a nearby order and goods, personal info's avatar and birthday. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateProfileJobsTest {
    /**
     * Phone number logged in through the login screen before each test.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void login() throws Exception {
        // Statics are cleared so one test's login and cached state do not carry into the next.
        resetAppStatics();
        loginThroughScreen(PHONE);
        assertTrue(MyApplication.isLogin());
        // Logging in starts screens of its own; their intents are dropped so later nextStarted
        // calls see only what each test causes.
        while (nextStarted() != null) {
        }
        // The upload address key points at the test server before the main screen starts, so a
        // picked picture is uploaded there.
        System.setProperty(MyApplication.UPLOAD_URL_KEY, server().url());
        start(MainActivity.class); // its start saves the picture address prefix
        settle();
        while (nextStarted() != null) {
        }
    }

    /**
     * Starts the screen the app asked for last, using the app's own intent, after asserting that
     * it targets the expected class.
     */
    private static <A extends Activity> A open(Class<A> screen) {
        Intent next = nextStarted();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        A a = start(screen, next);
        settle();
        return a;
    }

    /**
     * Measures and lays out the list at an exact 1080 by 1920, so the RecyclerView creates its
     * child views; before a layout pass it has none and getChildAt answers null.
     */
    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Pays a placed order with points and brings it to finished (shipped, then received); answers its id. */
    private static String finished(String payId, int orderType) {
        // Points payment must answer code 200, or the order never leaves the unpaid state and the
        // lookup below picks the wrong order.
        assertEquals(200, post("mobile/cart/payIntergral", "{\"payId\":\"" + payId + "\",\"password\":\"12345678\"}").get("code").getAsInt());
        // The first order the server lists in state 1 for this type is taken to be the one just
        // paid.
        String orderId = post("mobile/order/listAll", "{\"orderState\":\"1\",\"orderType\":" + orderType + "}").getAsJsonObject("data")
                .getAsJsonArray("orders").get(0).getAsJsonObject().get("orderId").getAsString();
        // Notice runs before confirm, as the order must be shipped before it is received.
        post("mobile/order/notice", "{\"orderId\":\"" + orderId + "\"}");
        post("mobile/order/confirm", "{\"orderId\":\"" + orderId + "\"}");
        // State 3 is asserted here, so a refused step fails at this point and not later on the
        // review screen.
        assertEquals(3, orderState(orderId));
        return orderId;
    }

    /** A paid nearby order brought to finished (shipped, then received); answers its id. */
    private static String finishedNearbyOrder() {
        // payType 4 on the buy matches the pay_type extra that the nearby test later hands the
        // detail screen.
        String payId = post("mobile/Offlineorder/buy", "{\"goodsId\":301,\"skuId\":3011,\"amount\":1,\"payType\":4}")
                .getAsJsonObject("data").get("payId").getAsString();
        assertEquals(200, post("mobile/cart/payIntergral", "{\"payId\":\"" + payId + "\",\"password\":\"12345678\"}").get("code").getAsInt());
        String orderId = post("mobile/order/listAll", "{\"orderState\":\"1\",\"orderType\":3}").getAsJsonObject("data")
                .getAsJsonArray("orders").get(0).getAsJsonObject().get("orderId").getAsString();
        post("mobile/order/notice", "{\"orderId\":\"" + orderId + "\"}");
        post("mobile/order/confirm", "{\"orderId\":\"" + orderId + "\"}");
        assertEquals(3, orderState(orderId));
        return orderId;
    }

    @Test
    public void job2EvaluateGoods() throws Exception {
        String payId = post("mobile/purchase/pay", "{\"goodsId\":102,\"skuId\":1021,\"amount\":1,\"addressId\":1,\"payType\":4}")
                .getAsJsonObject("data").get("payId").getAsString();
        String orderId = finished(payId, 0);
        // The order type is read back from the detail, not assumed to be 0, so the extra matches
        // what the server stored.
        int type = post("mobile/order/detail", "{\"orderId\":\"" + orderId + "\"}").getAsJsonObject("data")
                .getAsJsonObject("order").get("orderType").getAsInt();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetActivity.class).putExtra("extra:order_type", type)
                .putExtra("extra:order_state", 3).putExtra("extra:comment_status", 0).putExtra("extra:pay_type", 4)
                .putExtra("extra:order_id", orderId);
        OrderDetActivity det = start(OrderDetActivity.class, in);
        settle();
        tap(det.findViewById(R.id.process_one_tv));
        Intent next = nextStarted();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
        // Built without setup, so the activity reference exists before setup throws while binding
        // the rows.
        org.robolectric.android.controller.ActivityController<EvaluateActivity> screen = org.robolectric.Robolectric.buildActivity(EvaluateActivity.class, next);
        EvaluateActivity ev = screen.get();
        // The screen opens and loads the order's goods; binding a row throws on the hidden colour string.
        try {
            screen.setup();
            settle();
            fail("the rows were bound");
        } catch (StringIndexOutOfBoundsException e) {
            // The test passes only if the exception's stack holds an EvaluateAdapter frame, so a
            // throw from anywhere else still fails.
            assertTrue(java.util.Arrays.toString(e.getStackTrace()), java.util.Arrays.stream(e.getStackTrace())
                    .anyMatch(f -> f.getClassName().equals(EvaluateAdapter.class.getName())));
        }
        // What a row's stars and text would have written, sent with the screen's own submit; the
        // list is hidden so that no further layout binds a row.
        RecyclerView recycler = ev.findViewById(R.id.recycler);
        recycler.setVisibility(View.GONE);
        List<EvaluateCommodityBean.DataBean.DetailBean> rows = ((EvaluateAdapter) recycler.getAdapter()).getData();
        // One row for the one goods bought; score and text go straight into its bean, in place of
        // touching the row's widgets.
        assertEquals(1, rows.size());
        rows.get(0).setScore(4);
        rows.get(0).setContent("Fits well");
        tap(ev.findViewById(R.id.right_tv));
        // Submitting ends the screen, and the check waits for it to finish.
        assertNotNull(settle(() -> ev.isFinishing() ? "" : null));
        EvaluateListActivity list = start(EvaluateListActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvaluateListActivity.class)
                .putExtra("extra:goods_id", 102).putExtra("extra:type", 2));
        // The list is laid out first, so its rows exist before their texts are read.
        assertNotNull(settle(() -> texts(laidOut(list, R.id.recycler)).contains("Fits well") ? "" : null));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
    public void job1EvaluateANearbyOrderWithStarsTextAndAPicture() throws Exception {
        String orderId = finishedNearbyOrder();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderDetPSActivity.class).putExtra("extra:order_type", 3)
                .putExtra("extra:order_state", 3).putExtra("extra:comment_status", 0).putExtra("extra:pay_type", 4)
                .putExtra("extra:order_id", orderId);
        OrderDetPSActivity det = start(OrderDetPSActivity.class, in);
        settle();
        tap(det.findViewById(R.id.process_one_tv));
        EvaluatePSActivity ev = open(EvaluatePSActivity.class);
        StarBarView stars = ev.findViewById(R.id.star_num_sbv);
        float x = stars.getPaddingLeft() + 2.5f * stars.getResources().getDisplayMetrics().density * 18;
        // The down and the up land on the same point, so the bar reads one touch at that x.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(3f, stars.getStarRating(), 0f);
        ((EditText) ev.findViewById(R.id.content_et)).setText("Fresh and quick");
        // The picture list is laid out so its last cell exists to be clicked.
        RecyclerView pictures = laidOut(ev, R.id.picture_rv);
        // The click goes to the list's last cell inside pick; uploaded then gets the adapter's
        // data and the picked bytes, and its answer is the url checked in the shop's comments.
        byte[] picked = pick(ev, () -> pictures.getChildAt(pictures.getChildCount() - 1).performClick());
        String url = uploaded(((BaseQuickAdapter<?, ?>) pictures.getAdapter())::getData, picked);
        tap(ev.findViewById(R.id.comment_tv));
        assertNotNull(settle(() -> ev.isFinishing() ? "" : null));
        // The review is read back as the raw JSON text of shop 3's comment request, with both the
        // url and a score of 3 expected in it.
        String comments = post("mobile/Offline/shopDetailP2", "{\"shopId\":3,\"type\":2}").toString();
        assertTrue(comments, comments.contains(url) && comments.contains("\"score\":3"));
        ShopDetPActivity shop = start(ShopDetPActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopDetPActivity.class)
                .putExtra("extra:shop_id", 3));
        ((android.support.v4.view.ViewPager) shop.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The text shows up only once page 1 of the pager has loaded its reviews.
        assertNotNull(settle(() -> texts(shop.getWindow().getDecorView()).contains("Fresh and quick") ? "" : null));
        // Of two reviews, the first one's picture opens that review's own pictures.
        PSEvaluateAdapter reviews = new PSEvaluateAdapter(shop, R.layout.item_ps_evaluate, new com.google.gson.Gson().fromJson(
                "[{goods:{},images:['" + url + "']},{goods:{},images:['" + url + "','" + url + "']}]",
                new com.google.gson.reflect.TypeToken<List<ShopDetFooterPBean.DataBean.ListBean>>() {}.getType()));
        // Gson's lenient reading takes the unquoted names and single quotes above; the holders are
        // inflated into this bare RecyclerView.
        RecyclerView parent = new RecyclerView(shop);
        parent.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(shop));
        // Both reviews are bound, the second with two pictures, so a count of 1 below can only
        // come from the first review's own list.
        BaseViewHolder first = reviews.createViewHolder(parent, 0);
        reviews.bindViewHolder(first, 0);
        reviews.bindViewHolder(reviews.createViewHolder(parent, 0), 1);
        RecyclerView reviewPictures = first.getView(R.id.recycler);
        // Laid out at 1000 by 300 so the first review's picture cell exists to be clicked.
        reviewPictures.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        reviewPictures.layout(0, 0, 1000, 300);
        reviewPictures.getChildAt(0).performClick();
        // 1/1 is the first of one picture; opening the wrong review's pictures would show 1/2.
        assertTrue(texts(shop.getWindow().getDecorView()).contains("1/1"));
    }

    @Test
    public void job3PersonalInfoSavesANewAvatarAndBirthday() throws Exception {
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        EditText name = info.findViewById(R.id.username_et);
        // The name field fills once the profile has loaded, and only then is the screen ready for
        // edits.
        assertNotNull(settle(() -> name.getText().length() > 0 ? "" : null));
        // The phone mask's pattern is a hidden string; it throws there, so the phone stays blank.
        assertEquals("", ((TextView) info.findViewById(R.id.phone_num_tv)).getText().toString());
        settle(); // the upload token comes with the screen's start
        // The avatar tap goes through pick, which answers the bytes that are later compared with
        // the saved cover.
        byte[] picked = pick(info, () -> tap(info.findViewById(R.id.avatar_cl)));
        settle();
        tap(info.findViewById(R.id.birthday_tv));
        settle();
        View root = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        NumberPicker years = find(root, NumberPicker.class, new int[1]);
        years.setValue(70);
        // NumberPicker.setValue does not notify its listener, so the change is sent to the
        // listener by hand.
        shadowOf(years).getOnValueChangeListener().onValueChange(years, 0, 70);
        // Takes the first child of the dialog content's first child and clicks that row's last
        // view.
        ViewGroup top = (ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
        top.getChildAt(top.getChildCount() - 1).performClick();
        String day = ((TextView) info.findViewById(R.id.birthday_tv)).getText().toString();
        // The assertion expects picker value 70 to give a date thirty years before the current
        // year.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 30;
        assertTrue(day, day.startsWith(year + "-"));
        tap(info.findViewById(R.id.save_tv));
        settle();
        JsonObject user = post("mobile/user/get", "{}").getAsJsonObject("data").getAsJsonObject("user");
        // The saved cover is fetched from its url and compared byte for byte with the picked
        // picture.
        assertTrue(user.toString(), java.util.Arrays.equals(picked, get(user.get("cover").getAsString())));
        // birthDay is stored in seconds; times 1000 gives the milliseconds formatDate takes.
        assertEquals(day, com.selvenor.util.DateUtil.formatDate(user.get("birthDay").getAsLong() * 1000));
    }

    @Test
    public void aFailedAvatarUploadClosesTheLoadingDialog() throws Exception {
        int closed;
        // Port 0 lets the system choose a free port; the socket closes when the try block ends, so
        // nothing listens on that port afterwards.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            closed = free.getLocalPort();
        }
        System.setProperty(MyApplication.UPLOAD_URL_KEY, server().url().replaceFirst(":\\d+", ":" + closed));
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        settle(); // the upload token comes with the screen's start
        pick(info, () -> tap(info.findViewById(R.id.avatar_cl)));
        // The upload fails, and the check holds once the loading dialog is no longer shown.
        assertNotNull(settle(() -> loadingShown() ? null : true));
    }

    @Test
    public void anEvaluationWithoutTextIsNotSent() {
        // The order id is a placeholder, as the text check refuses the review before anything is
        // sent.
        EvaluatePSActivity ev = start(EvaluatePSActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvaluatePSActivity.class)
                .putExtra("extra:order_id", "none").putExtra("extra:tag", 1));
        ((EditText) ev.findViewById(R.id.content_et)).setText("   ");
        // Three spaces count as blank: the screen shows the empty-content toast and stays open.
        tap(ev.findViewById(R.id.comment_tv));
        assertEquals("请输入评价内容!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(ev.isFinishing());
    }

    @Test
    public void aBlankNameIsNotSaved() {
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        EditText name = info.findViewById(R.id.username_et);
        assertNotNull(settle(() -> name.getText().length() > 0 ? "" : null));
        // A name of spaces alone is blank too; saving is refused with the empty-name toast.
        name.setText("  ");
        tap(info.findViewById(R.id.save_tv));
        assertEquals("用户名不能为空！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

}
