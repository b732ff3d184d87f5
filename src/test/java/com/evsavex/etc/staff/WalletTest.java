package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.activity.AmountActivity;
import com.evsavex.etc.staff.activity.DownloadAppActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.PaymentRecordActivity;
import com.evsavex.etc.staff.activity.WithdrawActivity;
import com.evsavex.etc.staff.activity.WithdrawListActivity;
import com.evsavex.etc.staff.activity.WithdrawSuccessfulActivity;
import com.evsavex.etc.staff.bean.SysConfig;

import io.realm.Realm;

import backend.StandInBackend;
import backend.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet and withdrawal, payment records, customer app download (quota: StockTest). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Main → 我的 → the entry with this id. */
    private static MainActivity mine(String phone, int entry) {
        MainActivity main = AppDriver.login(phone);
        // The home tab stores the server's config rows (the wallet screen reads showWithdrawal from them).
        AppDriver.waitUntil("the config", () -> Realm.getDefaultInstance().where(SysConfig.class)
                .equalTo("name", "showWithdrawal").findFirst() != null);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        // The entry view exists only once the tab has loaded, so clicking at once could hit null.
        AppDriver.waitUntil("the profile tab", () -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return main;
    }

    /**
     * Returns the controller rather than the activity, so a test can later pause and resume the
     * same screen.
     */
    private static ActivityController<AmountActivity> wallet(String phone) {
        MainActivity main = mine(phone, R.id.amount);
        // The click only records the intent under Robolectric. The amount screen is built by hand
        // from that intent, and setup runs it through create, start and resume.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<AmountActivity> c = Robolectric.buildActivity(AmountActivity.class, intent).setup();
        // total_amount is filled from the server's reply. While it is empty the figures have not
        // arrived, so later assertions would read blanks.
        AppDriver.waitUntil("the figures", () -> !text(c.get(), R.id.total_amount).isEmpty());
        return c;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((ItemInputView) a.findViewById(id)).setText(s);
    }

    /** Sends the withdrawal SMS code and types the one the employee's phone received. */
    private static void code(WithdrawActivity w, String phone) {
        StandInBackend b = AppDriver.backend();
        // The earlier code is kept so the wait passes only when a fresh one is issued, even if
        // this phone already received one in an earlier step.
        String before = b.lastSmsCode(phone);
        w.findViewById(R.id.btn_send).performClick();
        AppDriver.waitUntil("the SMS code", () -> b.lastSmsCode(phone) != null && !b.lastSmsCode(phone).equals(before));
        ((EditText) w.findViewById(R.id.edit_code)).setText(b.lastSmsCode(phone));
    }

    @Test
    public void withdrawToBoundCardLowersBalanceAndIsListed() {
        ActivityController<AmountActivity> amount = wallet("13800000001");
        AmountActivity a = amount.get();
        // The starting balance is 250.50, and the withdrawal below takes 100 of it.
        assertEquals("250.50", text(a, R.id.balance));
        assertEquals("3", text(a, R.id.total));
        AppDriver.waitUntil("the income rows", () -> AppDriver.texts(a).contains("苏B7C890 | 线上推广\n¥120.50\n2026-05-04 09:05:00\n已入账"));
        assertEquals("提现", text(a, R.id.btn_sure));
        a.findViewById(R.id.btn_sure).performClick();
        WithdrawActivity w = AppDriver.next(a, WithdrawActivity.class);
        AppDriver.waitUntil("the bound card", () -> "6222020200112233445".equals(((ItemInputView) w.findViewById(R.id.bank_card)).getText()));
        assertEquals("示例管理员", ((ItemInputView) w.findViewById(R.id.name)).getText());
        w.findViewById(R.id.router).performClick();
        // getNextStartedActivity also consumes the agreement intent, so it is not mistaken for a
        // later screen.
        assertTrue(shadowOf(w).getNextStartedActivity().getStringExtra("url").endsWith("/gongxiangjingjihezuohuobanxieyi.html"));
        type(w, R.id.money, "100");
        code(w, "13800000001");
        w.findViewById(R.id.btn_sure).performClick();
        // The form finishes only once the withdrawal is accepted, so isFinishing serves as the
        // completion signal.
        AppDriver.waitUntil("the withdrawal", w::isFinishing);
        WithdrawSuccessfulActivity done = AppDriver.next(w, WithdrawSuccessfulActivity.class);
        done.findViewById(R.id.btn_sure).performClick();
        assertTrue(done.isFinishing());

        // The test relies on the amount screen reloading its figures on resume: 250.50 − 100 =
        // 150.50 for the balance, and 100.00 appears as settled.
        amount.pause().resume();
        AppDriver.waitUntil("the lower balance", () -> "150.50".equals(text(a, R.id.balance)));
        assertEquals("100.00", text(a, R.id.had_sett));
        a.findViewById(R.id.btn_right_text).performClick();
        WithdrawListActivity list = AppDriver.next(a, WithdrawListActivity.class);
        // 3445 is the last four digits of the bound card number checked earlier.
        AppDriver.waitUntil("the record", () -> AppDriver.texts(list).contains("提现至尾号3445的银行卡\n"));
        assertTrue(AppDriver.texts(list).contains("-100.00"));
    }

    @Test
    public void amountPastTheFieldsRangeIsRefused() {
        AmountActivity a = wallet("13800000001").get();
        a.findViewById(R.id.btn_sure).performClick();
        WithdrawActivity w = AppDriver.next(a, WithdrawActivity.class);
        AppDriver.waitUntil("the bound card", () -> "6222020200112233445".equals(((ItemInputView) w.findViewById(R.id.bank_card)).getText()));
        // 3000000000 is above Integer.MAX_VALUE (2147483647). The toast is asserted with no wait,
        // so the refusal must happen on the client before any request.
        type(w, R.id.money, "3000000000");
        code(w, "13800000001");
        w.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(!w.isFinishing());
    }

    @Test
    public void withdrawalOffShowsFiguresOnly() {
        // Turns withdrawal off on the backend before login, so the config row the app stores
        // already carries the off value.
        WalletRoutes.showWithdrawal(AppDriver.backend(), false);
        try {
            AmountActivity a = wallet("13800000001").get();
            assertEquals("250.50", text(a, R.id.total_amount));
            assertEquals("3", text(a, R.id.total));
            assertEquals("2", text(a, R.id.online));
            assertEquals("1", text(a, R.id.offline));
            String texts = AppDriver.texts(a);
            // Neither the withdraw button's text nor any income row's status may appear. The
            // joined texts are the failure message.
            assertTrue(texts, !texts.contains("提现") && !texts.contains("已入账"));
        } finally {
            WalletRoutes.showWithdrawal(AppDriver.backend(), true);
        }
    }

    @Test
    public void paymentRecordsListPaidFees() {
        MainActivity main = mine("13800000001", R.id.payment_record);
        PaymentRecordActivity p = AppDriver.next(main, PaymentRecordActivity.class);
        AppDriver.waitUntil("the record", () -> AppDriver.texts(p).contains("苏B7C890"));
        String texts = AppDriver.texts(p);
        assertTrue(texts, texts.contains("2026-03-15 11:20:00") && texts.contains("¥200.00") && texts.contains("货车ETC押金"));
    }

    @Test
    public void downloadPageShowsTheAppQrCode() {
        // A different staff account than the wallet tests use.
        MainActivity main = mine("13800000011", R.id.download_app);
        DownloadAppActivity d = AppDriver.next(main, DownloadAppActivity.class);
        String texts = AppDriver.texts(d);
        assertTrue(texts, texts.contains("易行通App下载") && texts.contains("扫码下载易行通App"));
    }

    @Test
    public void withdrawalRefusals() {
        // This staff account has a zero balance and no bound card. The next steps rely on both.
        String phone = "13800000031";
        AmountActivity a = wallet(phone).get();
        assertEquals("0.00", text(a, R.id.balance));
        a.findViewById(R.id.btn_sure).performClick();
        WithdrawActivity w = AppDriver.next(a, WithdrawActivity.class);
        // The wait ends once the latest dialog has closed. The empty fields that follow show no
        // card details were filled in.
        AppDriver.waitUntil("no card bound", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The name is checked first, even for sending the code. After that, submit checks the
        // card, the amount and the SMS code in that order, one toast per step.
        w.findViewById(R.id.btn_send).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(w, R.id.name, "王五");
        type(w, R.id.id_card, "320102199201011234");
        w.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast());
        type(w, R.id.bank_card, "6222020200998877665");
        w.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        type(w, R.id.money, "1");
        w.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写短信验证码", ShadowToast.getTextOfLatestToast());
        code(w, phone);
        w.findViewById(R.id.btn_sure).performClick();
        // An amount of 1 passes the client checks but exceeds the 0.00 balance. The server refuses
        // it, which is why this step waits instead of asserting at once.
        AppDriver.waitUntil("the refusal", () -> "提现金额超过可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!w.isFinishing());
    }
}
