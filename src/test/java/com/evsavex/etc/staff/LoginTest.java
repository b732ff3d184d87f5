package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.base.library.utils.SPManger;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.staff.activity.AppChangeActivity;
import com.evsavex.etc.staff.activity.LoginActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.WebActivity;
import com.evsavex.etc.staff.activity.WelcomeActivity;

import java.time.Duration;

import backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Switch server, log in with phone and SMS code, agreement pages; the login screen's refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The number whose login the second test expects to produce user id 10001.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void savedServerAddressIsTheOneUsed() {
        // Starts a second backend and stops it at once, which leaves a URL with nothing listening,
        // so any request sent there fails.
        StandInBackend backend = AppDriver.backend();
        StandInBackend gone = StandInBackend.start();
        String stale = gone.baseUrl();
        gone.stop();

        AppChangeActivity change = openServerScreen();
        // The server screen starts prefilled with the active backend's URL, which shows the app
        // was already pointed at it.
        assertEquals(backend.baseUrl(), ((EditText) change.findViewById(R.id.et_custom_url)).getText().toString());
        save(change, stale);
        String phone = "13900000021";
        sendCode(AppDriver.start(LoginActivity.class), phone);
        AppDriver.waitUntil("the send error", () -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The failed send never reached the working backend, so it recorded no code for this
        // number.
        assertNull(backend.lastSmsCode(phone));

        // Saving the working URL again makes the send and login below reach the backend, which
        // proves the saved address is the one requests use.
        save(openServerScreen(), backend.baseUrl());
        LoginActivity login = AppDriver.start(LoginActivity.class);
        sendCode(login, phone);
        logIn(login, backend, phone);
    }

    @Test
    public void loginWithSmsCodeOpensMain() {
        StandInBackend backend = AppDriver.backend();
        LoginActivity login = AppDriver.start(LoginActivity.class);
        TextView send = login.findViewById(R.id.btn_send);
        sendCode(login, PHONE);
        // The send button turns into a seconds countdown and stays disabled while it runs.
        AppDriver.waitUntil("the countdown", () -> send.getText().toString().matches("\\d+秒后重新获取"));
        assertFalse(send.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        logIn(login, backend, PHONE);
        assertEquals("10001", UserManager.getInstance(login).getCurUser().id);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        AppDriver.backend();
        LoginActivity login = AppDriver.start(LoginActivity.class);
        TextView agreement = login.findViewById(R.id.tv_agreement);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // The agreement text holds exactly two links: index 0 opens the staff protocol and index 1
        // opens the privacy policy.
        assertEquals(2, links.length);

        links[0].onClick(agreement);
        WebActivity page = AppDriver.next(login, WebActivity.class);
        assertEquals("https://docs.example/staff-protocol.html", shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl());
        links[1].onClick(agreement);
        page = AppDriver.next(login, WebActivity.class);
        assertEquals("https://docs.example/privacy-policy.html", shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl());
    }

    @Test
    public void loginRefusals() {
        StandInBackend backend = AppDriver.backend();
        String number = "13900000022";
        LoginActivity login = AppDriver.start(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_phone);
        EditText code = login.findViewById(R.id.et_code);

        // With the agreement box unticked, the click is refused before the phone or code is
        // checked, even though both are filled.
        phone.setText(number);
        code.setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("登录前请阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);

        // A phone made only of spaces leaves the button enabled, so the refusal comes from the
        // click handler, which treats the blank text as empty.
        phone.setText("           ");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());

        // A seven-digit number is refused when the code is requested, not at login.
        sendCode(login, "1380000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText(number);
        // A code made only of spaces counts as missing.
        code.setText("    ");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());

        sendCode(login, number);
        AppDriver.waitUntil("the SMS code", () -> backend.lastSmsCode(number) != null);
        // Picks a code that differs from the one sent: if the backend sent 000000 the test types
        // 111111, otherwise 000000.
        String wrong = "000000".equals(backend.lastSmsCode(number)) ? "111111" : "000000";
        code.setText(wrong);
        login.findViewById(R.id.btn_login).performClick();
        AppDriver.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the field is cleared and the login button is disabled, and the screen
        // stays open.
        assertEquals("", code.getText().toString());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        assertFalse(login.isFinishing());
    }

    /** Welcome's configure link, as a person taps it; Welcome then closes without routing on. */
    private static AppChangeActivity openServerScreen() {
        WelcomeActivity welcome = AppDriver.start(WelcomeActivity.class);
        welcome.findViewById(R.id.tv_configure).performClick();
        AppChangeActivity change = AppDriver.next(welcome, AppChangeActivity.class);
        // Idles two seconds so that any delayed routing on the welcome screen would have fired
        // before the next assertion checks that nothing else was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        return change;
    }

    /**
     * Selects the custom-URL option, enters the URL and saves. It then checks the success toast,
     * that the screen closes, and that the URL is stored under SP_NET_URL.
     */
    private static void save(AppChangeActivity change, String url) {
        ((RadioGroup) change.findViewById(R.id.rg_url)).check(R.id.rbtnCustom);
        ((EditText) change.findViewById(R.id.et_custom_url)).setText(url);
        change.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        assertEquals(url, SPManger.instance().get("SP_NET_URL", ""));
    }

    /**
     * Only fills the phone and taps send. Callers wait for the resulting toast or for backend
     * state themselves.
     */
    private static void sendCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_send).performClick();
    }

    /** Types the code the stand-in sent, ticks the agreement and logs in; the main screen opens. */
    private static MainActivity logIn(LoginActivity login, StandInBackend backend, String phone) {
        // Waits for the sent toast first, because the code is recorded asynchronously and
        // lastSmsCode could still be null before it.
        AppDriver.waitUntil("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_code)).setText(backend.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishing is the signal that navigation happened, and only then can the
        // started MainActivity be taken.
        AppDriver.waitUntil("the main screen", login::isFinishing);
        return AppDriver.next(login, MainActivity.class);
    }
}
