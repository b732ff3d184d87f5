/*
 * Drives the staff app's 招商 truck ETC order through its real screens under Robolectric. The
 * private helpers log in, open the second home tile, pick a strategy, and fill and submit the
 * owner and vehicle forms, each returning the next activity so a test can carry on from it.
 * ZsOrderRoutes.review records the verdict on the backend from AppDriver.backend(), and urge makes
 * the review screen ask again. activated runs the SMS check, photo, ready screen and OBU scan;
 * ObuSim.connect then reopens the device so its files can be read. Before taking each successor
 * screen, the code waits until one has been started.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.activity.AppChangeActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.WelcomeActivity;
import com.evsavex.etc.staff.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckCarActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckingPhoneActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckExamineCompleteActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckExaminePageActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckObuActivationActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckUploadCarImageActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZsTruckObuActivationCompleteActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.ZsOrderRoutes;
import obusim.ObuSim;

/**
 * A 招商 truck ETC order (tile 54013) from the home tab: strategy, owner form, vehicle form and review, activation.
 * The reviewer's decision is the server's; the test stands for it through ZsOrderRoutes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZsTruckOrderTest {

    /** Strategy picked → owner → vehicle → review waits (催审) → the reviewer passes → result → 完成 opens the SMS check. */
    @Test
    public void ownerAndVehicleReviewed() throws Exception {
        // Inner call first: the owner form is submitted, then the vehicle form, leaving the review
        // page for this order.
        ZSTruckExaminePageActivity review = vehicleSubmitted(ownerSubmitted("藏B12345", "13933331111", "540102198002011234"));
        assertTrue(AppDriver.texts(review), AppDriver.texts(review).contains("藏B12345"));
        // Asked before any verdict exists, so the screen stays put and only shows the
        // acknowledgement toast checked next.
        urge(review);
        assertEquals("提交成功，客服会尽快为你审核", ShadowToast.getTextOfLatestToast());
        ZsOrderRoutes.review(AppDriver.backend(), "藏B12345", true, null);
        // With the verdict now recorded, the same urge makes the review page move on, so the
        // result screen can be taken from it.
        urge(review);
        ZSTruckExamineCompleteActivity result = AppDriver.next(review, ZSTruckExamineCompleteActivity.class);
        // The expected text includes the line break between the two sentences, so any change to
        // that layout fails here.
        assertTrue(AppDriver.texts(result), AppDriver.texts(result).contains("车辆信息审核完毕\n1、ETC办卡类型：招商预付卡，卡面5401"));
        result.findViewById(R.id.btn_complete).performClick();
        ZSTruckCheckingPhoneActivity phone = AppDriver.next(result, ZSTruckCheckingPhoneActivity.class);
        // The SMS check must show the owner's phone from the first form, proving the order carried
        // it through the review.
        assertTrue(AppDriver.texts(phone), AppDriver.texts(phone).contains("13933331111"));
    }

    /** The reviewer refuses: the reason shows; 重新提交 reloads the owner (plate locked), then the stored vehicle. */
    @Test
    public void refusedReviewResubmitsTheStoredOrder() throws Exception {
        ZSTruckExaminePageActivity review = vehicleSubmitted(ownerSubmitted("藏B56789", "13933335555", "540102198002055678"));
        // A refusal with a reason; the result screen is expected to show that reason after the
        // 失败原因 label.
        ZsOrderRoutes.review(AppDriver.backend(), "藏B56789", false, "行驶证照片不清晰");
        urge(review);
        ZSTruckExamineCompleteActivity result = AppDriver.next(review, ZSTruckExamineCompleteActivity.class);
        // The reason may arrive after the result screen opens, so the test polls rather than
        // asserting at once.
        AppDriver.waitUntil("the reason", () -> AppDriver.texts(result).contains("失败原因：行驶证照片不清晰"));
        result.findViewById(R.id.btn_re_submit).performClick();
        ZSTruckCheckIdentityActivity owner = AppDriver.next(result, ZSTruckCheckIdentityActivity.class);
        TextView plate = owner.findViewById(R.id.etLicensePlate);
        // Polls because the stored owner is loaded into the form after it opens; the test needs
        // the plate text to match.
        AppDriver.waitUntil("the stored owner", () -> "藏B56789".equals(plate.getText().toString()));
        // A reloaded order keeps its plate fixed: the field must be disabled while the stored ID
        // is shown.
        assertTrue(!plate.isEnabled() && AppDriver.texts(owner).contains("540102198002055678"));
        // Keeps the code sent during the first submission, so the wait below ends only once a new
        // code has been issued for this resubmission.
        String before = AppDriver.backend().lastSmsCode("13933335555");
        owner.findViewById(R.id.btnGetCode).performClick();
        AppDriver.waitUntil("the SMS code", () -> !before.equals(AppDriver.backend().lastSmsCode("13933335555")));
        AppDriver.type(owner, R.id.etCode, AppDriver.backend().lastSmsCode("13933335555"));
        owner.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(owner).peekNextStartedActivity() != null);
        ZSTruckCheckCarActivity car = AppDriver.next(owner, ZSTruckCheckCarActivity.class);
        // The vehicle form must come back filled with the VIN typed in fillVehicle, i.e. the
        // vehicle stored before the refusal.
        assertTrue(AppDriver.texts(car), AppDriver.texts(car).contains("LZZ1BLSJ0KN654321"));
    }

    /** SMS check → vehicle photo → ready (truck) → the HGSoft OBU picked, written, confirmed; the device holds the order. */
    @Test
    public void activationWritesTheObuAndCard() throws Exception {
        ZSTruckExaminePageActivity review = vehicleSubmitted(ownerSubmitted("藏B34567", "13933333333", "540102198002033456"));
        ZsOrderRoutes.review(AppDriver.backend(), "藏B34567", true, null);
        urge(review);
        ZSTruckExamineCompleteActivity result = AppDriver.next(review, ZSTruckExamineCompleteActivity.class);
        result.findViewById(R.id.btn_complete).performClick();
        ZSTruckCheckingPhoneActivity phone = AppDriver.next(result, ZSTruckCheckingPhoneActivity.class);
        // the phone: Bluetooth and location on and allowed; the one HGSoft OBU nearby is connected at once
        String address = "00:11:22:33:54:13";
        ZsTruckObuActivationCompleteActivity done = activated(phone, "13933333333", AppDriver.obuNearby(address, "HG_OBU_5413"));
        // The hex literal repeats the address's six octets, printed as a 12-digit zero-padded
        // decimal: 0x1122335413 = 73588233235, giving "073588233235", so the result should read
        // OBU:3201073588233235.
        String digits = String.format("%012d", 0x001122335413L);
        AppDriver.waitUntil("the order", () -> AppDriver.texts(done).contains("OBU:3201" + digits));
        assertTrue(AppDriver.texts(done), AppDriver.texts(done).contains("激活成功") && AppDriver.texts(done).contains("藏B34567\t\t黄色"));

        // the device now holds the order: card 0015 (plate), 0016 (holder), OBU vehicle file (plate)
        ObuSim sim = ObuSim.connect(address, new String[]{"HG"});
        // 00B0 is the ISO 7816 READ BINARY command; P1 95 selects short file 15, offset 1C, 0C
        // (12) bytes, which are decoded as GBK and compared with the plate.
        assertEquals("藏B34567", AppDriver.gbk(AppDriver.read(sim.card, "1001", "00B0951C0C")));
        // P1 96 reads short file 16 from offset 16 for 20 hex (32) bytes, expected to hold the
        // owner's ID number.
        assertEquals("540102198002033456", AppDriver.gbk(AppDriver.read(sim.card, "3F00", "00B0961620")));
        // Reads 12 bytes from the start of short file 01 under DF01 on the OBU's ESAM, expected to
        // hold the same plate.
        assertEquals("藏B34567", AppDriver.gbk(AppDriver.read(sim.esam, "DF01", "00B081000C")));
    }

    /**
     * The order's row on the 订单 tab (普通办理) continues it: 继续提交 to the vehicle form, 审核详情 to the review, 去激活
     * (passed) to the SMS check, photo and activation; here in the environment screen's 无OBU mode, which activates
     * the order without writing the device.
     */
    @Test
    public void listedOrderActivatedInNoObuMode() throws Exception {
        // Touches the backend before the welcome screen starts, so the environment screen and
        // later logins find it in place.
        AppDriver.backend();
        WelcomeActivity welcome = AppDriver.start(WelcomeActivity.class);
        welcome.findViewById(R.id.tv_configure).performClick();
        AppChangeActivity environment = AppDriver.next(welcome, AppChangeActivity.class);
        // Selecting 无OBU and saving it makes the later activation finish without writing the
        // device, as checked at the end of the test.
        AppDriver.click(environment.getWindow().getDecorView(), "无OBU");
        environment.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        String staff = "13800000032";
        ZSTruckCheckIdentityActivity owner = ownerForm(staff);
        fillOwner(owner, "藏B67890", "13933336666", "540102198002066789");
        owner.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(owner).peekNextStartedActivity() != null);
        // Closing the vehicle form leaves the order at its vehicle stage, so its row should offer
        // 继续提交.
        AppDriver.next(owner, ZSTruckCheckCarActivity.class).finish();   // left: the order waits for its vehicle
        // Each fromOrderRow call names the row's expected status and button, so every stage of the
        // order is checked on the 订单 tab before it is continued.
        vehicleSubmitted(AppDriver.fromOrderRow(staff, "藏B67890", "待提交车辆信息", "继续提交", ZSTruckCheckCarActivity.class)).finish();
        ZSTruckExaminePageActivity review = AppDriver.fromOrderRow(staff, "藏B67890", "审核中", "审核详情", ZSTruckExaminePageActivity.class);
        assertTrue(AppDriver.texts(review), AppDriver.texts(review).contains("藏B67890"));
        ZsOrderRoutes.review(AppDriver.backend(), "藏B67890", true, null);
        // The review page is closed after the verdict, so the next step reaches the order through
        // its row instead.
        review.finish();
        String address = "00:11:22:33:54:23";
        ZsTruckObuActivationCompleteActivity done = activated(AppDriver.fromOrderRow(staff, "藏B67890", "待激活", "去激活",
                ZSTruckCheckingPhoneActivity.class), "13933336666", AppDriver.obuNearby(address, "HG_OBU_5423"));
        // Only the prefix is checked, because no device number is written in this mode.
        AppDriver.waitUntil("the order", () -> AppDriver.texts(done).contains("OBU:540"));
        assertTrue(AppDriver.texts(done), AppDriver.texts(done).contains("激活成功") && AppDriver.texts(done).contains("藏B67890\t\t黄色"));
        // nothing written: the OBU's vehicle file holds no plate
        assertEquals("", AppDriver.gbk(AppDriver.read(ObuSim.connect(address, new String[]{"HG"}).esam, "DF01", "00B081000C")));
        // the row now reads 激活成功 and offers nothing more
        MainActivity main = AppDriver.orders(staff);
        View row = AppDriver.row(main, "藏B67890");
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("藏B67890\n激活成功"));
        // Once activated, the row's activation button must be hidden, not only disabled.
        assertEquals(View.GONE, row.findViewById(R.id.btn_activation).getVisibility());
    }

    /** Refusals along one order: colour cleared when the plate grows to 8, ID of 16 chars, issue date before the register date. */
    @Test
    public void refusals() throws Exception {
        ZSTruckCheckIdentityActivity owner = ownerForm();
        // Plate of seven characters and an ID of only 16 characters; both are meant to be refused
        // further on.
        fillOwner(owner, "藏BD1234", "13933334444", "5401021980020445");
        // Adds an eighth plate character; the colour chosen in fillOwner is expected to be cleared
        // by this, hence the colour toast.
        AppDriver.typePlate(owner, "5");
        // Cleared so the assert reads the toast from this click, not one left over from filling
        // the form.
        ShadowToast.reset();
        owner.findViewById(R.id.btnNext).performClick();
        assertEquals("请选择车牌颜色", ShadowToast.getTextOfLatestToast());
        AppDriver.click(owner.findViewById(R.id.rgLicensePlateColor), "黄绿双拼牌");
        owner.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入正确的车主身份证号", ShadowToast.getTextOfLatestToast());
        // Replacing the ID with 18 characters is the last fix the owner form needs before it opens
        // the vehicle form.
        AppDriver.type(owner, R.id.etIDCode, "540102198002044567");
        owner.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(owner).peekNextStartedActivity() != null);
        ZSTruckCheckCarActivity car = AppDriver.next(owner, ZSTruckCheckCarActivity.class);
        // The vehicle form must show the 8-character plate, with its added digit.
        assertTrue(AppDriver.texts(car), AppDriver.texts(car).contains("藏BD12345"));
        fillVehicle(car);
        AppDriver.type(car, R.id.etRegisterDate, "2020-05-02");
        // Issue date one day before the register date, which the vehicle form must refuse with the
        // toast below.
        AppDriver.type(car, R.id.etIssueDate, "2020-05-01");
        ShadowToast.reset();
        car.findViewById(R.id.btnNext).performClick();
        assertEquals("发证日期必须大于等于注册日期", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- driving the screens

    /** Home tab → the 招商货车 tile (second of the seeded types) → two strategies: the first picked → the owner form. */
    private static ZSTruckCheckIdentityActivity ownerForm() {
        // The default staff number used by every test except the 无OBU one.
        return ownerForm("13800000001");
    }

    private static ZSTruckCheckIdentityActivity ownerForm(String staff) {
        MainActivity main = AppDriver.login(staff);
        ViewGroup tiles = main.findViewById(R.id.ll_etc);
        // Waits for more than two tiles, so the tile at index 1 (the second) has been built before
        // it is clicked.
        AppDriver.waitUntil("the ETC tiles", () -> tiles.getChildCount() > 2);
        tiles.getChildAt(1).findViewById(R.id.img_bg).performClick();
        AppDriver.waitUntil("the strategies", () -> shadowOf(main).peekNextStartedActivity() != null);
        SelectStrategyActivity strategies = AppDriver.next(main, SelectStrategyActivity.class);
        View root = strategies.getWindow().getDecorView();
        AppDriver.waitUntil("the strategy rows", () -> AppDriver.find(root, "招商货车标准套餐") != null);
        View row = AppDriver.find(root, "招商货车标准套餐");
        // The row's text view may not be clickable itself, so this climbs to the nearest ancestor
        // with a click listener; some ancestor must have one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return AppDriver.next(strategies, ZSTruckCheckIdentityActivity.class);
    }

    /**
     * Leaves the form filled but not submitted, so callers can change a field or press btnNext
     * themselves.
     */
    private static void fillOwner(ZSTruckCheckIdentityActivity owner, String plate, String phone, String id) throws Exception {
        AppDriver.typePlate(owner, plate);
        AppDriver.click(owner.findViewById(R.id.rgLicensePlateColor), "黄牌");
        AppDriver.ocrPhoto(owner, R.id.ivIDPositive);
        AppDriver.ocrPhoto(owner, R.id.ivIDSide);
        AppDriver.type(owner, R.id.etName, "张三");
        AppDriver.type(owner, R.id.etIDCode, id);
        AppDriver.type(owner, R.id.etPhone, phone);
        owner.findViewById(R.id.btnGetCode).performClick();
        // Waits for the backend to record a code for this phone, then types that exact code.
        AppDriver.waitUntil("the SMS code", () -> AppDriver.backend().lastSmsCode(phone) != null);
        AppDriver.type(owner, R.id.etCode, AppDriver.backend().lastSmsCode(phone));
        AppDriver.type(owner, R.id.etAddress, "拉萨市城关区北京中路1号");
    }

    /**
     * Uses the default staff login; the returned vehicle form belongs to the order just submitted.
     */
    private static ZSTruckCheckCarActivity ownerSubmitted(String plate, String phone, String id) throws Exception {
        ZSTruckCheckIdentityActivity owner = ownerForm();
        fillOwner(owner, plate, phone, id);
        owner.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(owner).peekNextStartedActivity() != null);
        return AppDriver.next(owner, ZSTruckCheckCarActivity.class);
    }

    /**
     * Fills everything on the vehicle form except the two dates, which callers set either through
     * the pickers or by typing.
     */
    private static void fillVehicle(ZSTruckCheckCarActivity car) throws Exception {
        AppDriver.ocrPhoto(car, R.id.ivDrivingPositive);
        AppDriver.ocrPhoto(car, R.id.ivDrivingSide);
        AppDriver.type(car, R.id.etOwner, "张三");
        AppDriver.type(car, R.id.etCarType, "重型厢式货车");
        car.findViewById(R.id.rlUseType).performClick();
        AppDriver.clickInDialog("营运(普通车)");
        car.findViewById(R.id.rlCardUserType).performClick();
        AppDriver.clickInDialog("普通车");
        car.findViewById(R.id.rlAxlesNum).performClick();
        AppDriver.clickInDialog("3");
        AppDriver.type(car, R.id.etCarID, "LZZ1BLSJ0KN654321");
        AppDriver.type(car, R.id.etEngineID, "WP10336E41");
        AppDriver.type(car, R.id.etBrand, "豪沃ZZ5257");
        AppDriver.type(car, R.id.etTotalMass, "18000");
        AppDriver.type(car, R.id.etHeight, "3900");
        AppDriver.type(car, R.id.etWidth, "2550");
        AppDriver.type(car, R.id.etLength, "9000");
    }

    private static ZSTruckExaminePageActivity vehicleSubmitted(ZSTruckCheckCarActivity car) throws Exception {
        fillVehicle(car);
        ((ItemInputView) car.findViewById(R.id.etRegisterDate)).getEditText().performClick();
        AppDriver.clickInDialog("确定");
        ((ItemInputView) car.findViewById(R.id.etIssueDate)).getEditText().performClick();
        AppDriver.clickInDialog("确定");
        car.findViewById(R.id.btnNext).performClick();
        // The vehicle form starts the review screen only after the submission succeeds, so the
        // helper waits for that start.
        AppDriver.waitUntil("the review screen", () -> shadowOf(car).peekNextStartedActivity() != null);
        return AppDriver.next(car, ZSTruckExaminePageActivity.class);
    }

    /** SMS check → vehicle photo → ready (truck) → the OBU found by the scan: the result screen. */
    private static ZsTruckObuActivationCompleteActivity activated(ZSTruckCheckingPhoneActivity phone, String owner, BluetoothDevice device)
            throws Exception {
        // The owner's phone is passed so the SMS check can be completed for that number.
        AppDriver.activationSms(phone, owner);
        ZSTruckUploadCarImageActivity photo = AppDriver.next(phone, ZSTruckUploadCarImageActivity.class);
        AppDriver.carFront(photo, "truck-front");
        ZSOBUActivationReadyActivity ready = AppDriver.next(photo, ZSOBUActivationReadyActivity.class);
        ready.findViewById(R.id.btn_activation).performClick();
        ZSTruckObuActivationActivity activation = AppDriver.next(ready, ZSTruckObuActivationActivity.class);
        // The device handed in is what the scan reports; the activation screen is expected to
        // connect to it and then open the result screen.
        AppDriver.scanFinds(device);
        AppDriver.waitUntil("the activation", () -> shadowOf(activation).peekNextStartedActivity() != null);
        return AppDriver.next(activation, ZsTruckObuActivationCompleteActivity.class);
    }

    private static void urge(ZSTruckExaminePageActivity review) {
        // Clears old toasts so the wait below ends only on this urge's answer, or when the page
        // closes to open the result.
        ShadowToast.reset();
        review.findViewById(R.id.tv_urge).performClick();
        AppDriver.waitUntil("the review answer", () -> ShadowToast.getTextOfLatestToast() != null || review.isFinishing());
    }
}
