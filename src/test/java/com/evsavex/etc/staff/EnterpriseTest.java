/*
 * Drives the enterprise ETC flows end to end through the real screens: login, the home tile, the
 * business screen and a list screen, then the company form, the plate and company form and the
 * vehicle form. EnterpriseRoutes decides what the reviewer does with a company or vehicle, and
 * OcrRoutes sets what the next recognised photo shows, between steps of a test. List screens are
 * kept as ActivityController so that pause().resume() can make them reload after a form closes,
 * while the other screens are only their activities. Photos are supplied by answering the screens'
 * startActivityForResult requests with a cache file or a camera thumbnail, and each step waits on
 * the main looper until the loading dialog is gone.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.OCRCameraActivity;
import com.evsavex.etc.staff.activity.st_enterprise.EnterpriseBusinessActivity;
import com.evsavex.etc.staff.activity.st_enterprise.EnterpriseETCListActivity;
import com.evsavex.etc.staff.activity.st_enterprise.EnterpriseListActivity;
import com.evsavex.etc.staff.activity.st_enterprise.EnterpriseRegisterCompleteActivity;
import com.evsavex.etc.staff.activity.st_enterprise.STCheckEnterpriseActivity;
import com.evsavex.etc.staff.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.staff.activity.st_enterprise.SearchEnterpriseActivity;
import com.evsavex.etc.staff.activity.stInfo.ExamineCompleteActivity;
import com.evsavex.etc.staff.activity.stInfo.ExaminePageActivity;
import com.evsavex.etc.staff.activity.stInfo.STCheckCarActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.EnterpriseRoutes;
import backend.OcrRoutes;

/**
 * Enterprise ETC (tile 320122): register and edit an enterprise, then apply ETC for one of its vehicles.
 * The business licence comes from the album, the agent's ID card through OCRCameraActivity's camera; the recognition
 * stand-in can't read them, so unless a test says what a photo shows the fields are typed as after an OCR failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnterpriseTest {

    @Test
    public void registeredEnterpriseIsListedAwaitingReview() throws Exception {
        // register returns once the list shows the company's name; the pending status and the edit
        // button are then looked for anywhere in the screen's texts, not within one row.
        ActivityController<EnterpriseListActivity> list = register(business("13800000081"), "南京甲乙贸易有限公司", "91320100MA1XYZ0001");
        String row = AppDriver.texts(list.get());
        assertTrue(row, row.contains("南京甲乙贸易有限公司") && row.contains("待审核") && row.contains("修改"));
    }

    /**
     * From photos: the business licence gives the name, the credit code (also the taxpayer no.) and, where it reads
     * "FailInRecognition", no address; the agent's ID card gives the agent. The company is listed by its recognised name.
     */
    @Test
    public void enterpriseFormFilledFromLicenceAndIdPhotos() throws Exception {
        ActivityController<EnterpriseListActivity> list = companyList(business("13800000087"));
        list.get().findViewById(R.id.btn_registration).performClick();
        STCheckEnterpriseActivity form = AppDriver.next(list.get(), STCheckEnterpriseActivity.class);
        // The next recognised photo is a business licence front with these key and value pairs;
        // the address value "FailInRecognition" is expected to leave the address field empty.
        OcrRoutes.nextPhotoShows(AppDriver.backend(), "business_license", "face", "name", "扬州寅卯物流有限公司",
                "reg_num", "91321000MA1XYZ0007", "address", "FailInRecognition", "person", "钱七", "type", "有限责任公司",
                "capital", "500万元", "establish_date", "20180506", "valid_period", "长期", "business", "普通货运");
        albumPhoto(form, R.id.ivBusinessLicense);
        // text() joins the four fields with single spaces, so the recognised name, the credit code
        // copied into both the credit code and taxpayer fields, and the empty address give a
        // string ending in one space.
        assertEquals("扬州寅卯物流有限公司 91321000MA1XYZ0007 91321000MA1XYZ0007 ",
                AppDriver.text(form, R.id.etEnterpriseName, R.id.etCreditCode, R.id.etTaxNum, R.id.etAddress));
        chooseType(form, "民营企业");
        AppDriver.type(form, R.id.etAddress, "扬州市邗江区文昌西路5号");
        AppDriver.type(form, R.id.etBankAccount, "6222020000007777");
        AppDriver.type(form, R.id.etBank, "工商银行扬州分行");
        AppDriver.type(form, R.id.etBankAddress, "扬州市广陵区文昌中路6号");
        OcrRoutes.nextPhotoShows(AppDriver.backend(), "idcard", "face", "name", "孙经办", "num", "321002199202021234",
                "address", "扬州市广陵区汶河路7号", "sex", "男", "nationality", "汉", "birth", "19920202");
        cameraPhoto(form, R.id.ivIDPositive, "请拍摄身份证人像面");
        cameraPhoto(form, R.id.ivIDSide, "请拍摄身份证国徽面");
        // After both ID photos the agent's name and number must come from the idcard recognition
        // set up above.
        assertEquals("孙经办 321002199202021234", AppDriver.text(form, R.id.etHandlerName, R.id.etHandlerID));
        AppDriver.type(form, R.id.etHandlerPhone, "13922220000");
        submit(form);
        // Pausing and resuming the list is how the test gets it to reload once the form and the
        // completion screen have closed.
        list.pause().resume();
        AppDriver.waitUntil("the company row", () -> AppDriver.texts(list.get()).contains("扬州寅卯物流有限公司"));
    }

    /** A company waiting for review is edited: the form is loaded from the server and the new name listed. */
    @Test
    public void editedEnterpriseIsListedWithItsNewName() throws Exception {
        ActivityController<EnterpriseListActivity> list = register(business("13800000082"), "苏州丙丁物流有限公司", "91320500MA1XYZ0002");
        // Edit opens the same form, which must first fill itself from the server; the test waits
        // on the credit code and then checks the stored company type.
        AppDriver.click(list.get().getWindow().getDecorView(), "修改");
        STCheckEnterpriseActivity form = AppDriver.next(list.get(), STCheckEnterpriseActivity.class);
        AppDriver.waitUntil("the stored company", () -> "91320500MA1XYZ0002".equals(AppDriver.text(form, R.id.etCreditCode)));
        assertEquals("民营企业", ((TextView) form.findViewById(R.id.tvEnterpriseType)).getText().toString());
        AppDriver.type(form, R.id.etEnterpriseName, "苏州丙丁供应链有限公司");
        submit(form);
        list.pause().resume();
        AppDriver.waitUntil("the edited row", () -> AppDriver.texts(list.get()).contains("苏州丙丁供应链有限公司"));
        // The old name must be gone, so an edit changes the existing row instead of adding a
        // second one.
        assertFalse(AppDriver.texts(list.get()).contains("苏州丙丁物流有限公司"));
    }

    /**
     * A registered company's vehicle: plate, the company found by search, the vehicle form, then listed under review;
     * once the reviewer passes it the stale row refuses, the reloaded one opens the fee to pay.
     */
    @Test
    public void vehicleAppliedForEnterpriseIsListedUnderReview() throws Exception {
        ActivityController<EnterpriseETCListActivity> list = applied("13800000083", "无锡戊己运输有限公司", "91320200MA1XYZ0003", "苏B66666");
        String rows = AppDriver.texts(list.get());
        assertTrue(rows, rows.contains("审核中") && rows.contains("企业货车套餐") && rows.contains("审核详情"));
        // The reviewer passes the vehicle while the list still shows the earlier answer; the toast
        // is reset so the one read next comes from this click.
        EnterpriseRoutes.reviewVehicle(AppDriver.backend(), "苏B66666", true, null);
        ShadowToast.reset();
        AppDriver.click(list.get().getWindow().getDecorView(), "审核详情");
        // The list has not been reloaded, so its row's button must be refused with a toast telling
        // the user to refresh the list.
        AppDriver.waitUntil("the stale row refused", () -> "订单状态已变更,请刷新列表".equals(ShadowToast.getTextOfLatestToast()));
        list.pause().resume();
        // After a reload the row offers the payment button, which opens the result screen with the
        // fee text; the 200.00 amount and its reason come from the backend.
        ExamineCompleteActivity result = openRow(list, "去缴费");
        AppDriver.waitUntil("the fee", () -> AppDriver.texts(result).contains("需要用户支付办理费200.00元（原因：货车ETC设备押金）"));
    }

    /** A refused vehicle: the reason shown; 重新提交 reopens the plate form with the plate locked and the company kept. */
    @Test
    public void refusedVehicleIsResubmittedForTheSameCompany() throws Exception {
        ActivityController<EnterpriseETCListActivity> list = applied("13800000085", "徐州壬癸物流有限公司", "91320300MA1XYZ0005", "苏C77777");
        // The reviewer refuses the vehicle with this reason, which the result screen must show
        // after the failure label.
        EnterpriseRoutes.reviewVehicle(AppDriver.backend(), "苏C77777", false, "行驶证照片不清晰");
        list.pause().resume();
        AppDriver.waitUntil("the refused row", () -> AppDriver.texts(list.get()).contains("审核未通过"));
        ExamineCompleteActivity result = openRow(list, "审核详情");
        AppDriver.waitUntil("the reason", () -> AppDriver.texts(result).contains("失败原因：行驶证照片不清晰"));
        result.findViewById(R.id.btn_re_submit).performClick();
        STCheckEnterpriseEtcActivity again = AppDriver.next(result, STCheckEnterpriseEtcActivity.class);
        TextView plate = again.findViewById(R.id.etLicensePlate);
        // The plate form reopened from the refusal must fill in the stored plate, keep it disabled
        // and still show the company chosen before.
        AppDriver.waitUntil("the stored vehicle", () -> "苏C77777".equals(plate.getText().toString()));
        assertFalse(plate.isEnabled());
        assertTrue(AppDriver.texts(again), AppDriver.texts(again).contains("徐州壬癸物流有限公司"));
        // The vehicle form is sent again without changes, and the reloaded list must show the
        // vehicle under review once more.
        again.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(again).peekNextStartedActivity() != null);
        STCheckCarActivity car = AppDriver.next(again, STCheckCarActivity.class);
        car.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(car).peekNextStartedActivity() != null);
        AppDriver.next(car, ExaminePageActivity.class);
        list.pause().resume();
        AppDriver.waitUntil("the row under review again", () -> AppDriver.texts(list.get()).contains("审核中"));
    }

    /** The vehicle form left after applying: the row offers 继续提交, which opens the vehicle form again to submit it. */
    @Test
    public void vehicleEntryLeftUnfinishedIsContinuedFromTheList() throws Exception {
        ActivityController<EnterpriseETCListActivity> list = registered("13800000086", "泰州子丑运输有限公司", "91321200MA1XYZ0006");
        // The vehicle form opened by applying is finished without submitting, which must leave the
        // vehicle waiting for its details in the list.
        applyFor(list.get(), "泰州子丑运输有限公司", "苏M99999").finish();
        list.pause().resume();
        AppDriver.waitUntil("the unfinished row", () -> AppDriver.texts(list.get()).contains("待提交车辆信息"));
        AppDriver.click(list.get().getWindow().getDecorView(), "继续提交");
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(list.get()).peekNextStartedActivity() != null);
        STCheckCarActivity car = AppDriver.next(list.get(), STCheckCarActivity.class);
        // The reopened vehicle form must already show the plate, and it is then filled and
        // submitted like a new one.
        assertTrue(AppDriver.texts(car), AppDriver.texts(car).contains("苏M99999"));
        fillVehicle(car);
        car.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(car).peekNextStartedActivity() != null);
        AppDriver.next(car, ExaminePageActivity.class);
    }

    /**
     * Refusals: registration without the licence, with a 10-char credit code or 16-char taxpayer no., the agent's
     * photo cancelled in the camera; a vehicle without company; searching.
     */
    @Test
    public void refusals() throws Exception {
        EnterpriseBusinessActivity business = business("13800000084");
        ActivityController<EnterpriseListActivity> companies = companyList(business);
        companies.get().findViewById(R.id.btn_registration).performClick();
        STCheckEnterpriseActivity form = AppDriver.next(companies.get(), STCheckEnterpriseActivity.class);
        View next = form.findViewById(R.id.btnNext);
        // Each refusal is a toast raised by the next button; the licence photo is the first thing
        // checked.
        assertRefused(next, "请上传营业执照");
        albumPhoto(form, R.id.ivBusinessLicense);
        AppDriver.type(form, R.id.etEnterpriseName, "常州庚辛贸易有限公司");
        chooseType(form, "外资企业");
        // A credit code of 10 characters is refused, while the 18-character code typed next
        // passes.
        AppDriver.type(form, R.id.etCreditCode, "91320400MA");
        assertRefused(next, "请输入正确的统一信用代码");
        AppDriver.type(form, R.id.etCreditCode, "91320400MA1XYZ0004");
        // A 16-character taxpayer number is refused; fillAgentAndSubmit then types the
        // 15-character number that registration accepts.
        AppDriver.type(form, R.id.etTaxNum, "9132040012345678");
        assertRefused(next, "请输入正确的纳税人识别号");
        fillAgentAndSubmit(form, () -> {
            // Runs after the company fields and before any ID photo: the camera screen is started
            // for the front photo and answered as cancelled.
            Intent asked = choose(form, R.id.ivIDPositive, "拍照");
            OCRCameraActivity camera = Robolectric.buildActivity(OCRCameraActivity.class, asked).setup().get();
            // A cancelled capture with no data must finish OCRCameraActivity, and its result is
            // handed back to the form, which must then refuse for the missing front photo.
            shadowOf(camera).receiveResult(forResult(camera), Activity.RESULT_CANCELED, null);
            assertTrue(camera.isFinishing());
            shadowOf(form).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            assertRefused(next, "请上传身份证正面照片");
        });
        ActivityController<EnterpriseETCListActivity> list = etcList(business);
        // With a plate and a colour but no company chosen, the plate form refuses.
        STCheckEnterpriseEtcActivity apply = openApply(list.get());
        AppDriver.typePlate(apply, "苏D88888");
        AppDriver.click(apply.findViewById(R.id.rgLicensePlateColor), "蓝牌");
        assertRefused(apply.findViewById(R.id.btnNext), "请选择办理企业");
        SearchEnterpriseActivity search = openSearch(apply);
        // The company is passed by the reviewer before searching, as registered() does for the
        // other tests.
        EnterpriseRoutes.reviewCompany(AppDriver.backend(), "常州庚辛贸易有限公司", true);
        // A part of the name finds the one company, while a query with a word it lacks finds none.
        searchFor(search, "庚辛", 1);
        searchFor(search, "庚辛物流", 0);
        // Clearing the search text must toast straight away, before the looper runs again.
        ShadowToast.reset();
        ((TextView) search.findViewById(R.id.et_enterprise)).setText("");
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- driving the screens

    /** Login → home tab → the enterprise tile → the enterprise business screen. */
    private static EnterpriseBusinessActivity business(String phone) {
        MainActivity main = AppDriver.login(phone);
        ViewGroup tiles = main.findViewById(R.id.ll_etc);
        // The enterprise entry is the fourth tile, so the wait is for more than three tiles before
        // clicking index 3.
        AppDriver.waitUntil("the ETC tiles", () -> tiles.getChildCount() > 3);
        tiles.getChildAt(3).findViewById(R.id.img_bg).performClick();
        return AppDriver.next(main, EnterpriseBusinessActivity.class);
    }

    private static ActivityController<EnterpriseListActivity> companyList(EnterpriseBusinessActivity business) {
        return openTile(business, "企业注册", EnterpriseListActivity.class);
    }

    private static ActivityController<EnterpriseETCListActivity> etcList(EnterpriseBusinessActivity business) {
        return openTile(business, "企业ETC办理", EnterpriseETCListActivity.class);
    }

    /**
     * Clicks the image beside the tile's title, checks the started screen, builds it from that
     * intent and waits until its loading dialog is gone; the controller is returned so callers can
     * pause and resume the list.
     */
    private static <A extends Activity> ActivityController<A> openTile(EnterpriseBusinessActivity business, String name, Class<A> screen) {
        View recycler = business.findViewById(R.id.rv_data);
        AppDriver.waitUntil("the tile " + name, () -> AppDriver.find(recycler, name) != null);
        ((View) AppDriver.find(recycler, name).getParent()).findViewById(R.id.iv_image).performClick();
        // The start is read straight after the click with no wait, so it is expected to happen
        // synchronously.
        Intent intent = shadowOf(business).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<A> list = Robolectric.buildActivity(screen, intent).setup();
        AppDriver.waitUntil("the list's answer", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    /** A registered company (passed by the reviewer) and one vehicle applied for it, submitted for review; the vehicle list. */
    private static ActivityController<EnterpriseETCListActivity> applied(String phone, String company, String creditCode, String plateNumber)
            throws Exception {
        ActivityController<EnterpriseETCListActivity> list = registered(phone, company, creditCode);
        STCheckCarActivity car = applyFor(list.get(), company, plateNumber);
        fillVehicle(car);
        car.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(car).peekNextStartedActivity() != null);
        ExaminePageActivity review = AppDriver.next(car, ExaminePageActivity.class);
        // The review screen shows the plate followed by four spaces and the colour, matching the
        // yellow plate chosen in applyFor.
        assertTrue(AppDriver.texts(review), AppDriver.texts(review).contains(plateNumber + "    黄色"));
        list.pause().resume();
        AppDriver.waitUntil("the vehicle row", () -> AppDriver.texts(list.get()).contains(plateNumber));
        return list;
    }

    /** A company registered and passed by the reviewer; the vehicle list. */
    private static ActivityController<EnterpriseETCListActivity> registered(String phone, String company, String creditCode) throws Exception {
        EnterpriseBusinessActivity business = business(phone);
        // A registered company is only waiting for review; passing it here is what the vehicle
        // tests need before they search for it.
        register(business, company, creditCode);
        EnterpriseRoutes.reviewCompany(AppDriver.backend(), company, true);
        return etcList(business);
    }

    /** 新增ETC: the plate (yellow), the company found by search, applied; the vehicle form it opens. */
    private static STCheckCarActivity applyFor(EnterpriseETCListActivity list, String company, String plateNumber) {
        STCheckEnterpriseEtcActivity apply = openApply(list);
        AppDriver.typePlate(apply, plateNumber);
        AppDriver.click(apply.findViewById(R.id.rgLicensePlateColor), "黄牌");
        SearchEnterpriseActivity search = openSearch(apply);
        // The search query is the name's third and fourth characters; for a company named "ABCDEF"
        // it would be "CD". One row is expected before the company's row is clicked.
        searchFor(search, company.substring(2, 4), 1);
        ((View) AppDriver.find(search.findViewById(R.id.rv_enterprise), company).getParent()).performClick();
        assertTrue(search.isFinishing());
        // The search screen finishes with its choice, and that result is handed to the request the
        // plate form made, which forResult takes from Robolectric's records.
        shadowOf(apply).receiveResult(forResult(apply), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(company, ((TextView) apply.findViewById(R.id.etEnterprise)).getText().toString());
        apply.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(apply).peekNextStartedActivity() != null);
        return AppDriver.next(apply, STCheckCarActivity.class);
    }

    /** The row's button on the vehicle list, and the result screen it opens. */
    private static ExamineCompleteActivity openRow(ActivityController<EnterpriseETCListActivity> list, String button) {
        AppDriver.waitUntil("the row's " + button, () -> AppDriver.find(list.get().getWindow().getDecorView(), button) != null);
        AppDriver.click(list.get().getWindow().getDecorView(), button);
        AppDriver.waitUntil("the result screen", () -> shadowOf(list.get()).peekNextStartedActivity() != null);
        return AppDriver.next(list.get(), ExamineCompleteActivity.class);
    }

    /** 企业注册 → 注册 → the whole form → submitted; back on the list once the completion screen is closed. */
    private static ActivityController<EnterpriseListActivity> register(EnterpriseBusinessActivity business, String name, String creditCode)
            throws Exception {
        ActivityController<EnterpriseListActivity> list = companyList(business);
        list.get().findViewById(R.id.btn_registration).performClick();
        STCheckEnterpriseActivity form = AppDriver.next(list.get(), STCheckEnterpriseActivity.class);
        albumPhoto(form, R.id.ivBusinessLicense);
        AppDriver.type(form, R.id.etEnterpriseName, name);
        chooseType(form, "民营企业");
        AppDriver.type(form, R.id.etCreditCode, creditCode);
        fillAgentAndSubmit(form, () -> { });
        list.pause().resume();
        AppDriver.waitUntil("the company row", () -> AppDriver.texts(list.get()).contains(name));
        return list;
    }

    /** The rest of the company, then (after the given check, if any) the agent's ID card by camera, the agent, submitted. */
    private static void fillAgentAndSubmit(STCheckEnterpriseActivity form, Runnable beforeIdCard) throws Exception {
        // Fifteen characters, a length the taxpayer check accepts.
        AppDriver.type(form, R.id.etTaxNum, "913201001234567");
        AppDriver.type(form, R.id.etAddress, "南京市江宁区天元路1号");
        AppDriver.type(form, R.id.etBankAccount, "6222020000009999");
        AppDriver.type(form, R.id.etBank, "工商银行南京分行");
        AppDriver.type(form, R.id.etBankAddress, "南京市玄武区中山路2号");
        // Runs between the company fields and the ID photos, so a check can see the form refuse
        // before any ID photo exists.
        beforeIdCard.run();
        cameraPhoto(form, R.id.ivIDPositive, "请拍摄身份证人像面");
        cameraPhoto(form, R.id.ivIDSide, "请拍摄身份证国徽面");
        AppDriver.type(form, R.id.etHandlerName, "王经办");
        AppDriver.type(form, R.id.etHandlerID, "32010219900101123X");
        AppDriver.type(form, R.id.etHandlerPhone, "13922220000");
        submit(form);
    }

    /** Asks for the agent's SMS code, types it, submits; the completion screen's OK closes it. */
    private static void submit(STCheckEnterpriseActivity form) {
        // The agent's phone is the same in every registration, so the wait compares against the
        // code sent before this click and ignores one left by an earlier submission.
        String before = AppDriver.backend().lastSmsCode("13922220000");
        form.findViewById(R.id.btnGetCode).performClick();
        AppDriver.waitUntil("the SMS code", () -> AppDriver.backend().lastSmsCode("13922220000") != null
                && !AppDriver.backend().lastSmsCode("13922220000").equals(before));
        AppDriver.type(form, R.id.etCode, AppDriver.backend().lastSmsCode("13922220000"));
        form.findViewById(R.id.btnNext).performClick();
        // The form finishing is the sign that the submission was accepted; the completion screen
        // it started is then closed with its OK button.
        AppDriver.waitUntil("the completion screen", form::isFinishing);
        EnterpriseRegisterCompleteActivity done = AppDriver.next(form, EnterpriseRegisterCompleteActivity.class);
        done.findViewById(R.id.btn_ok).performClick();
        assertTrue(done.isFinishing());
    }

    private static void chooseType(STCheckEnterpriseActivity form, String type) {
        form.findViewById(R.id.rlEnterpriseType).performClick();
        AppDriver.clickInDialog(type);
    }

    /** 企业ETC办理 list → 新增ETC → (one strategy) the plate and company form. */
    private static STCheckEnterpriseEtcActivity openApply(EnterpriseETCListActivity list) {
        list.findViewById(R.id.btn_add_etc).performClick();
        AppDriver.waitUntil("the apply form", () -> shadowOf(list).peekNextStartedActivity() != null);
        return AppDriver.next(list, STCheckEnterpriseEtcActivity.class);
    }

    private static SearchEnterpriseActivity openSearch(STCheckEnterpriseEtcActivity apply) {
        apply.findViewById(R.id.rlEnterprise).performClick();
        // The request is only peeked, so forResult can later take it from both of Robolectric's
        // records when the search result is handed back.
        Intent asked = shadowOf(apply).peekNextStartedActivityForResult().intent;
        assertEquals(SearchEnterpriseActivity.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(SearchEnterpriseActivity.class, asked).setup().get();
    }

    /** Types into the search field; the search runs half a second after the last key; waits for that many rows. */
    private static void searchFor(SearchEnterpriseActivity search, String name, int rows) {
        ((TextView) search.findViewById(R.id.et_enterprise)).setText(name);
        // Moves the looper's clock by 500 ms so the search that waits for typing to stop runs,
        // then waits for the list to hold exactly that many rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerViewBase list = search.findViewById(R.id.rv_enterprise);
        AppDriver.waitUntil(rows + " companies found", () -> list.getRecyclerView().getChildCount() == rows);
    }

    private static void fillVehicle(STCheckCarActivity car) throws Exception {
        // Both driving licence pages go through OCRCameraActivity from the album; the dropdowns
        // are set by clicking their dialog items, and each date picker is confirmed as it opens.
        albumThroughOcrCamera(car, R.id.ivDrivingPositive);
        albumThroughOcrCamera(car, R.id.ivDrivingSide);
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
        ((ItemInputView) car.findViewById(R.id.etRegisterDate)).getEditText().performClick();
        AppDriver.clickInDialog("确定");
        ((ItemInputView) car.findViewById(R.id.etIssueDate)).getEditText().performClick();
        AppDriver.clickInDialog("确定");
    }

    // ---------------------------------------------------------------- photos

    /** 从相册选择 on the form itself (the licence): the album answers with a picture; waits for the upload. */
    private static void albumPhoto(Activity form, int imageId) throws Exception {
        Intent album = choose(form, imageId, "从相册选择");
        // The album is answered with a file URI of a picture in the cache, named after the image
        // id.
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("licence-" + imageId))));
        waitForUpload();
    }

    /** 拍照 (the agent's ID card): OCRCameraActivity shows its hint, the camera answers, the picture is turned and confirmed. */
    private static void cameraPhoto(Activity form, int imageId, String hint) throws Exception {
        Intent asked = choose(form, imageId, "拍照");
        assertEquals(OCRCameraActivity.class.getName(), asked.getComponent().getClassName());
        ShadowToast.reset();
        OCRCameraActivity camera = Robolectric.buildActivity(OCRCameraActivity.class, asked).setup().get();
        // The camera screen must toast the hint passed for this side of the card as it is created.
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        Intent shot = forResult(camera);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(0xFFAA6633);
        // The capture is answered with the thumbnail in the "data" extra, the form
        // ACTION_IMAGE_CAPTURE uses, after which the confirm button must be visible.
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.confirm_button2).getVisibility());
        // The picture is rotated once before it is confirmed; confirming must finish the camera
        // screen, and its result goes back to the form's request.
        camera.findViewById(R.id.rotate_button).performClick();
        camera.findViewById(R.id.confirm_button2).performClick();
        assertTrue(camera.isFinishing());
        shadowOf(form).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitForUpload();
    }

    /** The vehicle form's licence pages: 从相册选择 opens OCRCameraActivity on the album; its picture is confirmed. */
    private static void albumThroughOcrCamera(Activity form, int imageId) throws Exception {
        Intent asked = choose(form, imageId, "从相册选择");
        assertEquals(OCRCameraActivity.class.getName(), asked.getComponent().getClassName());
        OCRCameraActivity camera = Robolectric.buildActivity(OCRCameraActivity.class, asked).setup().get();
        // Here the camera screen asks the album itself, so its request is answered with a file
        // before confirming.
        Intent album = forResult(camera);
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("car-" + imageId))));
        camera.findViewById(R.id.confirm_button2).performClick();
        shadowOf(form).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitForUpload();
    }

    /** Taps the photo and picks the way in the bottom dialog (permissions granted); the screen asked for. */
    private static Intent choose(Activity form, int imageId, String way) {
        // The permissions are granted before the tap so that choosing the source opens the picker
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(imageId).performClick();
        AppDriver.clickInDialog(way);
        // Returns the request the form made for a result after the chosen item was clicked.
        AppDriver.waitUntil("the picture source", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        return forResult(form);
    }

    /**
     * Writes a 640 by 400 JPEG at quality 90 into the cache directory as name plus ".jpg" and
     * returns the File, which callers turn into a URI.
     */
    private static File picture(String name) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    private static void waitForUpload() {
        // Done when no dialog has been shown or the latest one is hidden, the sign that the
        // loading dialog of an upload has closed.
        AppDriver.waitUntil("the upload", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing();
        });
    }

    /** The screen asked for (for a result) last: taken from both of Robolectric's records of started screens. */
    private static Intent forResult(Activity from) {
        // A start for a result is recorded in both lists; dropping the plain record keeps a later
        // getNextStartedActivity from returning this request again.
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    // ---------------------------------------------------------------- input

    private static void assertRefused(View next, String message) {
        // The toast record is cleared first so the message compared is the one this click raised.
        ShadowToast.reset();
        next.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }
}
