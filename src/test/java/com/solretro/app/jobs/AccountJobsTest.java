package com.solretro.app.jobs;

import static com.solretro.app.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solretro.app.R;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.base.MyApplication;
import com.solretro.app.view.*;
import com.solretro.app.widget.addresspicker.AddressPickerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the account pages: addresses, bank cards, withdrawals, assets, team, settings, after-sale, evaluation. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Typed on the login screen and matched in the server's log by smsCode, so both must use this
     * number.
     */
    private static final String PHONE = "13800000001";

    /**
     * Clears statics left by the last test's application before logging in; the latest toast is
     * the failure message, so a refused login shows its reason.
     */
    @Before
    public void login() throws Exception {
        resetAppStatics();
        loginThroughScreen(PHONE);
        assertTrue(String.valueOf(toast()), MyApplication.isLogin());
    }

    /**
     * Checks that the requested intent targets the expected screen, then builds that screen from
     * the same intent so its extras reach it.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent started) {
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return start(screen, started);
    }

    /**
     * Measuring and laying out at a fixed 1080×1920 makes the list create and bind child rows that
     * getChildAt and texts can read.
     */
    private static RecyclerView recycler(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Lays out again on each call, because rows bound after a reply only become children after a
     * layout; the texts come back as one string such as "[a, b]", so contains also matches part of
     * a row.
     */
    private static String rowTexts(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return String.valueOf(texts(rv));
    }

    /** Clicks as a user does: ButterKnife's debounce lets one click through per looper turn. */
    private static void click(Activity a, int id) {
        // Running the pending post re-arms the debounce that the previous click left off; without
        // it a second click in the same turn would be dropped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Adds an address through the form and its area picker, edits it to default, deletes it and
     * checks the server no longer has it.
     */
    @Test
    public void addressListAddEditDelete() {
        MyAddressActivity list = start(MyAddressActivity.class);
        RecyclerView rv = recycler(list, R.id.recycler);
        // settle returns non-null only once the supplier does, so the empty string marks success,
        // and null after the roughly 10 s limit fails the assertion.
        assertNotNull(settle(() -> rowTexts(rv).contains("No. 1") ? "" : null));

        click(list, R.id.add_tv);
        MyAddressDetailActivity add = open(MyAddressDetailActivity.class, nextStarted());
        // delete_tv submits this form; with every field blank the toast asserted is the one for
        // the missing consignee name.
        click(add, R.id.delete_tv);
        assertEquals("请输入收货人姓名！", toast());
        ((EditText) add.findViewById(R.id.name_et)).setText("Dan");
        ((EditText) add.findViewById(R.id.phone_et)).setText("13900000009");
        ((EditText) add.findViewById(R.id.detail_et)).setText("Gate 5");
        // The area picker opens as a dialog, and find with skip 0 returns the first
        // AddressPickerView in its tree.
        click(add, R.id.select_area_cl);
        settle();
        AddressPickerView picker = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AddressPickerView.class, new int[1]);
        // Each pass taps the first entry of the current level's list (the picker's second child),
        // for at most four levels, stopping once the form is finishing.
        for (int level = 0; level < 4 && !add.isFinishing(); level++) {
            RecyclerView areas = (RecyclerView) picker.getChildAt(1);
            areas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
            areas.layout(0, 0, 1080, 1500);
            // A level with no rows after layout means the choice is complete.
            if (areas.getChildCount() == 0) break;
            areas.getChildAt(0).performClick();
            settle();
        }
        // Picking filled the area text; blank or whitespace would mean the picker never finished.
        assertFalse(((TextView) add.findViewById(R.id.area_tv)).getText().toString().trim().isEmpty());
        click(add, R.id.delete_tv);
        // The toast is the message, so a server refusal shows why the new row never appeared.
        assertNotNull(toast(), settle(() -> rowTexts(rv).contains("Gate 5") ? "" : null));

        // Keeps the last visible row whose texts contain the new detail.
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).toString().contains("Gate 5")) row = rv.getChildAt(i);
        }
        row.findViewById(R.id.edit_iv).performClick();
        MyAddressDetailActivity edit = open(MyAddressDetailActivity.class, nextStarted());
        ((EditText) edit.findViewById(R.id.detail_et)).setText("Gate 6");
        ((CompoundButton) edit.findViewById(R.id.normal_sw)).setChecked(true);
        click(edit, R.id.delete_tv);
        assertNotNull(toast(), settle(() -> rowTexts(rv).contains("Gate 6") ? "" : null));
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).toString().contains("Gate 6")) row = rv.getChildAt(i);
        }
        // delete_iv removes with no confirmation step, so the list is watched directly.
        row.findViewById(R.id.delete_iv).performClick();
        // The inverted supplier yields a value only once the text is gone.
        assertNotNull(settle(() -> rowTexts(rv).contains("Gate 6") ? null : ""));
        // Confirms the delete on the server, not only on screen.
        assertFalse(post("mobile/address/listAll", "{}").toString().contains("Gate 6"));
    }

    /**
     * Validates, adds, edits and unbinds a bank card, checking the list after each step.
     */
    @Test
    public void bankCardAddEditAndUnbind() {
        MyBankCardActivity list = start(MyBankCardActivity.class);
        RecyclerView rv = recycler(list, R.id.recycler);
        assertNotNull(settle(() -> rowTexts(rv).contains("Alice") ? "" : null));
        click(list, R.id.add_tv);
        MyBankCardAddActivity add = open(MyBankCardAddActivity.class, nextStarted());
        // No bank chosen yet, so the bank toast comes before any other field check.
        click(add, R.id.operate_tv);
        assertEquals("请选择银行卡！", toast());
        click(add, R.id.select_bank_cl);
        settle();
        // The bank types load into a sheet dialog after the tap; the wait below fills and lays
        // them out.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.select_bank_type_rv);
        RecyclerView types = (RecyclerView) sheet;
        assertNotNull(settle(() -> rowTexts(types).contains("River Bank") ? "" : null));
        // Taps the second bank type; its row exists only once the wait above succeeded.
        types.getChildAt(1).performClick();
        ((EditText) add.findViewById(R.id.name_et)).setText("Alice");
        ((EditText) add.findViewById(R.id.bank_num_et)).setText("6222000099998888");
        ((EditText) add.findViewById(R.id.phone_et)).setText("13800000001");
        ((EditText) add.findViewById(R.id.identify_num_et)).setText("110101199001010000");
        click(add, R.id.operate_tv);
        assertNotNull(toast(), settle(() -> rowTexts(rv).contains("River Bank") ? "" : null));
        // Tapping a row reopens the add screen in edit mode for that card.
        rv.getChildAt(0).performClick();
        MyBankCardAddActivity edit = open(MyBankCardAddActivity.class, nextStarted());
        EditText name = edit.findViewById(R.id.name_et);
        // The edit screen fills the name from a reply, so it waits before overwriting it.
        assertNotNull(settle(() -> name.length() > 0 ? "" : null));
        name.setText("Bob");
        click(edit, R.id.operate_tv);
        assertNotNull(toast(), settle(() -> rowTexts(rv).contains("Bob") ? "" : null));
        // The count before unbinding, so success is exactly one row fewer.
        int before = rv.getAdapter().getItemCount();
        rv.getChildAt(0).findViewById(R.id.unbind_tv).performClick();
        settle();
        // Unbinding asks for confirmation in a dialog; the positive button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.normal_positive_tv).performClick();
        assertNotNull(settle(() -> rv.getAdapter().getItemCount() == before - 1 ? "" : null));
    }

    /**
     * Switches to the reserve tab, then checks two withdrawal validations.
     */
    @Test
    public void reserveTabAndWithdrawOverBalance() {
        MyAmountActivity amount = start(MyAmountActivity.class);
        assertNotNull(settle(() -> texts(amount.getWindow().getDecorView()).contains("300.00") ? "" : null));
        ((android.support.v4.view.ViewPager) amount.findViewById(R.id.viewpager)).setCurrentItem(1);
        TextView reserve = amount.findViewById(R.id.reserve_amount_tv);
        // The reserve amount shows only after the pager moved to page 1.
        assertNotNull(settle(() -> reserve != null && "20.00".equals(reserve.getText().toString()) ? "" : null));
        click(amount, R.id.withdraw_amount_tv);
        WithdrawActivity withdraw = open(WithdrawActivity.class, nextStarted());
        // "Bank  (" is the start of the card label once the default card has loaded.
        assertNotNull(settle(() -> texts(withdraw.getWindow().getDecorView()).toString().contains("Bank  (") ? "" : null));
        ((EditText) withdraw.findViewById(R.id.withdrawal_amount_et)).setText(".");
        // A lone "." is not a usable amount, so the empty-amount toast is expected.
        click(withdraw, R.id.confirm_withdrawal_tv);
        assertEquals("请输入提现金额！", toast());
        ((EditText) withdraw.findViewById(R.id.withdrawal_amount_et)).setText("500");
        // 500 exceeds the 300.00 available, giving the over-limit toast.
        click(withdraw, R.id.confirm_withdrawal_tv);
        assertEquals("提现金额超限！", toast());
    }

    /**
     * Checks that the points screen shows the server's current count.
     */
    @Test
    public void integralShowsPoints() throws Exception {
        MyIntegralActivity integral = start(MyIntegralActivity.class);
        // Other tests pay with points, so the server's own count is the expected one.
        String points = post("mobile/user/get", "{}").getAsJsonObject("data").getAsJsonObject("user").get("integral").getAsString();
        // The expected count is the message, so a mismatch shows it.
        assertNotNull(points, settle(() -> ((TextView) integral.findViewById(R.id.available_integral_tv)).getText().toString().contains(points) ? "" : null));
    }

    /**
     * Opens team, invite and share-code screens; invite only has to start and settle.
     */
    @Test
    public void teamInviteAndShareCodeCopy() {
        MyTeamActivity team = start(MyTeamActivity.class);
        settle();
        // The team list must show the normal-status text.
        assertTrue(texts(team.getWindow().getDecorView()).contains("正常"));
        MyInviteActivity invite = start(MyInviteActivity.class);
        settle();
        MyShareCodeActivity share = start(MyShareCodeActivity.class);
        // The QR image is set once generated, so a non-null drawable means ready.
        assertNotNull(settle(() -> ((ImageView) share.findViewById(R.id.share_code_iv)).getDrawable()));
        click(share, R.id.right_tv);
        share.onRequestPermissionsResult(123, new String[0], new int[0]); // the user's answer
        settle();
        // The share dialog appears only after the permission answer above.
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_url_tv).performClick();
        assertEquals("复制成功", toast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) share.getSystemService(Activity.CLIPBOARD_SERVICE);
        // Copying must leave non-empty text on the clipboard.
        assertTrue(clip.getText().length() > 0);
    }

    /**
     * Opens About, then signs out through the confirm dialog.
     */
    @Test
    public void logoutClearsSavedUser() {
        MySetActivity set = start(MySetActivity.class);
        click(set, R.id.about_tv);
        // Only checks that About was requested and starts.
        open(AboutActivity.class, nextStarted());
        click(set, R.id.sign_out_tv);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.normal_positive_tv).performClick();
        settle();
        // Signing out clears the saved login and closes the settings screen.
        assertFalse(MyApplication.isLogin());
        assertTrue(set.isFinishing());
    }

    /**
     * Sends a code, submits a withdrawal and checks the pay-password length rule.
     */
    @Test
    public void withdrawSendsCodeAndAsksForThePayPassword() {
        // Starts the screen directly with 300.00 available and the tag flag set.
        Intent in = intent(WithdrawActivity.class).putExtra("extra:avail_money", "300.00").putExtra("extra:tag", true);
        WithdrawActivity withdraw = start(WithdrawActivity.class, in);
        assertNotNull(settle(() -> texts(withdraw.getWindow().getDecorView()).toString().contains("Bank  (") ? "" : null));
        ((EditText) withdraw.findViewById(R.id.withdrawal_amount_et)).setText("100");
        // Wrapping the tap in smsCode captures the code the server prints for this phone.
        String code = smsCode(PHONE, () -> click(withdraw, R.id.verify_code_tv));
        assertNotNull(code);
        ((EditText) withdraw.findViewById(R.id.verify_code_et)).setText(code);
        // A valid amount and code open the pay-password dialog instead of sending at once.
        click(withdraw, R.id.confirm_withdrawal_tv);
        settle();
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_pwd_et)).setText("123456");
        pay.findViewById(R.id.confirm_tv).performClick();
        // 6 digits are under the 8-digit minimum, so this toast comes and nothing is sent.
        assertEquals("请输入至少8位数密码！", toast());
        ((EditText) pay.findViewById(R.id.pay_pwd_et)).setText("12345678");
        pay.findViewById(R.id.confirm_tv).performClick();
        pay.findViewById(R.id.close_iv).performClick(); // closed before the reply comes
        // Closing the dialog does not stop the request already sent, so success still arrives.
        assertNotNull(settle(() -> "申请成功！".equals(toast()) ? "" : null));
    }

    /**
     * Opens the card picker, recreates the screen and checks no dialog fragment survives.
     */
    @Test
    public void aPickerOpenWhenTheScreenIsRecreatedCloses() {
        Intent in = intent(WithdrawActivity.class).putExtra("extra:avail_money", "300.00").putExtra("extra:tag", true);
        // Kept as a controller so the same screen can be recreated.
        org.robolectric.android.controller.ActivityController<WithdrawActivity> screen =
                org.robolectric.Robolectric.buildActivity(WithdrawActivity.class, in).setup();
        assertNotNull(settle(() -> texts(screen.get().getWindow().getDecorView()).toString().contains("Bank  (") ? "" : null));
        click(screen.get(), R.id.add_bank_card_cl);
        assertNotNull(dialogWith(screen.get(), R.id.select_bank_card_rv));
        // Recreation saves and restores fragments, so the picker comes back with saved state.
        screen.recreate();
        settle();
        // The restored dialog fragment must have gone away by itself.
        assertFalse(screen.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof android.support.v4.app.DialogFragment));
    }

    /**
     * Saves a new name, reads it back in a fresh screen, then restores the old one.
     */
    @Test
    public void personalInfoSavesTheName() {
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        EditText name = info.findViewById(R.id.username_et);
        assertNotNull(settle(() -> name.getText().length() > 0 ? "" : null));
        // Kept so the shared server data ends unchanged for later tests.
        String old = name.getText().toString();
        name.setText("Alicia");
        click(info, R.id.save_tv);
        settle();
        // A new instance loads the name from the server, proving it was saved there.
        PersonalInfoActivity again = start(PersonalInfoActivity.class);
        EditText name2 = again.findViewById(R.id.username_et);
        assertNotNull(settle(() -> "Alicia".equals(name2.getText().toString()) ? "" : null));
        name2.setText(old);
        click(again, R.id.save_tv);
        settle();
    }

    /**
     * Checks the binding labels load from the server.
     */
    @Test
    public void thirdBindShowsStatus() {
        ThirdBindActivity bind = start(ThirdBindActivity.class);
        assertNotNull(settle(() -> ((TextView) bind.findViewById(R.id.wechat_bind_status_tv)).getText().length() > 0 ? "" : null));
        // The second binding must read as not bound.
        assertEquals("未绑定", ((TextView) bind.findViewById(R.id.qq_bind_status_tv)).getText().toString());
    }

    /** A paid points order of one phone case; answers its order id. */
    private static String paidOrder() throws Exception {
        String payId = post("mobile/purchase/pay", "{\"goodsId\":102,\"skuId\":1021,\"amount\":1,\"addressId\":1,\"payType\":4}")
                .getAsJsonObject("data").get("payId").getAsString();
        // Pays the purchase with the pay password; only code 200 counts as paid.
        assertEquals(200, post("mobile/cart/payIntergral", "{\"payId\":\"" + payId + "\",\"password\":\"12345678\"}").get("code").getAsInt());
        // Takes the first order listed in state 1 as the new one.
        return post("mobile/order/listAll", "{\"orderState\":\"1\"}").getAsJsonObject("data").getAsJsonArray("orders")
                .get(0).getAsJsonObject().get("orderId").getAsString();
    }

    /**
     * Walks after-sale goods selection into the apply form and checks the saved reason text.
     */
    @Test
    public void afterSaleSelectGoodsOpensTheApplyScreen() throws Exception {
        String orderId = paidOrder();
        // The detail reply is parsed into OrderDetBean so its data can go in as an extra.
        OrderDetBean detail = new Gson().fromJson(
                post("mobile/order/detail", "{\"orderId\":\"" + orderId + "\"}"), OrderDetBean.class);
        // The id, state 1 and order data are the extras the selection screen reads.
        Intent in = intent(SelectASCommodityActivity.class).putExtra("extra:order_id", orderId)
                .putExtra("extra:order_state", 1).putExtra("extra:bean", detail.getData());
        SelectASCommodityActivity select = start(SelectASCommodityActivity.class, in);
        click(select, R.id.certain_tv);
        assertEquals("请选择售后商品！", toast());
        click(select, R.id.select_all_tv);
        click(select, R.id.certain_tv);
        // Waits until the app asks for the next screen, since selection may answer after a post.
        Intent next = settle(() -> nextStarted());
        AfterSaleApplyActivity apply = open(AfterSaleApplyActivity.class, next);
        RecyclerView goods = recycler(apply, R.id.recycler);
        assertTrue(rowTexts(goods), rowTexts(goods).contains("Phone Case"));
        settle();
        click(apply, R.id.submit_tv);
        assertEquals("请选择退款原因！", toast());
        // What the reason picker's listener does: its own colours are hidden strings.
        ((TextView) apply.findViewById(R.id.return_reason_tv)).setText("Damaged");
        ((EditText) apply.findViewById(R.id.return_instruction_et)).setText("Cracked on arrival");
        settle();
        click(apply, R.id.submit_tv);
        // The refund id comes from the detail screen's intent, the same extra used to open it
        // directly below.
        String refundId = open(AfterSaleDetailActivity.class, settle(() -> nextStarted())).getIntent().getStringExtra("extra:refund_id");
        assertTrue(post("mobile/refund/detail", "{\"refundId\":\"" + refundId + "\"}").toString().contains("Cracked on arrival"));
    }

    /**
     * Creates a refund, opens it from the list and cancels it through the confirm dialog.
     */
    @Test
    public void afterSaleListDetailAndCancel() throws Exception {
        // Type 1 refund on a fresh paid order, so its row is in the list.
        refund(1);
        AfterSaleActivity list = start(AfterSaleActivity.class);
        RecyclerView rv = recycler(list, R.id.recycler);
        assertNotNull(settle(() -> rowTexts(rv).contains("Phone Case") ? "" : null));
        rv.getChildAt(0).performClick();
        AfterSaleDetailActivity detail = open(AfterSaleDetailActivity.class, nextStarted());
        // The cancel button appears only after the detail loads.
        assertNotNull(settle(() -> detail.findViewById(R.id.process_one_tv).getVisibility() == View.VISIBLE ? "" : null));
        click(detail, R.id.process_one_tv);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.normal_positive_tv).performClick();
        // The server must now report the refund as cancelled.
        assertNotNull(settle(() -> post("mobile/refund/listAll", "{}").toString().contains("Cancelled") ? "" : null));
    }

    /** Test set-up only: an after-sale of a new paid order, of the given type (2 = return); answers its id. */
    private static String refund(int type) throws Exception {
        // Each refund gets its own paid order, so tests don't share one.
        String orderId = paidOrder();
        // Refunds the order's first line by its detail id.
        String detailId = post("mobile/order/detail", "{\"orderId\":\"" + orderId + "\"}").getAsJsonObject("data")
                .getAsJsonArray("orderDetail").get(0).getAsJsonObject().get("detailId").getAsString();
        // "Wrong size" is the cause that the upload test later expects in the edit form.
        return post("mobile/refund/apply", "{\"orderId\":\"" + orderId + "\",\"detailIds\":[" + detailId
                + "],\"cause\":\"Wrong size\",\"type\":" + type + ",\"goodsState\":1}").getAsJsonObject("data").get("refundId").getAsString();
    }

    /**
     * Edits a refund, uploads a picked picture and checks both on the server.
     */
    @Test
    public void afterSaleEditUploadsAPicture() throws Exception {
        System.setProperty(MyApplication.UPLOAD_URL_KEY, server().url());
        start(MainActivity.class); // its start saves the picture address prefix
        settle();
        String refundId = refund(1);
        AfterSaleDetailActivity detail = start(AfterSaleDetailActivity.class, intent(AfterSaleDetailActivity.class).putExtra("extra:refund_id", refundId));
        assertNotNull(settle(() -> detail.findViewById(R.id.process_two_tv).getVisibility() == View.VISIBLE ? "" : null));
        click(detail, R.id.process_two_tv);
        AfterSaleApplyActivity edit = open(AfterSaleApplyActivity.class, nextStarted());
        assertNotNull(settle(() -> "Wrong size".equals(((TextView) edit.findViewById(R.id.return_reason_tv)).getText().toString()) ? "" : null));
        RecyclerView pictures = recycler(edit, R.id.picture_rv);
        // The last tile of the picture list starts the picker that pick answers with new bytes.
        byte[] picked = pick(edit, () -> pictures.getChildAt(pictures.getChildCount() - 1).performClick());
        // Waits until the adapter holds exactly one address serving the picked bytes.
        String url = uploaded(((BaseQuickAdapter<?, ?>) pictures.getAdapter())::getData, picked);
        assertTrue(url, url.startsWith(server().url() + "img/voucher/"));
        ((EditText) edit.findViewById(R.id.return_instruction_et)).setText("Torn seam");
        click(edit, R.id.submit_tv);
        assertNotNull(settle(() -> edit.isFinishing() ? "" : null));
        // applyOne returns the stored application, which must hold the new text and address.
        String saved = post("mobile/refund/applyOne", "{\"refundId\":\"" + refundId + "\"}").toString();
        assertTrue(saved, saved.contains("Torn seam") && saved.contains(url));
    }

    /**
     * Fills logistics for a return, then views them from the reopened detail.
     */
    @Test
    public void afterSaleReturnGetsItsLogistics() throws Exception {
        // Type 2 is a return, so a fill-logistics step appears.
        String refundId = refund(2);
        AfterSaleDetailActivity detail = start(AfterSaleDetailActivity.class, intent(AfterSaleDetailActivity.class).putExtra("extra:refund_id", refundId));
        RecyclerView steps = recycler(detail, R.id.process_rv);
        // An empty list reads "[]", 2 characters, so more than 2 means some row text.
        assertNotNull(settle(() -> rowTexts(steps).length() > 2 ? "" : null));
        // The first process step carries the fill-logistics button.
        steps.getChildAt(0).findViewById(R.id.fill_logistic_tv).performClick();
        FillLogisticActivity fill = open(FillLogisticActivity.class, nextStarted());
        click(fill, R.id.submit_tv);
        assertEquals("请选择物流公司！", toast());
        click(fill, R.id.logistic_company_tv);
        settle();
        RecyclerView companies = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // Same length rule: waits for the company list to load.
        assertNotNull(settle(() -> rowTexts(companies).length() > 2 ? "" : null));
        companies.getChildAt(0).performClick();
        ((EditText) fill.findViewById(R.id.logistic_num_et)).setText("SF1001");
        click(fill, R.id.submit_tv);
        assertNotNull(settle(() -> fill.isFinishing() ? "" : null));
        assertTrue(post("mobile/refund/detail", "{\"refundId\":\"" + refundId + "\"}").toString().contains("SF1001"));
        // A fresh detail screen reloads the steps with the number filled in.
        AfterSaleDetailActivity again = start(AfterSaleDetailActivity.class, intent(AfterSaleDetailActivity.class).putExtra("extra:refund_id", refundId));
        settle();
        // Now the first process button opens the parcel's logistics.
        click(again, R.id.process_one_tv);
        LogisticInfoActivity parcel = open(LogisticInfoActivity.class, nextStarted());
        assertNotNull(settle(() -> String.join(" ", texts(parcel.getWindow().getDecorView())).contains("SF1001") ? "" : null));
    }

    /**
     * Makes a withdrawal through the server, opens its record, then filters by type and time.
     */
    @Test
    public void withdrawRecordsOpenTheirDetail() throws Exception {
        // The first card on the account receives the withdrawal.
        String card = post("mobile/userbank/userBankList", "{}").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        String code = smsCode(PHONE, () -> post("mobile/phone/code", "{\"phone\":\"" + PHONE + "\",\"type\":\"4\"}"));
        // Withdraws 100 directly so the record list has an entry; only code 200 counts.
        assertEquals(200, post("mobile/money/cashOut_v3", "{\"bankId\":" + card + ",\"money\":\"100\",\"code\":\"" + code
                + "\",\"payPassword\":\"254a4a79ca1f096b3712674ad1bdebda\",\"isConfirm\":2}").get("code").getAsInt());
        WithdrawRecordActivity records = start(WithdrawRecordActivity.class);
        RecyclerView rv = recycler(records, R.id.recycler);
        // The row shows the amount 100.
        assertNotNull(settle(() -> rowTexts(rv).contains("100") ? "" : null));
        rv.getChildAt(0).performClick();
        WithdrawDetailActivity detail = open(WithdrawDetailActivity.class, nextStarted());
        assertNotNull(settle(() -> texts(detail.getWindow().getDecorView()).toString().contains("100") ? "" : null));
        // The type filter opens a wheel picker.
        click(records, R.id.select_type_tv);
        wheel(0, 1); // type 1: paid; the server has paid none
        // No paid withdrawals, so the filtered list must be empty.
        assertNotNull(settle(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty() ? "" : null));
        click(records, R.id.select_time_tv);
        wheel(0, 0); // a year back
        // The time filter's first position is a year back, so its label starts with last year and
        // a dash.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1;
        assertTrue(((TextView) records.findViewById(R.id.select_time_tv)).getText().toString().startsWith(year + "-"));
    }

    /** Turns the open picker's wheel (0 = first) to the given place and taps its submit (the top bar's last text). */
    private static void wheel(int which, int value) {
        // Lets the picker dialog show before its views are searched.
        settle();
        View root = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // find decrements skip[0] at each match and returns when the old value was 0, so {0} gives
        // the first wheel and {1} the second.
        android.widget.NumberPicker w = find(root, android.widget.NumberPicker.class, new int[] {which});
        w.setValue(value);
        // NumberPicker.setValue does not notify its listener, so the change is passed on by hand.
        shadowOf(w).getOnValueChangeListener().onValueChange(w, 0, value);
        // The top bar is the first child of the dialog body, and its submit is the bar's last
        // child.
        ViewGroup top = (ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
        top.getChildAt(top.getChildCount() - 1).performClick();
    }
}
