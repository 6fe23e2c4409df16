/*
 * Covers routes that the other job tests do not reach: liking and unliking a comment, binding and
 * unbinding a WeChat account, and the stock check after an area is picked. Each test logs in
 * through the screen, sets up server state with data() calls, then works the screen and checks the
 * result both on screen and on the server. data() fails the test unless the server answers code
 * 200, so every setup step is checked where it happens. The stock test undoes the order it places
 * in a finally block.
 */
package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvenor.util.Md5Utils;
import com.solretro.app.R;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.presenter.ThirdLoginPresenter;
import com.solretro.app.view.CommodityDetIActivity;
import com.solretro.app.view.EvaluateListActivity;
import com.solretro.app.view.ThirdBindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Routes the other job tests do not reach: evaluation likes, third-party binding, the stock check. */
@RunWith(RobolectricTestRunner.class)
public class RoutesJobsTest {

    @Before
    public void resetStatics() throws Exception {
        // Clears app-wide statics, such as the login state, before each test.
        resetAppStatics();
    }

    /** The list's first row once it is laid out. */
    static View firstRow(RecyclerView rv) {
        return settle(() -> {
            // Asks for a layout on every try, so a list whose adapter was filled after the last
            // layout pass still gets child rows.
            rv.requestLayout();
            return rv.getChildCount() > 0 ? rv.getChildAt(0) : null;
        });
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static JsonObject data(String route, String json) {
        JsonObject answer = post(route, json);
        // Asserts code 200 and uses the whole answer as the failure message, so a rejected setup
        // call shows the server's reply.
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        // Returns null when the answer has no data or its data is not an object; callers that
        // ignore the result may get either.
        return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
    }

    @Test
    public void evaluationListLikesAndUnlikesAComment() {
        loginThroughScreen("13800000001");
        // A paid nearby order of the Latte, evaluated, gives the goods one comment.
        String payId = data("mobile/Offlineorder/buy", "{\"goodsId\":301,\"skuId\":3011,\"amount\":1,\"payType\":4}")
                .get("payId").getAsString();
        // The pay password is sent as its MD5 hash, the form the integral pay route checks
        // against.
        data("mobile/cart/payIntergral", "{\"payId\":\"" + payId + "\",\"password\":\"" + Md5Utils.md5("12345678") + "\"}");
        // orderType 3 selects the nearby orders; the first is taken as the Latte order just paid.
        String orderId = data("mobile/order/listAll", "{\"orderType\":3}").getAsJsonArray("orders").get(0)
                .getAsJsonObject().get("orderId").getAsString();
        // Commenting on the paid order gives goods 301 its only comment, which the list below must
        // show.
        data("mobile/Offlineorder/comment", "{\"orderId\":\"" + orderId + "\",\"content\":\"Good coffee\",\"score\":5}");

        EvaluateListActivity list = start(EvaluateListActivity.class,
                intent(EvaluateListActivity.class).putExtra("extra:goods_id", 301).putExtra("extra:type", 2));
        // Waits for a first row that holds the comment text, not just any first row, because the
        // list may lay out before its data arrives.
        View row = settle(() -> {
            View r = firstRow((RecyclerView) list.findViewById(R.id.recycler));
            return r != null && texts(r).contains("Good coffee") ? r : null;
        });
        // The count starts at 0, so the next tap must bring it to exactly 1.
        assertEquals("0", text(row, R.id.like_num_tv));
        tap(row.findViewById(R.id.like_iv));
        // The row is looked up again on every try, because a refresh can rebind or replace the
        // view held in row.
        assertNotNull(settle(() -> "1".equals(text(firstRow((RecyclerView) list.findViewById(R.id.recycler)), R.id.like_num_tv))));
        String comments = "{\"goodsId\":301,\"type\":2}";
        // isLike 1 on the server shows the like was stored, not only counted on screen.
        assertEquals(1, data("mobile/comment/listAll", comments).getAsJsonArray("comment").get(0).getAsJsonObject().get("isLike").getAsInt());

        tap(firstRow((RecyclerView) list.findViewById(R.id.recycler)).findViewById(R.id.like_iv));
        assertNotNull(settle(() -> "0".equals(text(firstRow((RecyclerView) list.findViewById(R.id.recycler)), R.id.like_num_tv))));
        // Unliking must take the server's likeCount back to 0, not only the label.
        assertEquals(0, data("mobile/comment/listAll", comments).getAsJsonArray("comment").get(0).getAsJsonObject().get("likeCount").getAsInt());
    }

    @Test
    public void thirdBindingCannotSignInHereAndUnbindsABoundAccount() {
        // Logs in as the user that starts with no WeChat account bound; the first status check
        // depends on this.
        loginThroughScreen("13800000003");
        ThirdBindActivity bind = start(ThirdBindActivity.class);
        settle();
        assertEquals("未绑定", text(bind.getWindow().getDecorView(), R.id.wechat_bind_status_tv));
        // The sign-in stand-in answers that WeChat sign-in is not available: nothing is bound.
        bind.findViewById(R.id.wechat_cl).performClick();
        settle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, data("mobile/v2user/bindList", "{}").get("wxId").getAsInt());

        // What the sign-in would hand on, sent by the screen's presenter.
        ThirdLoginRe account = new ThirdLoginRe();
        account.setType(1);
        account.setOpenid("wx-carol");
        account.setNickName("Carol");
        ((ThirdLoginPresenter) bind.presenter).bindThirdAccount(account);
        assertNotNull(settle(() -> "已绑定".equals(text(bind.getWindow().getDecorView(), R.id.wechat_bind_status_tv))));
        // A wxId above 0 shows that the binding exists on the server.
        assertTrue(data("mobile/v2user/bindList", "{}").get("wxId").getAsInt() > 0);

        // Tapping the now-bound row asks for confirmation; the positive button unbinds, and wxId
        // goes back to 0.
        bind.findViewById(R.id.wechat_cl).performClick();
        dialogWith(bind, R.id.normal_positive_tv).findViewById(R.id.normal_positive_tv).performClick();
        assertNotNull(settle(() -> "未绑定".equals(text(bind.getWindow().getDecorView(), R.id.wechat_bind_status_tv))));
        assertEquals(0, data("mobile/v2user/bindList", "{}").get("wxId").getAsInt());
    }

    @Test
    public void goodsDetailChecksTheStockForThePickedArea() {
        loginThroughScreen("13800000002");
        // Gives the user an address, so the detail screen can offer the area picker.
        data("mobile/address/add", "{\"consignee\":\"Bob\",\"phone\":\"13800000002\",\"detail\":\"No. 2\"}");
        CommodityDetIActivity det = start(CommodityDetIActivity.class, intent(CommodityDetIActivity.class).putExtra("extra:goods_id", 101));
        // The supplier returns null while the name is empty, so settle waits for the goods to load
        // before the buy bar is checked.
        assertNotNull(settle(() -> text(det.getWindow().getDecorView(), R.id.commdity_name_tv).isEmpty() ? null : true));
        assertTrue(det.findViewById(R.id.add_or_buy_cl).isShown());
        // Meanwhile the last ten of its first SKU are sold.
        data("mobile/purchase/pay", "{\"goodsId\":101,\"skuId\":1011,\"amount\":10,\"payType\":3}");
        // The purchase of ten units above runs before the picker, so the stock check made after
        // picking sees SKU 1011 sold out.
        try {
            det.findViewById(R.id.selected_address_tv).performClick();
            View picker = dialogWith(det, R.id.address_apv).findViewById(R.id.address_apv);
            // The picker's second child is taken as the list of areas for the current level.
            RecyclerView areas = (RecyclerView) ((ViewGroup) picker).getChildAt(1);
            // Province, city, county, street: the first of each.
            for (int level = 0; level < 4 && picker.isShown(); level++) {
                firstRow(areas).performClick();
                settle();
            }
            // The status label replaces the add-or-buy bar once the stock check reports none.
            assertNotNull(settle(() -> det.findViewById(R.id.status_tv).isShown()));
            assertFalse(det.findViewById(R.id.add_or_buy_cl).isShown());
        } finally {
            // Runs even when an assertion fails: it cancels the first unpaid order, the one placed
            // above, so it does not stay in the shared server state for later tests.
            String orderId = data("mobile/order/listAll", "{\"orderType\":0}").getAsJsonArray("orders").get(0)
                    .getAsJsonObject().get("orderId").getAsString();
            data("mobile/order/cancel", "{\"orderId\":\"" + orderId + "\"}");
        }
    }
}
