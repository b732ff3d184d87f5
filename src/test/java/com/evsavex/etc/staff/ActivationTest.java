package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.VideoPlayActivity;
import com.evsavex.etc.staff.activity.stInfo.ActivationActivity;
import com.evsavex.etc.staff.activity.stInfo.ActivationCompleteActivity;
import com.evsavex.etc.staff.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.staff.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.staff.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.staff.activity.stInfo.UploadCarImageActivity;
import com.evsavex.etc.staff.bean.OwnerInfo;
import com.evsavex.etc.staff.http.Api;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.JiangsuOrderRoutes;
import obusim.ObuSim;

/**
 * A Jiangsu truck order the reviewer passed, continued from its row in Orders → 普通办理: vehicle photos
 * (UploadPhotoDialog → OSS), 立即激活, the Genvict OBU found by the Bluetooth scan, OBU and card written with the
 * server's commands, activated; later 重新激活 from the row. Each test logs in as its own employee so the list
 * holds only its orders; the orders are made through the calls the owner and vehicle forms make.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivationTest {

    /** 去激活 → photos → 立即激活 → OBU + card issued and activated; the card and OBU hold the order; 重新激活 again. */
    @Test
    public void activateFromOrderRowThenReactivate() throws Exception {
        String plate = "苏K11001";
        MainActivity main = AppDriver.login("13700011001");
        order(main, plate, PAID);
        String address = "00:11:22:44:11:01";
        ActivationCompleteActivity done = activate(continueRow(main, plate, "去激活"), address, true);
        String shown = AppDriver.texts(done);
        String digits = String.format("%012d", 0x001122441101L);
        assertTrue(shown, shown.contains("激活成功") && shown.contains(plate) && shown.contains("32012301" + digits)
                && shown.contains("OBU:3201" + digits));
        ObuSim sim = ObuSim.connect(address, new String[]{"GV"});
        assertEquals(plate, gbk(sim.card.adf.ef(0x15).data, 28, 12));
        assertEquals("赵六", gbk(sim.card.mf.ef(0x16).data, 2, 20));
        assertEquals("320102198203011001", gbk(sim.card.mf.ef(0x16).data, 22, 32));
        assertEquals(plate, gbk(sim.esam.adf.ef(0x01).data, 0, 12));
        assertEquals(1, sim.esam.mf.ef(0x01).data[26]);

        // the OBU taken off the windscreen clears its flag; the row now offers 重新激活
        sim.esam.mf.ef(0x01).data[26] = 0;
        done.findViewById(R.id.btn_activation).performClick();
        assertTrue(done.isFinishing());
        UploadCarImageActivity again = continueRow(AppDriver.login("13700011001"), plate, "重新激活");
        done = activate(again, address, false);
        assertTrue(AppDriver.texts(done), AppDriver.texts(done).contains("激活成功"));
        assertEquals(1, sim.esam.mf.ef(0x01).data[26]);
    }

    /** Each row's button opens the screen for the order's state; a row older than the server's state is refused; 呼叫. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp-xhdpi")
    public void orderRowsOpenTheNextScreen() throws Exception {
        MainActivity main = AppDriver.login("13700011002");
        order(main, "苏K11011", OWNER);
        order(main, "苏K11012", SUBMITTED);
        order(main, "苏K11013", REFUSED);
        Map<String, String> owing = order(main, "苏K11014", PASSED);
        order(main, "苏K11015", PAID);
        openOrders(main, "苏K11011", "苏K11012", "苏K11013", "苏K11014", "苏K11015");
        String shown = AppDriver.texts(main);
        assertTrue(shown, shown.contains(String.join("\n联系客户\n", "苏K11015\n待激活", "去激活\n苏K11014\n待缴费",
                "去缴费\n苏K11013\n审核未通过", "审核详情\n苏K11012\n审核中", "审核详情\n苏K11011\n待提交车辆信息", "继续提交")));
        rowNext(main, "苏K11011", STCheckCarActivity.class);
        rowNext(main, "苏K11012", ExaminePageActivity.class);
        ExamineCompleteActivity refused = rowNext(main, "苏K11013", ExamineCompleteActivity.class);
        AppDriver.waitUntil("the reason", () -> AppDriver.texts(refused).contains("失败原因：车头照不清晰"));
        ExamineCompleteActivity fee = rowNext(main, "苏K11014", ExamineCompleteActivity.class);
        AppDriver.waitUntil("the fee", () -> AppDriver.texts(fee).contains("需要用户支付办理费200.00元（原因：货车ETC设备押金）"));
        rowNext(main, "苏K11015", UploadCarImageActivity.class);

        // paid meanwhile (on the customer's phone): the row still says 去缴费
        pay(main, owing);
        ShadowToast.reset();
        row(main, "苏K11014").findViewById(R.id.btn_activation).performClick();
        AppDriver.waitUntil("the refusal", () -> "订单状态已变更,请刷新订单列表".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        row(main, "苏K11011").findViewById(R.id.call).performClick();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.find(ask, "13911011011") != null);
        AppDriver.click(ask, "呼叫");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13911011011", dial.getAction() + " " + dial.getData());
    }

    /**
     * No photo, one photo; on the activation screen the Bluetooth and location permissions refused, location and
     * Bluetooth off, no OBU found by the scan; an OBU already issued to another vehicle.
     */
    @Test
    public void photoAndPermissionRefusals() throws Exception {
        MainActivity main = AppDriver.login("13700011004");
        order(main, "苏K11004", PAID);
        UploadCarImageActivity upload = continueRow(main, "苏K11004", "去激活");
        View next = upload.findViewById(R.id.btn_next);
        next.performClick();
        assertEquals("请上传车头照", ShadowToast.getTextOfLatestToast());
        carPhoto(upload, R.id.iv_car_front);
        next.performClick();
        assertEquals("请上传车档照", ShadowToast.getTextOfLatestToast());
        carPhoto(upload, R.id.iv_car_handle);
        next.performClick();
        OBUActivationReadyActivity ready = AppDriver.next(upload, OBUActivationReadyActivity.class);
        ready.findViewById(R.id.btn_activation).performClick();
        ActivationActivity activation = AppDriver.next(ready, ActivationActivity.class);
        AppDriver.waitUntil("the permission request", () -> shadowOf(activation).peekNextStartedActivityForResult() != null);
        Intent asked = forResult(activation);
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[names.length];
        java.util.Arrays.fill(denied, -1);
        shadowOf(activation).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        AppDriver.waitUntil("the refusal", activation::isFinishing);
        assertEquals("请在设置里允许蓝牙权限以及定位权限", ShadowToast.getTextOfLatestToast());

        // allowed, but location off: its settings; back from them with Bluetooth off, the Bluetooth request, refused
        BluetoothAdapter adapter = phone(false, false);
        ready.findViewById(R.id.btn_activation).performClick();
        ActivationActivity second = AppDriver.next(ready, ActivationActivity.class);
        AppDriver.waitUntil("the location settings", () -> shadowOf(second).peekNextStartedActivityForResult() != null
                && "请手动打开位置服务".equals(ShadowToast.getTextOfLatestToast()));
        Intent settings = forResult(second);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(second).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent enable = forResult(second);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        assertFalse(second.isFinishing());
        shadowOf(second).receiveResult(enable, Activity.RESULT_CANCELED, null);
        assertEquals("自动打开蓝牙失败，请手动打开蓝牙", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isFinishing());

        // all on, but no OBU answers: 重新扫描 twice, then the failure screen, whose 重新激活 scans again and finds it
        phone(true, true);
        ready.findViewById(R.id.btn_activation).performClick();
        ActivationActivity third = AppDriver.next(ready, ActivationActivity.class);
        for (int round = 1; round <= 3; round++) {
            AppDriver.waitUntil("the scan", () -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            if (round < 3) {
                AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新扫描");
            }
        }
        ActivationCompleteActivity failed = AppDriver.next(third, ActivationCompleteActivity.class);
        assertTrue(AppDriver.texts(failed), AppDriver.texts(failed).contains("激活失败\n未扫描到设备"));
        AppDriver.click(failed.getWindow().getDecorView(), "重新激活");
        ActivationActivity again = AppDriver.next(failed, ActivationActivity.class);
        assertTrue(AppDriver.texts(found(again, "00:11:22:44:11:04")).contains("激活成功"));

        // that OBU, now issued, offered for another vehicle: the server refuses it
        main = AppDriver.login("13700011004");
        order(main, "苏K11005", PAID);
        failed = activate(continueRow(main, "苏K11005", "去激活"), "00:11:22:44:11:04", true);
        assertTrue(AppDriver.texts(failed), AppDriver.texts(failed).contains("激活失败\n该OBU已发行给其他车辆"));
    }

    // ---------------------------------------------------------------- driving the screens

    /**
     * Photos → 下一步 → 立即激活 → the scan finds the OBU (Bluetooth, location and permissions on) → the result screen.
     */
    private static ActivationCompleteActivity activate(UploadCarImageActivity upload, String address, boolean first) throws Exception {
        carPhoto(upload, R.id.iv_car_front);
        carPhoto(upload, R.id.iv_car_handle);
        upload.findViewById(R.id.btn_next).performClick();
        OBUActivationReadyActivity ready = AppDriver.next(upload, OBUActivationReadyActivity.class);
        if (first) {
            AppDriver.waitUntil("the steps", () -> AppDriver.texts(ready).contains("视频教程\n1.准备OBU设备及ETC卡"));
            AppDriver.click(ready.getWindow().getDecorView(), "视频教程");
            assertEquals(VideoPlayActivity.class.getName(), shadowOf(ready).getNextStartedActivity().getComponent().getClassName());
        }
        phone(true, true);
        AppDriver.click(ready.getWindow().getDecorView(), "立即激活");
        ActivationActivity activation = AppDriver.next(ready, ActivationActivity.class);
        assertTrue(AppDriver.texts(activation), AppDriver.find(activation.getWindow().getDecorView(), first ? "激活中" : "重新激活中") != null);
        return found(activation, address);
    }

    /** Permissions granted; location and Bluetooth on or off. */
    private static BluetoothAdapter phone(boolean location, boolean bluetooth) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, location);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(bluetooth);
        return adapter;
    }

    /** The screen's scan reports the Genvict OBU at this address; the result screen once issuing ends. */
    private static ActivationCompleteActivity found(ActivationActivity activation, String address) {
        BluetoothAdapter adapter = phone(true, true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName("GV_BT_WX_" + address.substring(12).replace(":", ""));
        AppDriver.waitUntil("the scan", () -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next()
                .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -50, 0));
        AppDriver.waitUntil("the end of activation", () -> shadowOf(activation).peekNextStartedActivity() != null);
        return AppDriver.next(activation, ActivationCompleteActivity.class);
    }

    /** 订单 tab → 普通办理, once the rows of these plates are shown; the list view. */
    private static View openOrders(MainActivity main, String... plates) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        AppDriver.waitUntil("the order rows", () -> {
            for (String p : plates) {
                if (!AppDriver.texts(main).contains(p)) {
                    return false;
                }
            }
            return true;
        });
        return main.getWindow().getDecorView();
    }

    /** The order list's row showing this plate. */
    private static View row(MainActivity main, String plate) {
        View v = AppDriver.find(main.getWindow().getDecorView(), plate);
        while (v.findViewById(R.id.btn_activation) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row's button pressed; the screen it opens. */
    private static <A extends Activity> A rowNext(MainActivity main, String plate, Class<A> screen) {
        row(main, plate).findViewById(R.id.btn_activation).performClick();
        AppDriver.waitUntil(screen.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        return AppDriver.next(main, screen);
    }

    /** The button of the (only) row of this plate in the order list; the photo screen it opens. */
    private static UploadCarImageActivity continueRow(MainActivity main, String plate, String button) {
        AppDriver.click(openOrders(main, plate), button);
        AppDriver.waitUntil("the photo screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        UploadCarImageActivity upload = AppDriver.next(main, UploadCarImageActivity.class);
        AppDriver.waitUntil("the order's ids", () -> !ShadowDialog.getLatestDialog().isShowing());
        return upload;
    }

    /** A vehicle photo from the album through UploadPhotoDialog; waits for its upload and registration. */
    private static void carPhoto(UploadCarImageActivity upload, int imageId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        upload.findViewById(imageId).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        AppDriver.waitUntil("the album", () -> shadowOf(upload).peekNextStartedActivityForResult() != null);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car-" + imageId + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF557799);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(upload).receiveResult(forResult(upload), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppDriver.waitUntil("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The screen asked for (for a result) last: taken from both of Robolectric's records of started screens. */
    private static Intent forResult(Activity from) {
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    // ---------------------------------------------------------------- the order, as the forms send it

    private static final int OWNER = 0, SUBMITTED = 1, REFUSED = 2, PASSED = 3, PAID = 4;

    /**
     * Up to the stage: the owner sent as the owner form sends it, the vehicle as the vehicle form does, refused or
     * passed by the reviewer, the deposit paid by WeChat. Phone and ID number are made from the plate's digits.
     */
    private static Map<String, String> order(MainActivity main, String plate, int stage) {
        String phone = "139110" + plate.substring(2);
        String idCard = "3201021982030" + plate.substring(2);
        Api api = Api.getInstance(main);
        call(api.verifyCodeMsg("DEP_OPEN_ETC", phone));
        OwnerInfo owner = new OwnerInfo();
        owner.plateNumber = plate;
        owner.colorCode = "1";
        owner.plateColor = "黄色";
        owner.name = "赵六";
        owner.idCard = idCard;
        owner.mobileNumber = phone;
        owner.verificationCode = AppDriver.backend().lastSmsCode(phone);
        owner.address = "南京市鼓楼区北京西路3号";
        owner.idUrlUp = "https://example-driver.example/up.jpg";
        owner.idUrlDown = "https://example-driver.example/down.jpg";
        owner.strategyId = "1";
        Map<String, String> ids = call(api.subOwnerInfo(owner));
        if (stage == OWNER) {
            return ids;
        }
        OwnerInfo car = new OwnerInfo();
        car.userOrderId = ids.get("userOrderId");
        car.etcOrderId = ids.get("etcOrderId");
        car.plateUrlUp = "https://zylh-vehicle.example/main.jpg";
        car.plateUrlDown = "https://zylh-vehicle.example/side.jpg";
        car.vin = "LZZ1BLSJ0KN654321";
        car.engineNo = "WP10336E41";
        car.totalMass = "18000";
        car.vehicleAxles = "3";
        car.registerDate = "2020-05-01";
        car.issueDate = "2020-05-01";
        car.strategyId = "1";
        call(api.subCarInfo(car));
        if (stage > SUBMITTED) {
            JiangsuOrderRoutes.review(AppDriver.backend(), plate, stage != REFUSED, "车头照不清晰");
        }
        if (stage == PAID) {
            pay(main, ids);
        }
        return ids;
    }

    /** The deposit paid: the prepay order made as 去支付 makes it, and WeChat Pay's notice that it was paid. */
    private static void pay(MainActivity main, Map<String, String> ids) {
        Map<String, String> body = new HashMap<>();
        body.put("etcOrderId", ids.get("etcOrderId"));
        body.put("userOrderId", ids.get("userOrderId"));
        body.put("feeTypeId", call(Api.getInstance(main).queryDepositFee()).get("id"));
        String prepay = call(Api.getInstance(main).payOrder(body)).get("prePackage").substring("prepay_id=".length());
        JiangsuOrderRoutes.weChatPaid(AppDriver.backend(), prepay);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Observable<T> request) {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.subscribe(answer::set, answer::set);
        AppDriver.waitUntil("the server's answer", () -> answer.get() != null);
        if (answer.get() instanceof Throwable) {
            throw new AssertionError((Throwable) answer.get());
        }
        return (T) answer.get();
    }

    private static String gbk(byte[] data, int offset, int max) throws Exception {
        int n = 0;
        while (n < max && data[offset + n] != 0) {
            n++;
        }
        return new String(data, offset, n, "GBK");
    }
}
