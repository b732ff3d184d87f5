/*
 * Drives a Jiangsu truck ETC order end to end under Robolectric, against a backend reached through
 * AppDriver.backend(). The helpers build on each other: vehicleForm logs in, opens the first home
 * tile and passes the owner form; submit passes the vehicle form; passed adds the reviewer's
 * approval, made through JiangsuOrderRoutes, and urges to reach the result screen. Every picture
 * goes through photo(), which grants permissions, picks the album, feeds OCRCameraActivity a
 * generated JPEG and returns its result to the form; OcrRoutes.nextPhotoShows queues what the next
 * recognition reports. Dialog choices are clicked by their text, and each refusal is checked as
 * the newest toast after a click.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.OCRCameraActivity;
import com.evsavex.etc.staff.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.staff.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.staff.activity.stInfo.UploadCarImageActivity;
import com.evsavex.etc.staff.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;
import java.io.FileOutputStream;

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
import backend.OcrRoutes;

/**
 * A Jiangsu truck deposit ETC order (tile 32012) from the home tab: owner form, vehicle form, review, pay
 * (then 完成 opens the vehicle photos, whose activation ActivationTest follows from the order row).
 * Photos come from the album through OCRCameraActivity; the recognition stand-in can't read them, so unless a test
 * says what a photo shows the fields are typed as the screens expect after an OCR failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JiangsuOrderTest {

    /** Owner form (plate keyboard, ID photos, SMS code) and vehicle form (licence photos, dialogs, dates) submitted. */
    @Test
    public void ownerAndVehicleSubmissionReachesReview() throws Exception {
        ExaminePageActivity review = submit("苏A12345", "13911112222");
        // The review screen shows the plate, four spaces, and then the yellow colour chosen in
        // fillOwner.
        assertTrue(AppDriver.texts(review), AppDriver.texts(review).contains("苏A12345    黄色"));
    }

    /** Urging while the review waits; the reviewer refuses; the result shows why and only 重新提交, which reopens the owner form. */
    @Test
    public void urgeThenRefusedResultAndResubmit() throws Exception {
        ExaminePageActivity review = submit("苏B23456", "13911113333");
        // While the review is pending, urging only produces a toast and stays on the review
        // screen.
        urge(review);
        assertEquals("提交成功，客服会尽快为你审核", ShadowToast.getTextOfLatestToast());
        JiangsuOrderRoutes.review(AppDriver.backend(), "苏B23456", false, "行驶证照片不清晰");
        // Once the order has been refused, urging opens the result screen instead.
        urge(review);
        ExamineCompleteActivity result = AppDriver.next(review, ExamineCompleteActivity.class);
        AppDriver.waitUntil("the reason", () -> AppDriver.texts(result).contains("失败原因：行驶证照片不清晰"));
        // A refused result hides both complete and pay, leaving resubmit as the only action.
        assertEquals(View.GONE, result.findViewById(R.id.btn_complete).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.btn_pay).getVisibility());
        result.findViewById(R.id.btn_re_submit).performClick();
        STCheckIdentityActivity again = AppDriver.next(result, STCheckIdentityActivity.class);
        TextView plate = again.findViewById(R.id.etLicensePlate);
        // The reopened owner form reloads the stored plate asynchronously and locks it against
        // editing.
        AppDriver.waitUntil("the stored owner", () -> "苏B23456".equals(plate.getText().toString()));
        assertTrue(!plate.isEnabled() && AppDriver.texts(again).contains("张三"));
    }

    /** The reviewer passes; the fee is shown; 去支付 makes the prepay order; WeChat cancelled, then paid; 完成. */
    @Test
    public void passedOrderPaysDepositByWeChat() throws Exception {
        ExamineCompleteActivity result = passed("苏C34567", "13911114444");
        // The fee text appears only after the result screen has loaded the order.
        AppDriver.waitUntil("the fee", () -> AppDriver.texts(result).contains("需要用户支付办理费200.00元（原因：货车ETC设备押金）"));
        String prepay = prepay(result, "苏C34567");
        // A cancelled WeChat answer must show the failure toast and leave the pay button usable.
        weChatAnswers(result, prepay, PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("微信支付失败", ShadowToast.getTextOfLatestToast());
        // The backend marks the prepay order as paid before the success answer is delivered.
        JiangsuOrderRoutes.weChatPaid(AppDriver.backend(), prepay);
        weChatAnswers(result, prepay, PayResp.ErrCode.ERR_OK);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After a successful payment the pay button is hidden and 完成 leads on to the vehicle
        // photos.
        assertEquals(View.GONE, result.findViewById(R.id.btn_pay).getVisibility());
        result.findViewById(R.id.btn_complete).performClick();
        AppDriver.next(result, UploadCarImageActivity.class);
    }

    /** From an ID photo: the recognised name, number and address fill the owner form, which is then accepted. */
    @Test
    public void ownerFormFilledFromIdPhoto() throws Exception {
        STCheckIdentityActivity owner = openOwnerForm(AppDriver.login("13800000001"));
        AppDriver.typePlate(owner, "苏H24680");
        clickText(owner.findViewById(R.id.rgLicensePlateColor), "黄牌");
        // Queues the recognition answer for the face photo: after the card type and side come
        // key/value pairs.
        OcrRoutes.nextPhotoShows(AppDriver.backend(), "idcard", "face", "name", "赵六", "num", "32010219850606123X",
                "address", "南京市鼓楼区北京西路3号", "sex", "男", "nationality", "汉", "birth", "19850606");
        photo(owner, R.id.ivIDPositive);
        photo(owner, R.id.ivIDSide);
        // AppDriver.text joins the texts of the listed fields with single spaces.
        assertEquals("赵六 32010219850606123X 南京市鼓楼区北京西路3号", AppDriver.text(owner, R.id.etName, R.id.etIDCode, R.id.etAddress));
        // The phone field's EditText becomes focusable only after the form has checked the ID
        // fields, so typing earlier would be lost.
        AppDriver.waitUntil("the ID check", ((ItemInputView) owner.findViewById(R.id.etPhone)).getEditText()::isFocusable);
        AppDriver.type(owner, R.id.etPhone, "13911118888");
        owner.findViewById(R.id.btnGetCode).performClick();
        // The backend records each SMS code it sends; the test reads it back and types it in, as a
        // person would.
        AppDriver.waitUntil("the SMS code", () -> AppDriver.backend().lastSmsCode("13911118888") != null);
        AppDriver.type(owner, R.id.etCode, AppDriver.backend().lastSmsCode("13911118888"));
        owner.findViewById(R.id.btnNext).performClick();
        // peekNextStartedActivity leaves the intent in place, so AppDriver.next can still take it.
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(owner).peekNextStartedActivity() != null);
        AppDriver.next(owner, STCheckCarActivity.class);
    }

    /** From the licence pages: type, VIN, engine, brand, dates (yyyyMMdd shown yyyy-MM-dd), masses and size filled. */
    @Test
    public void vehicleFormFilledFromLicencePhotos() throws Exception {
        STCheckCarActivity car = vehicleForm("苏J97531", "13911119999");
        // Two answers are queued, face then back, and are used in the order the two photos are
        // taken below.
        OcrRoutes.nextPhotoShows(AppDriver.backend(), "vehicle", "face", "plate_num", "苏J97531", "vehicle_type", "重型厢式货车",
                "owner", "张三", "addr", "南京市玄武区中山路1号", "use_character", "货运", "model", "豪沃ZZ5257",
                "vin", "LZZ1BLSJ0KN975310", "engine_num", "WP10336E43", "register_date", "20190312", "issue_date", "20190315");
        OcrRoutes.nextPhotoShows(AppDriver.backend(), "vehicle", "back", "plate_num", "苏J97531", "file_no", "320100123456",
                "gross_mass", "18000kg", "unladen_mass", "7800kg", "approved_load", "10005kg", "overall_dimension", "8995X2550X3900mm");
        photo(car, R.id.ivDrivingPositive);
        photo(car, R.id.ivDrivingSide);
        // The dates are reformatted from yyyyMMdd, the masses lose their "kg", and
        // 8995X2550X3900mm is split into length, width and height without the unit.
        assertEquals("重型厢式货车 LZZ1BLSJ0KN975310 WP10336E43 豪沃ZZ5257 2019-03-12 2019-03-15 18000 7800 10005 8995 2550 3900",
                AppDriver.text(car, R.id.etCarType, R.id.etCarID, R.id.etEngineID, R.id.etBrand, R.id.etRegisterDate, R.id.etIssueDate,
                        R.id.etTotalMass, R.id.etMaintenanceMass, R.id.etWeightLimits, R.id.etLength, R.id.etWidth, R.id.etHeight));
        // Use type, scope and axles are not recognised from the photos, so they are chosen by
        // hand.
        chooseTypes(car, "营运(普通车)", "普通车", "3");
        car.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(car).peekNextStartedActivity() != null);
        AppDriver.next(car, ExaminePageActivity.class);
    }

    /**
     * A misread VIN (16 characters) is left out, so Next asks for it; a tractor's licence has no total mass, which is
     * made from the curb mass and the permitted tow mass once the tractor scope is chosen.
     */
    @Test
    public void misreadVinLeftOutAndTractorMassDerived() throws Exception {
        STCheckCarActivity car = vehicleForm("苏K86420", "13911110000");
        // The VIN here has 16 characters, one short of a full VIN, so the form must not take it.
        OcrRoutes.nextPhotoShows(AppDriver.backend(), "vehicle", "face", "vehicle_type", "重型半挂牵引车", "model", "解放CA4250",
                "vin", "LFWSRXSJ1K1F8642", "engine_num", "CA6DM3", "register_date", "20200102", "issue_date", "20200102");
        OcrRoutes.nextPhotoShows(AppDriver.backend(), "vehicle", "back", "unladen_mass", "8800kg", "traction_mass", "38000kg",
                "overall_dimension", "6850X2496X3850mm");
        photo(car, R.id.ivDrivingPositive);
        photo(car, R.id.ivDrivingSide);
        assertEquals("", AppDriver.text(car, R.id.etCarID));
        chooseTypes(car, "营运(挂车)", "牵引车", "3");
        // The derived total is 8800 curb mass plus 38000 tow mass, which gives 46800; it only
        // appears after the tractor scope is chosen.
        assertEquals("46800", AppDriver.text(car, R.id.etTotalMass));
        assertTrue(AppDriver.texts(car), AppDriver.texts(car).contains("总质量=整备质量+准牵引总质量"));
        assertRefused(car.findViewById(R.id.btnNext), "请输入车辆识别代码");
    }

    /** The owner form refuses in its order, one missing item at a time; the plate keyboard's length picks the colours. */
    @Test
    public void ownerFormRefusals() throws Exception {
        STCheckIdentityActivity owner = openOwnerForm(AppDriver.login("13800000001"));
        View next = owner.findViewById(R.id.btnNext);
        // 苏E1234 is too short to pass. Adding 5 makes it acceptable for 黄牌; adding 6 lengthens it
        // so the colour list changes, and the earlier choice no longer counts.
        AppDriver.typePlate(owner, "苏E1234");
        assertRefused(next, "请输入车牌号");
        AppDriver.typePlate(owner, "5");
        clickText(owner.findViewById(R.id.rgLicensePlateColor), "黄牌");
        AppDriver.typePlate(owner, "6");
        assertTrue(AppDriver.texts(owner), AppDriver.texts(owner).contains("渐变绿牌\n黄绿双拼牌"));
        assertRefused(next, "请选择车牌颜色");
        // The 删除 key removes the last character, bringing the plate back to the length where 蓝牌 is
        // offered.
        AppDriver.typePlate(owner, "删除");
        clickText(owner.findViewById(R.id.rgLicensePlateColor), "蓝牌");
        assertRefused(next, "请上传身份证人像面");
        // With permissions not yet granted, picking the album asks the system, and denying must
        // produce the permission toast.
        owner.findViewById(R.id.ivIDPositive).performClick();
        clickInDialog("从相册选择");
        deny(owner);
        assertEquals("请授权拍照和读取文件权限", ShadowToast.getTextOfLatestToast());
        // Closes the dialog left open by the denied attempt before photo() opens a new one.
        ShadowDialog.getLatestDialog().dismiss();
        photo(owner, R.id.ivIDPositive);
        assertRefused(next, "请上传身份证国徽面");
        photo(owner, R.id.ivIDSide);
        assertRefused(next, "请输入车主姓名");
        // The name field keeps only the Chinese characters: Li李四1 becomes 李四.
        AppDriver.type(owner, R.id.etName, "Li李四1");
        assertEquals("李四", ((ItemInputView) owner.findViewById(R.id.etName)).getText());
        assertRefused(next, "请输入车主身份证号");
        // Seventeen digits are refused as a malformed ID number; the eighteen-digit one below is
        // accepted.
        AppDriver.type(owner, R.id.etIDCode, "32010219800101555");
        assertRefused(next, "请输入正确的车主身份证号");
        AppDriver.type(owner, R.id.etIDCode, "320102198001015555");
        AppDriver.waitUntil("the ID check", ((ItemInputView) owner.findViewById(R.id.etPhone)).getEditText()::isFocusable);
        assertRefused(next, "请输入联系电话");
        AppDriver.type(owner, R.id.etPhone, "13911115555");
        assertRefused(next, "请输入验证码");
        // 000000 passes the local checks; only the server rejects it, and afterwards the button is
        // enabled again and no screen has been started.
        AppDriver.type(owner, R.id.etCode, "000000");
        assertRefused(next, "请输入车主住址");
        AppDriver.type(owner, R.id.etAddress, "苏州市姑苏区人民路2号");
        next.performClick();
        AppDriver.waitUntil("the server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(next.isEnabled() && shadowOf(owner).peekNextStartedActivity() == null);
    }

    /** Deleting the first digit of a mass leaves leading zeros, which the field drops. */
    @Test
    public void leadingZerosDroppedAfterFirstDigitDeleted() throws Exception {
        STCheckCarActivity car = vehicleForm("苏L13579", "13911116666");
        AppDriver.type(car, R.id.etTotalMass, "1005");
        ((ItemInputView) car.findViewById(R.id.etTotalMass)).getEditText().getText().delete(0, 1);
        assertEquals("5", AppDriver.text(car, R.id.etTotalMass));
    }

    /** The vehicle form: photos first, scope needs the use type; short and heavy asks first; 6 axles fit no strategy. */
    @Test
    public void vehicleFormRefusals() throws Exception {
        STCheckCarActivity car = vehicleForm("苏F56789", "13911117777");
        View next = car.findViewById(R.id.btnNext);
        assertRefused(next, "请上传行驶证主页");
        // Clears the toast so the next check only sees the toast from the scope click.
        ShadowToast.reset();
        car.findViewById(R.id.rlCardUserType).performClick();
        assertEquals("请先选择使用性质", ShadowToast.getTextOfLatestToast());
        // Fills the form with 6 axles, a count that no strategy accepts.
        fillVehicle(car, "6");
        // With a length of 5000 and the 18000 mass typed in fillVehicle, Next first asks for
        // confirmation; 取消提交 keeps the form open.
        AppDriver.type(car, R.id.etLength, "5000");
        next.performClick();
        clickInDialog("取消提交");
        AppDriver.type(car, R.id.etLength, "9000");
        next.performClick();
        // At 9000, confirming the dialog leads to the message that no package fits 6 axles.
        clickInDialog("确定");
        assertTrue(AppDriver.texts(car), find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "当前车辆无法办理苏通货车标准套餐,且无其他套餐可以使用") != null);
        // Nothing may have been started after the refusals.
        assertTrue(shadowOf(car).peekNextStartedActivity() == null);
    }

    /** A length typed with a decimal point is refused with a message; the form stays open. */
    @Test
    public void vehicleLengthWithDecimalIsRefused() throws Exception {
        STCheckCarActivity car = vehicleForm("苏G45678", "13911115555");
        fillVehicle(car, "3");
        AppDriver.type(car, R.id.etLength, "8995.5");
        assertRefused(car.findViewById(R.id.btnNext), "请输入正确的车辆总质量和车长");
        assertTrue(shadowOf(car).peekNextStartedActivity() == null);
    }

    /** The person refuses every permission the screen asked the system for. */
    private static void deny(Activity screen) {
        // Robolectric records a permission request as an activity started for a result; this wait
        // lasts until that request exists.
        AppDriver.waitUntil("the permission request", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent asked = forResult(screen);
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[names.length];
        // -1 is PackageManager.PERMISSION_DENIED, so every requested permission is refused.
        java.util.Arrays.fill(denied, -1);
        // Delivering the result with the names and results extras reaches the screen's permission
        // callback; idling the main looper lets the toast appear.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void assertRefused(View next, String message) {
        // Clearing first means an old toast cannot pass the check; a click that shows nothing
        // leaves null, and the assertion fails.
        ShadowToast.reset();
        next.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- driving the screens

    /** From the login to the review screen: owner form, vehicle form, submitted. */
    private static ExaminePageActivity submit(String plate, String phone) throws Exception {
        STCheckCarActivity car = vehicleForm(plate, phone);
        fillVehicle(car, "3");
        car.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(car).peekNextStartedActivity() != null);
        return AppDriver.next(car, ExaminePageActivity.class);
    }

    /** The owner form filled and accepted: the vehicle form. */
    private static STCheckCarActivity vehicleForm(String plate, String phone) throws Exception {
        AppDriver.backend();
        STCheckIdentityActivity owner = openOwnerForm(AppDriver.login("13800000001"));
        fillOwner(owner, plate, phone);
        owner.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(owner).peekNextStartedActivity() != null);
        return AppDriver.next(owner, STCheckCarActivity.class);
    }

    /** Submitted, passed by the reviewer, and the result screen opened by urging. */
    private static ExamineCompleteActivity passed(String plate, String phone) throws Exception {
        ExaminePageActivity review = submit(plate, phone);
        // A passing review has no reason, hence the null.
        JiangsuOrderRoutes.review(AppDriver.backend(), plate, true, null);
        urge(review);
        return AppDriver.next(review, ExamineCompleteActivity.class);
    }

    /** 去支付: the prepay order the app made with WeChat for this plate. */
    private static String prepay(ExamineCompleteActivity result, String plate) {
        AppDriver.waitUntil("the pay button", () -> result.findViewById(R.id.btn_pay).isShown());
        result.findViewById(R.id.btn_pay).performClick();
        // The one-element array lets the polling lambda store the id, since a captured local
        // variable has to be effectively final.
        String[] prepay = new String[1];
        AppDriver.waitUntil("the prepay order", () -> (prepay[0] = JiangsuOrderRoutes.prepayId(AppDriver.backend(), plate)) != null);
        return prepay[0];
    }

    private static void urge(ExaminePageActivity review) {
        ShadowToast.reset();
        review.findViewById(R.id.tv_urge).performClick();
        // The review answer is either a toast or the review screen finishing because the result
        // screen took its place.
        AppDriver.waitUntil("the review answer", () -> ShadowToast.getTextOfLatestToast() != null || review.isFinishing());
    }

    /** WeChat hands its pay answer to the app's WXPayEntryActivity (as WeChat's SDK channel sends it). */
    private static void weChatAnswers(Activity app, String prepayId, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        // The response is serialised into the bundle together with the token key that the SDK
        // channel expects.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = bundle;
        ShadowToast.reset();
        // The send is recorded as a started activity; that intent is used to build
        // WXPayEntryActivity, which must finish itself after handling the answer.
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
        // The payment toast appears only after the app has handled the answer.
        AppDriver.waitUntil("the pay result", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** Home tab → the Jiangsu truck tile → (one strategy) the owner form. */
    private static STCheckIdentityActivity openOwnerForm(MainActivity main) {
        ViewGroup tiles = main.findViewById(R.id.ll_etc);
        AppDriver.waitUntil("the ETC tiles", () -> tiles.getChildCount() > 0);
        // The first tile is the Jiangsu truck product, and with one strategy it leads straight to
        // the owner form.
        tiles.getChildAt(0).findViewById(R.id.img_bg).performClick();
        AppDriver.waitUntil("the owner form", () -> shadowOf(main).peekNextStartedActivity() != null);
        return AppDriver.next(main, STCheckIdentityActivity.class);
    }

    private static void fillOwner(STCheckIdentityActivity owner, String plate, String phone) throws Exception {
        AppDriver.typePlate(owner, plate);
        clickText(owner.findViewById(R.id.rgLicensePlateColor), "黄牌");
        photo(owner, R.id.ivIDPositive);
        photo(owner, R.id.ivIDSide);
        AppDriver.type(owner, R.id.etName, "张三");
        // Builds an 18-character ID from the phone's last four digits; for 13911112222 that is
        // 3201021980010 + 2222 + X, so each test's owner is different.
        AppDriver.type(owner, R.id.etIDCode, "3201021980010" + phone.substring(7) + "X");
        View phoneField = ((ItemInputView) owner.findViewById(R.id.etPhone)).getEditText();
        AppDriver.waitUntil("the ID check", phoneField::isFocusable);
        AppDriver.type(owner, R.id.etPhone, phone);
        owner.findViewById(R.id.btnGetCode).performClick();
        AppDriver.waitUntil("the SMS code", () -> AppDriver.backend().lastSmsCode(phone) != null);
        AppDriver.type(owner, R.id.etCode, AppDriver.backend().lastSmsCode(phone));
        AppDriver.type(owner, R.id.etAddress, "南京市玄武区中山路1号");
    }

    private static void fillVehicle(STCheckCarActivity car, String axles) throws Exception {
        photo(car, R.id.ivDrivingPositive);
        photo(car, R.id.ivDrivingSide);
        AppDriver.type(car, R.id.etCarType, "重型厢式货车");
        chooseTypes(car, "营运(普通车)", "普通车", axles);
        AppDriver.type(car, R.id.etCarID, "LZZ1BLSJ0KN123456");
        AppDriver.type(car, R.id.etEngineID, "WP10336E40");
        AppDriver.type(car, R.id.etBrand, "豪沃ZZ5257");
        AppDriver.type(car, R.id.etTotalMass, "18000");
        AppDriver.type(car, R.id.etHeight, "3900");
        AppDriver.type(car, R.id.etWidth, "2550");
        AppDriver.type(car, R.id.etLength, "9000");
        ((ItemInputView) car.findViewById(R.id.etRegisterDate)).getEditText().performClick();
        clickInDialog("确定");
        ((ItemInputView) car.findViewById(R.id.etIssueDate)).getEditText().performClick();
        clickInDialog("确定");
    }

    /** Use type, scope and axles from their lists. */
    private static void chooseTypes(STCheckCarActivity car, String useType, String scope, String axles) {
        // Use type must come before scope, because without it the scope list refuses with a toast.
        car.findViewById(R.id.rlUseType).performClick();
        clickInDialog(useType);
        car.findViewById(R.id.rlCardUserType).performClick();
        clickInDialog(scope);
        car.findViewById(R.id.rlAxlesNum).performClick();
        clickInDialog(axles);
    }

    /**
     * Taps the photo, picks "从相册选择" in the bottom dialog (permissions granted), answers the album with a
     * picture, confirms it on OCRCameraActivity and hands its result back; waits for the upload to end.
     */
    private static void photo(Activity form, int imageId) throws Exception {
        // Permissions are granted up front, so picking the album goes straight to
        // OCRCameraActivity without a system request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(imageId).performClick();
        clickInDialog("从相册选择");
        AppDriver.waitUntil("the OCR camera", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent asked = forResult(form);
        assertEquals(OCRCameraActivity.class.getName(), asked.getComponent().getClassName());
        OCRCameraActivity camera = Robolectric.buildActivity(OCRCameraActivity.class, asked).setup().get();
        // OCRCameraActivity asks the album for a picture itself; the file URI is handed back as
        // that answer.
        Intent album = forResult(camera);
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(imageId))));
        // Confirming sets the camera screen's result and finishes it; that result is then
        // delivered to the form.
        camera.findViewById(R.id.confirm_button2).performClick();
        assertTrue(camera.isFinishing());
        ShadowToast.reset();
        shadowOf(form).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The form shows a dialog while uploading; once it is gone, having no toast means no error
        // was reported.
        AppDriver.waitUntil("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** A JPEG picture as the album hands it over. */
    private static File picture(int id) throws Exception {
        // Each image view gets its own file name, so the front and back pictures do not overwrite
        // each other.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture-" + id + ".jpg");
        // A 640×400 image of one solid colour, saved as JPEG at quality 90, with nothing in it to
        // recognise.
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    /** The screen asked for (for a result) last: taken from both of Robolectric's records of started screens. */
    private static Intent forResult(Activity from) {
        // startActivityForResult is recorded in both lists; removing it from both keeps later
        // getNextStartedActivity calls from returning this intent.
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    /** Clicks the view showing this text in the latest dialog. */
    private static void clickInDialog(String text) {
        // Polls until the newest dialog is showing and contains the text, since dialogs can open
        // after a delay.
        AppDriver.waitUntil("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        // Idling the main looper runs the work the click posted, such as closing the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void clickText(View root, String text) {
        find(root, text).performClick();
    }

    /**
     * Depth-first search in child order that returns the first view whose whole text equals the
     * string, or null when there is none; clickText then fails on that null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
