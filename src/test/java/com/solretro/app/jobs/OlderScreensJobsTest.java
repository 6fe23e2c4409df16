package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solretro.app.R;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.*;
import com.solretro.app.view.fragment.FightGroupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens of the older version, opened by intent: each shows what it loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensJobsTest {
    @Before
    public void armTapGuard() throws Exception {
        resetAppStatics();
    }

    private static void shows(android.view.View root, String text) {
        assertNotNull(text + " in " + texts(root), settle(() -> texts(root).contains(text)));
    }

    private static void shows(Activity a, String text) {
        shows(a.getWindow().getDecorView(), text);
    }

    @Test
    public void olderScreensShowWhatTheyLoad() {
        loginThroughScreen("13800000001");
        shows(start(CommodityDetailIActivity.class, intent(CommodityDetailIActivity.class).putExtra("extra:goods_id", 101)), "Bluetooth Speaker");
        shows(start(CommodityDetailFGActivity.class, intent(CommodityDetailFGActivity.class).putExtra("extra:goods_id", 201)), "Rice Cooker");
        Activity shop = start(BusinessDetailActivity.class, intent(BusinessDetailActivity.class).putExtra("extra:shop_id", 2));
        shows(shop, "Harbor Electronics");
        shows(shop, "Phone Case");
        shows(start(PopularRushMoreActivity.class), "Phone Case");
        shows(start(PreferBrandMoreActivity.class), "Harbor Electronics");

        // An unpaid pillow order's pay info, paid by integral on the exchange confirm screen.
        PayInfoBean pay = new Gson().fromJson(post("mobile/purchase/pay", "{\"goodsId\":103,\"skuId\":1031,\"amount\":1,\"payType\":4}"), PayInfoBean.class);
        ExchangeConfirmActivity exchange = start(ExchangeConfirmActivity.class, intent(ExchangeConfirmActivity.class).putExtra("extra:bean", pay));
        shows(exchange, "590");
        ((EditText) exchange.findViewById(R.id.input_pwd_et)).setText("12345678");
        exchange.findViewById(R.id.confirm_tv).performClick();
        String id = post("mobile/order/listAll", "{}").getAsJsonObject("data").getAsJsonArray("orders").get(0).getAsJsonObject().get("orderId").getAsString();
        assertNotNull(settle(() -> orderState(id) == 1));
        shows(start(MyOrderActivity.class, intent(MyOrderActivity.class).putExtra("extra:type", "")), "Cotton Pillow");

        // FightGroupFragment has no host of its own: it goes on the group screen.
        FightGroupActivity group = start(FightGroupActivity.class);
        FightGroupFragment fragment = FightGroupFragment.newInstance();
        group.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shows(fragment.getView(), "Rice Cooker");
    }
}
