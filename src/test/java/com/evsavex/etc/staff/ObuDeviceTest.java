/*
 * Exercises the Settings screen reached from the Mine tab, across five tests. The OBU device check
 * answers its LE scan with a shadow device whose chips ObuSim holds, then compares the screen and
 * the report the backend received with those chips. Other tests cover the customer-service dial,
 * the agreement pages, the reservation QR code, which is decoded back with ZXing and saved to
 * storage, the reservations listed under 业绩, and logout. settings() sets the shared main field,
 * and logoutReturnsToLogin needs it to deliver the exit intent.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.staff.activity.LoginActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.ObuManagerActivity;
import com.evsavex.etc.staff.activity.PrePerformanceActivity;
import com.evsavex.etc.staff.activity.PreQrCodeActivity;
import com.evsavex.etc.staff.activity.SettingActivity;
import com.evsavex.etc.staff.activity.WebActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

import java.util.List;

import backend.ObuRoutes;
import obusim.ObuSim;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: OBU device check and report, customer-service call, reservation QR and performance, logout. */
@RunWith(RobolectricTestRunner.class)
public class ObuDeviceTest {

    /**
     * Set by each settings() call, so it is only valid after that call; logout delivers its intent
     * here.
     */
    private MainActivity main;

    /**
     * The adapter from the application's BluetoothManager, the same one the app reads, so shadow
     * changes made here are visible to it.
     */
    private static BluetoothAdapter adapter() {
        Context app = RuntimeEnvironment.getApplication();
        return ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** Mine → Settings, with the phone's Bluetooth on or off. */
    private SettingActivity settings(boolean bluetoothOn) {
        // Each test logs in first, so main always refers to the current test's activity.
        main = AppDriver.login("13800000001");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        main.findViewById(R.id.setting).performClick();
        // Bluetooth is set before the settings screen comes up, so the device-check screen opened
        // from it sees this state.
        shadowOf(adapter()).setEnabled(bluetoothOn);
        return AppDriver.next(main, SettingActivity.class);
    }

    /**
     * Grants location and Bluetooth permissions on the application, so the device check does not
     * ask for them.
     */
    private static void allowLocation() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
    }

    /**
     * The OBU-device check item opens ObuManagerActivity, which starts its scan or its requests as
     * soon as it comes up.
     */
    private static ObuManagerActivity deviceCheck(SettingActivity setting) {
        setting.findViewById(R.id.obu_manager).performClick();
        return AppDriver.next(setting, ObuManagerActivity.class);
    }

    /** A device advertising under the given name, as the phone's running LE scan reports it. */
    private static void advertise(String address, String name) {
        BluetoothDevice device = adapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        // Exactly one legacy LE scan callback must be registered, or getSingleLeScanCallback fails
        // the test.
        shadowOf(adapter()).getSingleLeScanCallback().onLeScan(device, -50, new byte[0]);
    }

    /**
     * Checks the text of the tip dialog shown most recently, then taps its right button, which
     * confirms.
     */
    private static Dialog confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_tips_content)).getText().toString());
        dialog.findViewById(R.id.tv_tips_right).performClick();
        return dialog;
    }

    /**
     * The card's plate is written into the simulated chip before the scan, so reading it back
     * shows that the app takes the plate from the card.
     */
    @Test
    public void deviceCheckShowsObuAndCardThenReports() throws Exception {
        SettingActivity setting = settings(true);
        allowLocation();
        // a Genvict OBU whose card was issued for 苏A12345 (0015 bytes 28..39, GBK)
        String address = "00:11:22:33:44:55";
        // The GV name prefix matches the prefix given to ObuSim.connect for this address.
        shadowOf(adapter().getRemoteDevice(address)).setName("GV_BT_WX_4455");
        ObuSim sim = ObuSim.connect(address, new String[]{"GV"});
        byte[] plate = "苏A12345".getBytes("GBK");
        // Copies the seven GBK bytes of 苏A12345 (two for 苏, one for each other character) into
        // file 0x15 starting at offset 28.
        System.arraycopy(plate, 0, sim.card.adf.ef(0x15).data, 28, plate.length);

        ObuManagerActivity check = deviceCheck(setting);
        // The scanning indicator stays visible until an OBU is found.
        assertEquals(View.VISIBLE, check.findViewById(R.id.img_scan).getVisibility());
        shadowOf(adapter()).getSingleLeScanCallback().onLeScan(adapter().getRemoteDevice(address), -50, new byte[0]);
        // The screen reports to the backend once the device is read, and the toast confirms that
        // the report was accepted.
        AppDriver.waitUntil("the report", () -> "上报成功".equals(ShadowToast.getTextOfLatestToast()));

        // OBU serial and card number as the device's chips hold them (12 digits of its address)
        String digits = String.format("%012d", 0x001122334455L);
        String shown = AppDriver.texts(check);
        // The OBU number is 3201 plus digits and the card number is 32012301 plus digits, shown in
        // labelled lines in this order.
        assertTrue(shown, shown.contains("OBU名称：\nGV_BT_WX_4455\nOBU号：\n3201" + digits + "\nETC卡号：\n32012301" + digits
                + "\n车牌号：\n苏A12345\n卡片信息：\nBDADCBD5320100011640"));
        // Once a device is read, the scanning indicator is hidden.
        assertEquals(View.GONE, check.findViewById(R.id.img_scan).getVisibility());

        List<JsonObject> reports = ObuRoutes.reports(AppDriver.backend());
        // The newest report is the last one in the list.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals("3201" + digits, report.get("obuNo").getAsString());
        assertEquals("32012301" + digits, report.get("etcNo").getAsString());
        assertEquals("苏A12345", report.get("plateNumber").getAsString());
        // The report's type is 1 and its employee id is the logged-in staff's 10001, the same id
        // the reservation QR link carries.
        assertEquals("1", report.get("type").getAsString());
        assertEquals("10001", report.get("empId").getAsString());
        // The data field holds both raw replies: 8 fixed characters, then 78 or 70 of any kind,
        // then 9000, which makes 90 characters for the card and 82 for the OBU.
        assertTrue(report.get("data").getAsString(), report.get("data").getAsString().matches(
                "card_detail:BDADCBD5.{78}9000,obu_detail:BDADCBD5.{70}9000"));
    }

    /**
     * Three refusals in sequence on one settings screen: Bluetooth off, devices with foreign
     * names, and location refused.
     */
    @Test
    public void deviceCheckRefusals() {
        SettingActivity setting = settings(false);
        allowLocation();

        // Bluetooth off: the system's switch-on request, no scan until it is on
        ObuManagerActivity check = deviceCheck(setting);
        // With Bluetooth off, the screen starts the system's request to turn it on instead of
        // scanning.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(check).getNextStartedActivity().getAction());
        assertTrue(shadowOf(adapter()).getLeScanCallbacks().isEmpty());
        shadowOf(adapter()).setEnabled(true);
        // The app learns of the change only from this state broadcast, because the adapter's
        // shadow sends none of its own.
        check.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // The scan starts once the broadcast reports STATE_ON.
        AppDriver.waitUntil("the scan", () -> !shadowOf(adapter()).getLeScanCallbacks().isEmpty());

        // only OBU names count: other devices found leave the screen scanning with no device
        advertise("00:11:22:33:44:66", "MI Band 4");
        // XGV_01 contains GV but does not start with it, and it is ignored too.
        advertise("00:11:22:33:44:67", "XGV_01");
        // The single scan callback stays registered, so the scan keeps running after foreign
        // devices are found.
        assertEquals(1, shadowOf(adapter()).getLeScanCallbacks().size());
        // No device is shown, so the name field stays empty.
        assertEquals("", ((TextView) check.findViewById(R.id.obu_name)).getText().toString());
        assertEquals(View.VISIBLE, check.findViewById(R.id.img_scan).getVisibility());

        // location refused in the system's permission dialog: message, screen closes
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        check = deviceCheck(setting);
        // The permission request is launched for a result, which the test answers with
        // RESULT_CANCELED to stand for a refusal.
        Intent ask = shadowOf(check).getNextStartedActivityForResult().intent;
        shadowOf(check).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertEquals("需要获取定位权限，请在设置中打开", ShadowToast.getTextOfLatestToast());
        // After the refusal message, the screen closes itself.
        assertTrue(check.isFinishing());
    }

    /**
     * The service item's dial confirmation, then both agreement items, each opening a WebActivity
     * with its own page.
     */
    @Test
    public void customerServiceCallAndAgreementPages() {
        SettingActivity setting = settings(true);
        setting.findViewById(R.id.service).performClick();
        // The confirmation shows the service number, and its right button starts the dialer.
        confirm("4000000000");
        // The dialer is opened with ACTION_DIAL and a tel: URI, so no call is placed without the
        // user.
        Intent call = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        setting.findViewById(R.id.user_agreement).performClick();
        // Each agreement item opens a new WebActivity, and the test checks the URL its WebView
        // loaded.
        WebActivity page = AppDriver.next(setting, WebActivity.class);
        assertEquals("https://docs-a.example/userProtocol.html", shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl());
        setting.findViewById(R.id.privacy_agreement).performClick();
        page = AppDriver.next(setting, WebActivity.class);
        assertEquals("https://docs-b.example/app/privacyPolicy.html", shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl());
    }

    /**
     * NATIVE graphics gives the QR bitmap real pixels, which the decoder needs to read the code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h1200dp")
    public void reservationQrSavedAndPerformanceListed() throws Exception {
        SettingActivity setting = settings(true);
        setting.findViewById(R.id.qrcode).performClick();
        PreQrCodeActivity qr = AppDriver.next(setting, PreQrCodeActivity.class);
        // The QR code is read from the bitmap the ImageView holds and decoded back with ZXing.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The link starts with a space and ends with the logged-in staff's id 10001, and the whole
        // text is matched exactly.
        assertEquals(" https://pangu-oss-html.example/ETCReserve.html?id=10001", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        // saving: refused storage permission, then allowed
        qr.findViewById(R.id.save).performClick();
        // The first save asks for storage permission, and the cancelled answer gives the toast
        // checked below.
        shadowOf(qr).receiveResult(shadowOf(qr).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("请授权读取文件权限", ShadowToast.getTextOfLatestToast());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted, the save finishes synchronously, so the toast is read at once.
        qr.findViewById(R.id.save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved JPEG must exist and be non-empty under 51etc on external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "51etc/pre_prcode.jpg").length() > 0);

        // 业绩: the customers' reservations by day, newest first, with the totals
        qr.findViewById(R.id.btn_right_text).performClick();
        PrePerformanceActivity performance = AppDriver.next(qr, PrePerformanceActivity.class);
        // The list and its totals load asynchronously; the test waits for the first plate and the
        // total of 3.
        AppDriver.waitUntil("the reservations and their totals",
                () -> AppDriver.texts(performance).contains("苏A11111") && AppDriver.texts(performance).contains("总数：\n3\n"));
        // Totals come first (1 installed of 3), then the days, later day first; the earlier day's
        // two reservations share one date heading, each row showing plate, contact button,
        // reservation id and status.
        assertTrue(AppDriver.texts(performance), AppDriver.texts(performance).contains("安装数：\n1\n总数：\n3\n"
                + "2026年05月02日\n苏A33333\n联系客户\nP1003\n待安装\n订单号\n"
                + "2026年05月01日\n苏A22222\n联系客户\nP1002\n已安装\n订单号\n苏A11111\n联系客户\nP1001\n已取消\n"));

        // call the customer of a reservation
        ViewGroup list = performance.findViewById(R.id.recycler_view);
        ((View) AppDriver.find(list, "苏A22222").getParent()).findViewById(R.id.call).performClick();
        // The confirmation shows that reservation's customer number, and confirming opens the
        // dialer with it.
        confirm("13900000002");
        assertEquals("tel:13900000002", shadowOf(performance).getNextStartedActivity().getDataString());
    }

    /**
     * Logout clears the login, sends MainActivity an intent, and main then shows the login screen
     * and finishes itself.
     */
    @Test
    public void logoutReturnsToLogin() {
        SettingActivity setting = settings(true);
        setting.findViewById(R.id.btn_logout).performClick();
        // The logout asks for confirmation first, and the right button confirms it.
        confirm("是否确认退出登录?");
        // checkLogin turns false once the account is cleared, which happens asynchronously.
        AppDriver.waitUntil("the exit", () -> !AccountManager.getInstance(setting).checkLogin());
        // The exit intent is addressed to MainActivity.
        Intent exit = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        // Robolectric does not route the intent to the running activity, so the test delivers it
        // to main's onNewIntent itself.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, exit);
        AppDriver.next(main, LoginActivity.class);
        // Handling the exit intent starts the login screen and finishes main.
        assertTrue(main.isFinishing());
        assertFalse(AccountManager.getInstance(setting).checkLogin());
    }
}
