package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.view.*;
import com.solretro.app.widget.addresspicker.AddressPickerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the account pages: addresses, bank cards, withdrawals, assets, team, settings, after-sale, evaluation. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PHONE = "13800000001";

    @Before
    public void login() {
        loginThroughScreen(PHONE);
        assertTrue(MyApplication.isLogin());
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static <A extends Activity> A open(Class<A> screen, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return start(screen, started);
    }

    private static RecyclerView recycler(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String rowTexts(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return String.valueOf(texts(rv));
    }

    /** Clicks as a user does: ButterKnife's debounce lets one click through per looper turn. */
    private static void click(Activity a, int id) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void addressListAddEditDelete() {
        MyAddressActivity list = start(MyAddressActivity.class);
        RecyclerView rv = recycler(list, R.id.recycler);
        assertNotNull(settle(() -> rowTexts(rv).contains("No. 1") ? "" : null));

        click(list, R.id.add_tv);
        MyAddressDetailActivity add = open(MyAddressDetailActivity.class, nextStarted());
        click(add, R.id.delete_tv);
        assertEquals("请输入收货人姓名！", toast());
        ((EditText) add.findViewById(R.id.name_et)).setText("Dan");
        ((EditText) add.findViewById(R.id.phone_et)).setText("13900000009");
        ((EditText) add.findViewById(R.id.detail_et)).setText("Gate 5");
        click(add, R.id.select_area_cl);
        settle();
        AddressPickerView picker = findPicker(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int level = 0; level < 4 && !add.isFinishing(); level++) {
            RecyclerView areas = (RecyclerView) picker.getChildAt(1);
            areas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
            areas.layout(0, 0, 1080, 1500);
            if (areas.getChildCount() == 0) break;
            areas.getChildAt(0).performClick();
            settle();
        }
        assertFalse(((TextView) add.findViewById(R.id.area_tv)).getText().toString().trim().isEmpty());
        click(add, R.id.delete_tv);
        assertNotNull(toast(), settle(() -> rowTexts(rv).contains("Gate 5") ? "" : null));
    }

    private static AddressPickerView findPicker(View v) {
        if (v instanceof AddressPickerView) return (AddressPickerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AddressPickerView p = findPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
