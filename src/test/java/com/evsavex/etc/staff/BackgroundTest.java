/*
 * Robolectric tests of what the main screen does besides answering taps: the version check that
 * raises AppUpdateDialog, the upload of BLE log files to object storage for listed accounts, and
 * the two ways a session ends, a posted LoginOutEvent or the backend ending the sessions. Each
 * test logs in through AppDriver, changes what the shared backend answers with release or
 * endSessions, then starts or drives screens and runs the main looper until the dialog, upload or
 * next screen appears. The backend is a static in AppDriver that outlives each test, so the @After
 * method resets its release.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.base.library.event.LoginOutEvent;
import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.staff.activity.LoginActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.WelcomeActivity;
import com.evsavex.etc.staff.dialog.AppUpdateDialog;
import com.evsavex.etc.staff.utils.LogUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Background work of the main screen (and the automatic update check). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /**
     * Puts the release back to the installed version code with 0, where the forced cases pass 1,
     * so the next test's main screen is not offered an update by the backend it shares with this
     * one.
     */
    @After
    public void noNewerBuild() {
        AppDriver.backend().release(BuildConfig.VERSION_CODE, 0);
    }

    /**
     * Counts every AppUpdateDialog that Robolectric recorded as shown during this test, closed
     * ones included, so 0 means the check never raised one.
     */
    private static long updateDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AppUpdateDialog).count();
    }

    /**
     * Polls until the latest dialog is showing and its R.id.tv_tips_content reads exactly content,
     * then returns that dialog; the null checks let it keep polling while no dialog, or a dialog
     * of another layout, is latest.
     */
    private static Dialog tips(String content) {
        AppDriver.waitUntil("the dialog " + content, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content) != null
                && content.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content)).getText().toString()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionShowsUpdateDialog() {
        MainActivity main = AppDriver.login("13800000001");
        ViewGroup tiles = main.findViewById(R.id.ll_etc);
        // Waiting for the tiles gives the main screen's start-up requests, the version check among
        // them, time to be answered before asserting that no dialog came up.
        AppDriver.waitUntil("the main screen's content", () -> tiles.getChildCount() > 0);
        assertEquals("no newer build, no dialog", 0, updateDialogs());

        // One above the build with 0 asks for an optional update; a new MainActivity is started
        // because the test expects the check to run as that screen is created.
        AppDriver.backend().release(BuildConfig.VERSION_CODE + 1, 0);
        MainActivity again = AppDriver.start(MainActivity.class);
        AppDriver.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_close).getVisibility());
        // The link the dialog must open is built from the backend's base URL and the new version
        // code; for a build with version code 5 it ends in "apk/staff-6.apk".
        String apk = AppDriver.backend().baseUrl() + "apk/staff-" + (BuildConfig.VERSION_CODE + 1) + ".apk";
        // Registering an activity for ACTION_VIEW on exactly this link lets the package manager
        // resolve it, so the update button has a screen to start; the storage permission is
        // granted before the click.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        shadowOf(again.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(apk)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.update).performClick();
        AppDriver.waitUntil("the browser", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(apk, shadowOf(again).getNextStartedActivity().getDataString());
        // The optional dialog can be closed, and closing it dismisses it.
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());

        // Two above the build with 1 asks for a forced update; the wait skips the earlier dialog
        // object, which getLatestDialog could still return.
        AppDriver.backend().release(BuildConfig.VERSION_CODE + 2, 1);
        AppDriver.start(MainActivity.class);
        AppDriver.waitUntil("the forced update dialog", () -> ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        Dialog forced = ShadowDialog.getLatestDialog();
        // A forced dialog hides its close button, cannot be cancelled, and stays up after back is
        // pressed.
        assertEquals(View.GONE, forced.findViewById(R.id.btn_close).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
    }

    /** A forced update whose link no browser opens keeps its dialog: the update can't be skipped. */
    @Test
    public void forcedUpdateStaysWhenNoBrowserOpens() {
        AppDriver.login("13800000001");
        AppDriver.backend().release(BuildConfig.VERSION_CODE + 1, 1);
        AppDriver.start(MainActivity.class);
        AppDriver.waitUntil("the forced update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        Dialog forced = ShadowDialog.getLatestDialog();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Nothing resolves the link here, so tapping update starts no browser and the forced
        // dialog must still show once the looper has run.
        forced.findViewById(R.id.update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forced.isShowing());
    }

    @Test
    public void bleLogsGoToOssOnlyForListedEmployees() throws Exception {
        // Storage permissions are granted first so LogUtil can write the log file the test then
        // reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LogUtil.writeLog("连接设备:WJ");
        // The first path that getLogPathByfist(1) returns is taken as the file the line above
        // wrote.
        File log = new File(LogUtil.getLogPathByfist(1)[0]);
        // Logging in first as an unlisted account must upload nothing; the key check below proves
        // no stored object names that number.
        AppDriver.login("13900000002");
        AppDriver.login("13800000001");
        AppDriver.waitUntil("the log at the OSS stand-in", () -> uploaded(log) != null);
        // The stored object must be a byte-for-byte copy of the log file.
        assertArrayEquals(Files.readAllBytes(log.toPath()), uploaded(log).getValue());
        assertFalse(AppDriver.backend().objects().keySet().toString(),
                AppDriver.backend().objects().keySet().toString().contains("13900000002"));

        // After more is written and the main screen starts again, the test waits until the object
        // found for the file has the grown file's length, so the upload runs again on a later
        // start.
        LogUtil.writeLog("连接设备成功");
        AppDriver.start(MainActivity.class);
        AppDriver.waitUntil("the grown log", () -> uploaded(log).getValue().length == log.length());
    }

    /**
     * Finds the stored object whose key starts with the listed account's folder and number plus
     * "_" and ends with the log's file name; what lies between is not checked. Returns null until
     * such an object is stored.
     */
    private static Map.Entry<String, byte[]> uploaded(File log) {
        for (Map.Entry<String, byte[]> e : AppDriver.backend().objects().entrySet()) {
            if (e.getKey().startsWith("zyyxlogs/android_51ETC_log/13800000001_") && e.getKey().endsWith(log.getName())) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void loginOutEventSendsToLogin() {
        // Posting LoginOutEvent on the default EventBus must show a tips dialog with the event's
        // message and log the account out before the dialog is even confirmed.
        MainActivity main = AppDriver.login("13800000001");
        EventBus.getDefault().post(new LoginOutEvent("账号已在其他设备登录"));
        Dialog dialog = tips("账号已在其他设备登录");
        assertFalse(AccountManager.getInstance(main).checkLogin());

        // Confirming starts MainActivity again; the test hands that intent to the running main
        // screen through onNewIntent, where it must finish the screen and start LoginActivity.
        dialog.findViewById(R.id.tv_tips_right).performClick();
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, exit);
        assertTrue(main.isFinishing());
        AppDriver.next(main, LoginActivity.class);
    }

    @Test
    public void endedSessionAnswersWithLoginDialogAndLogsOut() {
        MainActivity main = AppDriver.login("13800000001");
        // Sessions are ended after login so the next authenticated request is refused.
        AppDriver.backend().endSessions("13800000001");
        ViewGroup tabs = main.findViewById(R.id.bottom_bar);
        tabs.getChildAt(4).performClick();
        main.findViewById(R.id.seal_manager).performClick();   // the tabs were loaded at the start: the next request is a screen's
        Activity centre = AppDriver.next(main, com.evsavex.etc.staff.activity.SealOrderActivity.class);
        // The refused request shows this tips dialog; confirming it sends an intent back to
        // MainActivity, which the test delivers through onNewIntent, after which the account is
        // logged out.
        tips("登录已失效，请重新登录").findViewById(R.id.tv_tips_right).performClick();
        Intent back = shadowOf(centre).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back);
        assertFalse(AccountManager.getInstance(main).checkLogin());

        // Opening the orders tab without a login raises a second tips dialog with another message,
        // and confirming it opens LoginActivity.
        tabs.getChildAt(3).performClick();
        tips("登录信息异常，请重新登录").findViewById(R.id.tv_tips_right).performClick();
        AppDriver.next(main, LoginActivity.class);

        // Two seconds of looper time let the welcome screen's delayed step run; with no login it
        // must open LoginActivity.
        WelcomeActivity welcome = AppDriver.start(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.next(welcome, LoginActivity.class);
    }
}
