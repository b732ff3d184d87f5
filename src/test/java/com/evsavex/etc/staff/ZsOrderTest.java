package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.zs_activation.CheckingPhoneActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSCheckCarActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSCheckIdentityActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSExamineCompleteActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSExaminePageActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUFirstRechargeActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUPayActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSObuActivationActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSUploadCarImageActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZsObuActivationCompleteActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ZsOrderRoutes;
import obusim.ObuSim;

/**
 * A 招商 car ETC order (tile 54014) from the home tab: owner form and handling fee, vehicle form and review, first
 * recharge, activation SMS, vehicle photo and the OBU activation on an HGSoft device. The customer's payments and the
 * reviewer's decision are the server's; the test stands for them through ZsOrderRoutes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZsOrderTest {

    /** Owner form → handling fee QR; once the customer paid, 下一步 opens the vehicle form. */
    @Test
    public void ownerFormThenHandlingFeePaid() throws Exception {
        ZSOBUPayActivity pay = ownerSubmitted("藏A12345", "13922221111", "540102198001011234");
        // The handling fee is shown as ¥99.00 on the fee screen.
        assertTrue(AppDriver.texts(pay), AppDriver.texts(pay).contains("¥99.00"));
        ZSCheckCarActivity car = paid(pay);
        // The vehicle form shows the plate and colour separated by a tab.
        assertTrue(AppDriver.texts(car), AppDriver.texts(car).contains("藏A12345\t蓝色"));
    }

    /** Vehicle form → review waits (催审) → the reviewer passes → result → first recharge QR → paid → SMS check. */
    @Test
    public void vehicleReviewedThenFirstRecharge() throws Exception {
        ZSExaminePageActivity review = vehicleSubmitted(paid(ownerSubmitted("藏A23456", "13922222222", "540102198001022345")));
        // This urge comes before any decision, so the review only answers with a toast and the
        // screen stays open.
        urge(review);
        assertEquals("提交成功，客服会尽快为你审核", ShadowToast.getTextOfLatestToast());
        ZsOrderRoutes.review(AppDriver.backend(), "藏A23456", true, null);
        // Once the order has passed, urge ends with the review screen finishing rather than a
        // toast, and the result screen is started.
        urge(review);
        ZSExamineCompleteActivity result = AppDriver.next(review, ZSExamineCompleteActivity.class);
        assertTrue(AppDriver.texts(result), AppDriver.texts(result).contains("车辆信息审核完毕\n1、ETC办卡类型：招商预付卡，卡面5401"));
        CheckingPhoneActivity phone = recharged(result);
        assertTrue(AppDriver.texts(phone), AppDriver.texts(phone).contains("13922222222"));
    }

    /** The reviewer refuses: the reason shows; 重新提交 reloads the owner (plate locked) and, the fee paid, goes to the vehicle. */
    @Test
    public void refusedReviewResubmitsTheStoredOrder() throws Exception {
        ZSExaminePageActivity review = vehicleSubmitted(paid(ownerSubmitted("藏A56789", "13922225555", "540102198001055678")));
        // A refusal carries its reason, which the result screen must show after 失败原因.
        ZsOrderRoutes.review(AppDriver.backend(), "藏A56789", false, "行驶证照片不清晰");
        urge(review);
        ZSExamineCompleteActivity result = AppDriver.next(review, ZSExamineCompleteActivity.class);
        assertTrue(AppDriver.texts(result), AppDriver.texts(result).contains("审核失败\n失败原因：行驶证照片不清晰"));
        result.findViewById(R.id.btn_re_submit).performClick();
        ZSCheckIdentityActivity owner = AppDriver.next(result, ZSCheckIdentityActivity.class);
        TextView plate = owner.findViewById(R.id.etLicensePlate);
        // The owner form reloads the stored order asynchronously, so the plate field is empty
        // until it arrives.
        AppDriver.waitUntil("the stored owner", () -> "藏A56789".equals(plate.getText().toString()));
        // The plate must be disabled on a resubmission, and the stored ID number must be shown.
        assertTrue(!plate.isEnabled() && AppDriver.texts(owner).contains("540102198001055678"));
        // before is not null here, because fillOwner already obtained a code for this phone.
        // Calling equals on it is therefore sound, and a changed value means a new code was sent.
        String before = AppDriver.backend().lastSmsCode("13922225555");
        owner.findViewById(R.id.btnGetCode).performClick();
        AppDriver.waitUntil("the SMS code", () -> !before.equals(AppDriver.backend().lastSmsCode("13922225555")));
        AppDriver.type(owner, R.id.etCode, AppDriver.backend().lastSmsCode("13922225555"));
        owner.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(owner).peekNextStartedActivity() != null);
        ZSCheckCarActivity car = AppDriver.next(owner, ZSCheckCarActivity.class);
        assertTrue(AppDriver.texts(car), AppDriver.texts(car).contains("LSVAM4187C2184847"));
    }

    /** SMS check (a wrong code refused) → vehicle photo → ready → location on → the HGSoft OBU picked, written, confirmed; the card holds the order. */
    @Test
    public void activationWritesTheObuAndCard() throws Exception {
        ZSExaminePageActivity review = vehicleSubmitted(paid(ownerSubmitted("藏A34567", "13922223333", "540102198001033456")));
        ZsOrderRoutes.review(AppDriver.backend(), "藏A34567", true, null);
        urge(review);
        CheckingPhoneActivity phone = recharged(AppDriver.next(review, ZSExamineCompleteActivity.class));
        TextView code = phone.findViewById(R.id.et_verification);
        String before = AppDriver.backend().lastSmsCode("13922223333");
        phone.findViewById(R.id.btn_get_code).performClick();
        // The disabled button means the resend countdown has started, so the send has been handled
        // on the screen too.
        AppDriver.waitUntil("the activation SMS", () -> !before.equals(AppDriver.backend().lastSmsCode("13922223333"))
                && !phone.findViewById(R.id.btn_get_code).isEnabled());
        String sent = AppDriver.backend().lastSmsCode("13922223333");
        // Clears earlier toasts, so the wait below can only match the answer to the wrong code.
        ShadowToast.reset();
        // Always types a code that differs from the one sent: if the sent code is 999999, 999998
        // is typed, and otherwise 999999.
        code.setText(sent.equals("999999") ? "999998" : "999999");
        AppDriver.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must start no screen.
        assertNull(shadowOf(phone).peekNextStartedActivity());
        // No button is pressed. The test expects typing the right code alone to trigger the check
        // and open the photo screen.
        code.setText(sent);
        AppDriver.waitUntil("the photo screen", () -> shadowOf(phone).peekNextStartedActivity() != null);
        ZSUploadCarImageActivity photo = AppDriver.next(phone, ZSUploadCarImageActivity.class);
        photo.findViewById(R.id.btnNext).performClick();
        // Without a car front photo, 下一步 is refused with a toast and no request.
        assertEquals("请上传车头照", ShadowToast.getTextOfLatestToast());
        AppDriver.carFront(photo, "car-front");
        ZSOBUActivationReadyActivity ready = AppDriver.next(photo, ZSOBUActivationReadyActivity.class);

        // the phone: Bluetooth on, location allowed but switched off; an HGSoft OBU advertising nearby
        Context app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Bluetooth is on and the location permissions are granted, but location itself is off.
        // This forces the screen to ask for location first.
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(false);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        String address = "00:11:22:33:54:14";
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // The name is what the device list shows and what the test clicks later.
        shadowOf(device).setName("HG_OBU_5414");

        ready.findViewById(R.id.btn_activation).performClick();
        ZSObuActivationActivity activation = AppDriver.next(ready, ZSObuActivationActivity.class);
        // With location off, the activation screen shows this hint and opens the location settings
        // for a result.
        AppDriver.waitUntil("the location hint", () -> "请手动打开位置服务".equals(ShadowToast.getTextOfLatestToast()));
        // Consumes the next plain started intent, so the later peek that waits for the completion
        // screen cannot match an earlier start.
        shadowOf(activation).getNextStartedActivity();
        Intent settings = shadowOf(activation).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Location is switched on before the settings result arrives. The result is delivered as
        // RESULT_CANCELED, so the test expects the scan to start from the location state and not
        // from the result code.
        shadowOf(activation).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Exactly one LE scan callback must be registered. getSingleLeScanCallback below relies on
        // that.
        AppDriver.waitUntil("the scan", () -> shadowOf(adapter).getLeScanCallbacks().size() == 1);
        // three devices answer the scan: another vendor's (not listed) and two HGSoft ones; the staff picks one
        BluetoothDevice other = adapter.getRemoteDevice("00:11:22:33:54:99"), foreign = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(other).setName("HG_OBU_5499");
        shadowOf(foreign).setName("GV_BT_WX_4455");
        for (BluetoothDevice d : new BluetoothDevice[]{foreign, other, device}) {
            // Each result is reported with an RSSI of −50 and an empty scan record, in the order
            // foreign, other, then the target device.
            shadowOf(adapter).getSingleLeScanCallback().onLeScan(d, -50, new byte[0]);
        }
        AppDriver.waitUntil("the device list", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "HG_OBU_5499") != null);
        // The device whose name lacks the HG_OBU form must be left out of the list.
        assertNull(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "GV_BT_WX_4455"));
        AppDriver.clickInDialog("HG_OBU_5414");
        AppDriver.waitUntil("the activation", () -> shadowOf(activation).peekNextStartedActivity() != null);
        ZsObuActivationCompleteActivity done = AppDriver.next(activation, ZsObuActivationCompleteActivity.class);
        // Reads the device address's hex digits as one number and prints it as 12 zero-padded
        // decimal digits: 0x001122335414 = 73588233236, giving 073588233236.
        String digits = String.format("%012d", 0x001122335414L);
        AppDriver.waitUntil("the order", () -> AppDriver.texts(done).contains("OBU:3201" + digits));
        // The card number is expected to be 54012301 followed by the same 12 digits. The plate and
        // colour are separated by two tabs here.
        assertTrue(AppDriver.texts(done), AppDriver.texts(done).contains("激活成功") && AppDriver.texts(done).contains("卡号:54012301" + digits)
                && AppDriver.texts(done).contains("藏A34567\t\t蓝色"));

        // the device now holds the order: card 0015 (plate), 0016 (holder), OBU vehicle file (plate)
        ObuSim sim = ObuSim.connect(address, new String[]{"HG"});
        // Each read selects the given directory, runs the given command on the card or ESAM, and
        // decodes the reply as GBK to compare with the order's data.
        assertEquals("藏A34567", AppDriver.gbk(AppDriver.read(sim.card, "1001", "00B0951C0C")));
        assertEquals("张三", AppDriver.gbk(AppDriver.read(sim.card, "3F00", "00B0960214")));
        assertEquals("540102198001033456", AppDriver.gbk(AppDriver.read(sim.card, "3F00", "00B0961620")));
        assertEquals("藏A34567", AppDriver.gbk(AppDriver.read(sim.esam, "DF01", "00B081000C")));
    }

    /**
     * The order's row on the 订单 tab (普通办理) continues it where it stands: 继续提交 to the handling fee and, paid, to
     * the vehicle form; 审核详情 to the review; 去激活 (passed) to the first recharge and, recharged, to the SMS check.
     */
    @Test
    public void listedOrderContinuedFromItsRow() throws Exception {
        // A staff account different from the default one, so this test's order list holds its own
        // rows.
        String staff = "13800000031";
        ZSCheckIdentityActivity owner = ownerForm(staff);
        fillOwner(owner, "藏A67890", "13922226666", "540102198001066789");
        // The fee screen is closed unpaid, so the order is left waiting for payment and has to be
        // resumed from its row.
        submitOwner(owner, null).finish();
        // fromOrderRow finds the row by staff, plate and status, presses the named button, and
        // expects the given screen to open.
        ZSOBUPayActivity pay = AppDriver.fromOrderRow(staff, "藏A67890", "待缴费", "继续提交", ZSOBUPayActivity.class);
        AppDriver.waitUntil("the fee QR", () -> qr(pay) != null);
        ZsOrderRoutes.customerPays(AppDriver.backend(), qr(pay));
        pay.finish();
        vehicleSubmitted(AppDriver.fromOrderRow(staff, "藏A67890", "待提交车辆信息", "继续提交", ZSCheckCarActivity.class)).finish();
        ZSExaminePageActivity review = AppDriver.fromOrderRow(staff, "藏A67890", "审核中", "审核详情", ZSExaminePageActivity.class);
        assertTrue(AppDriver.texts(review), AppDriver.texts(review).contains("藏A67890"));
        ZsOrderRoutes.review(AppDriver.backend(), "藏A67890", true, null);
        review.finish();
        // The same 去激活 button leads to the recharge screen while the first recharge is unpaid.
        ZSOBUFirstRechargeActivity recharge = AppDriver.fromOrderRow(staff, "藏A67890", "待激活", "去激活", ZSOBUFirstRechargeActivity.class);
        AppDriver.waitUntil("the recharge QR", () -> qr(recharge) != null);
        ZsOrderRoutes.customerPays(AppDriver.backend(), qr(recharge));
        recharge.finish();
        // With the recharge paid, 去激活 now skips to the SMS check, whose screen must show the
        // customer's phone.
        CheckingPhoneActivity phone = AppDriver.fromOrderRow(staff, "藏A67890", "待激活", "去激活", CheckingPhoneActivity.class);
        assertTrue(AppDriver.texts(phone), AppDriver.texts(phone).contains("13922226666"));
        AppDriver.activationSms(phone, "13922226666");
        ZSUploadCarImageActivity photo = AppDriver.next(phone, ZSUploadCarImageActivity.class);
        AppDriver.carFront(photo, "listed-car-front");
        AppDriver.next(photo, ZSOBUActivationReadyActivity.class).finish();
        // left before the device: the photo is in, so 去激活 goes straight to the activation
        AppDriver.fromOrderRow(staff, "藏A67890", "待激活", "去激活", ZSOBUActivationReadyActivity.class);
    }

    /** Refusals along one order: ID of wrong length, fee not paid yet, issue date before the register date. */
    @Test
    public void refusals() throws Exception {
        ZSCheckIdentityActivity owner = ownerForm();
        // The ID number has 17 digits, one short of the 18 the form accepts.
        fillOwner(owner, "藏A45678", "13922224444", "54010219800104456");
        ShadowToast.reset();
        owner.findViewById(R.id.btnNext).performClick();
        // The toast is asserted at once, so the ID check happens on the client.
        assertEquals("请输入正确的车主身份证号", ShadowToast.getTextOfLatestToast());
        // Replaces the ID with an 18-digit one and submits again from the same form.
        ZSOBUPayActivity pay = submitOwner(owner, "540102198001044567");
        ShadowToast.reset();
        pay.findViewById(R.id.btn_next).performClick();
        // Whether the fee is paid is asked of the server, so the answer is awaited before it is
        // checked.
        AppDriver.waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先完成支付", ShadowToast.getTextOfLatestToast());
        ZSCheckCarActivity car = paid(pay);
        fillVehicle(car);
        AppDriver.type(car, R.id.etRegisterDate, "2020-05-02");
        // The issue date is one day before the register date, which the form refuses.
        AppDriver.type(car, R.id.etIssueDate, "2020-05-01");
        ShadowToast.reset();
        car.findViewById(R.id.btnNext).performClick();
        assertEquals("发证日期必须大于等于注册日期", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- driving the screens

    /** Home tab → the 招商客车 tile (third of the seeded types) → the owner form. */
    private static ZSCheckIdentityActivity ownerForm() {
        // The default staff account used by most tests.
        return ownerForm("13800000001");
    }

    private static ZSCheckIdentityActivity ownerForm(String staff) {
        MainActivity main = AppDriver.login(staff);
        ViewGroup tiles = main.findViewById(R.id.ll_etc);
        // Tiles load asynchronously. More than two children must exist before index 2, the third
        // tile, can be clicked.
        AppDriver.waitUntil("the ETC tiles", () -> tiles.getChildCount() > 2);
        // The click goes to the tile's inner image view, not the tile itself.
        tiles.getChildAt(2).findViewById(R.id.img_bg).performClick();
        return AppDriver.next(main, ZSCheckIdentityActivity.class);
    }

    private static ZSOBUPayActivity ownerSubmitted(String plate, String phone, String id) throws Exception {
        ZSCheckIdentityActivity owner = ownerForm();
        fillOwner(owner, plate, phone, id);
        return submitOwner(owner, null);
    }

    /**
     * Fills every owner field and requests an SMS code, but does not submit. The refusal test can
     * therefore press 下一步 itself.
     */
    private static void fillOwner(ZSCheckIdentityActivity owner, String plate, String phone, String id) throws Exception {
        AppDriver.typePlate(owner, plate);
        AppDriver.ocrPhoto(owner, R.id.ivIDPositive);
        AppDriver.ocrPhoto(owner, R.id.ivIDSide);
        AppDriver.type(owner, R.id.etName, "张三");
        AppDriver.type(owner, R.id.etIDCode, id);
        AppDriver.type(owner, R.id.etPhone, phone);
        owner.findViewById(R.id.btnGetCode).performClick();
        // Each test uses a fresh customer phone, so any code recorded for it means the send went
        // through.
        AppDriver.waitUntil("the SMS code", () -> AppDriver.backend().lastSmsCode(phone) != null);
        AppDriver.type(owner, R.id.etCode, AppDriver.backend().lastSmsCode(phone));
        AppDriver.type(owner, R.id.etAddress, "拉萨市城关区北京中路1号");
    }

    /**
     * A null id keeps the typed ID number. A non-null one replaces it before submitting.
     */
    private static ZSOBUPayActivity submitOwner(ZSCheckIdentityActivity owner, String id) {
        if (id != null) {
            AppDriver.type(owner, R.id.etIDCode, id);
        }
        owner.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the fee screen", () -> shadowOf(owner).peekNextStartedActivity() != null);
        ZSOBUPayActivity pay = AppDriver.next(owner, ZSOBUPayActivity.class);
        // The fee screen draws its QR code after loading, and paid decodes it next.
        AppDriver.waitUntil("the fee QR", () -> qr(pay) != null);
        return pay;
    }

    /** The customer scans the QR the screen shows and pays; 下一步 opens the vehicle form. */
    private static ZSCheckCarActivity paid(ZSOBUPayActivity pay) {
        // Paying decodes the QR first, so the payment goes to whatever the screen actually shows.
        ZsOrderRoutes.customerPays(AppDriver.backend(), qr(pay));
        pay.findViewById(R.id.btn_next).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(pay).peekNextStartedActivity() != null);
        return AppDriver.next(pay, ZSCheckCarActivity.class);
    }

    private static void fillVehicle(ZSCheckCarActivity car) throws Exception {
        AppDriver.ocrPhoto(car, R.id.ivDrivingPositive);
        AppDriver.ocrPhoto(car, R.id.ivDrivingSide);
        AppDriver.type(car, R.id.etOwner, "张三");
        AppDriver.type(car, R.id.etCarType, "小型普通客车");
        // The use type is picked from a dialog, not typed.
        car.findViewById(R.id.rlUseType).performClick();
        AppDriver.clickInDialog("非营运");
        AppDriver.type(car, R.id.etCarID, "LSVAM4187C2184847");
        AppDriver.type(car, R.id.etEngineID, "CEA123456");
        AppDriver.type(car, R.id.etBrand, "大众SVW7183");
        AppDriver.type(car, R.id.etTotalMass, "1800");
        AppDriver.type(car, R.id.etPeopleNum, "5");
        AppDriver.type(car, R.id.etHeight, "1460");
        AppDriver.type(car, R.id.etWidth, "1800");
        AppDriver.type(car, R.id.etLength, "4600");
    }

    private static ZSExaminePageActivity vehicleSubmitted(ZSCheckCarActivity car) throws Exception {
        fillVehicle(car);
        ((ItemInputView) car.findViewById(R.id.etRegisterDate)).getEditText().performClick();
        AppDriver.clickInDialog("确定");
        ((ItemInputView) car.findViewById(R.id.etIssueDate)).getEditText().performClick();
        AppDriver.clickInDialog("确定");
        car.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(car).peekNextStartedActivity() != null);
        return AppDriver.next(car, ZSExaminePageActivity.class);
    }

    private static void urge(ZSExaminePageActivity review) {
        // Clears toasts so the wait can only end on this urge's answer or on the screen finishing.
        ShadowToast.reset();
        review.findViewById(R.id.tv_urge).performClick();
        // A review still pending answers with a toast, while a decided one finishes the screen.
        // Either ends the wait.
        AppDriver.waitUntil("the review answer", () -> ShadowToast.getTextOfLatestToast() != null || review.isFinishing());
    }

    /** 完成 → first recharge QR; 下一步 refused until the customer paid it; then the SMS check screen. */
    private static CheckingPhoneActivity recharged(ZSExamineCompleteActivity result) {
        result.findViewById(R.id.btn_complete).performClick();
        ZSOBUFirstRechargeActivity recharge = AppDriver.next(result, ZSOBUFirstRechargeActivity.class);
        AppDriver.waitUntil("the recharge QR", () -> qr(recharge) != null);
        // The first recharge is shown as ¥100.00.
        assertTrue(AppDriver.texts(recharge), AppDriver.texts(recharge).contains("¥100.00"));
        ShadowToast.reset();
        recharge.findViewById(R.id.btn_next).performClick();
        AppDriver.waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        // Pressing 下一步 before the customer pays must be refused by the server with this toast.
        assertEquals("请先完成充值", ShadowToast.getTextOfLatestToast());
        ZsOrderRoutes.customerPays(AppDriver.backend(), qr(recharge));
        recharge.findViewById(R.id.btn_next).performClick();
        AppDriver.waitUntil("the SMS check", () -> shadowOf(recharge).peekNextStartedActivity() != null);
        return AppDriver.next(recharge, CheckingPhoneActivity.class);
    }

    /** The text of the QR code the screen shows (as the customer's phone reads it), or null while none is shown. */
    private static String qr(Activity screen) {
        ImageView view = screen.findViewById(R.id.iv_qr_code);
        // Returns null while no bitmap is set. The wait loops above use this as "not shown yet".
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the bitmap's ARGB pixels row by row, with the width as the row stride, as
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // PURE_BARCODE tells ZXing the image holds only the code, unrotated, so it skips
            // searching the image for it.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (Exception e) {
            // A shown but unreadable code fails the test at once instead of being treated as
            // absent, so a wait loop that calls this cannot spin until its timeout.
            throw new AssertionError("the QR code can't be read", e);
        }
    }
}
