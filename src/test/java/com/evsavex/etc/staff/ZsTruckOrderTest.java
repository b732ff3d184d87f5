package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckCarActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckIdentityActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckCheckingPhoneActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckExamineCompleteActivity;
import com.evsavex.etc.staff.activity.zs_truck_activation.ZSTruckExaminePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.ZsOrderRoutes;

/**
 * J10: a 招商 truck ETC order (tile 54013) from the home tab: strategy, owner form, vehicle form and review, activation.
 * The reviewer's decision is the server's; the test stands for it through ZsOrderRoutes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ZsTruckOrderTest {

    /** Strategy picked → owner → vehicle → review waits (催审) → the reviewer passes → result → 完成 opens the SMS check. */
    @Test
    public void ownerAndVehicleReviewed() throws Exception {
        ZSTruckExaminePageActivity review = vehicleSubmitted(ownerSubmitted("藏B12345", "13933331111", "540102198002011234"));
        assertTrue(AppDriver.texts(review), AppDriver.texts(review).contains("藏B12345"));
        urge(review);
        assertEquals("提交成功，客服会尽快为你审核", ShadowToast.getTextOfLatestToast());
        ZsOrderRoutes.review(AppDriver.backend(), "藏B12345", true, null);
        urge(review);
        ZSTruckExamineCompleteActivity result = AppDriver.next(review, ZSTruckExamineCompleteActivity.class);
        assertTrue(AppDriver.texts(result), AppDriver.texts(result).contains("车辆信息审核完毕\n1、ETC办卡类型：招商预付卡，卡面5401"));
        result.findViewById(R.id.btn_complete).performClick();
        ZSTruckCheckingPhoneActivity phone = AppDriver.next(result, ZSTruckCheckingPhoneActivity.class);
        assertTrue(AppDriver.texts(phone), AppDriver.texts(phone).contains("13933331111"));
    }

    // ---------------------------------------------------------------- driving the screens

    /** Home tab → the 招商货车 tile (second of the seeded types) → two strategies: the first picked → the owner form. */
    private static ZSTruckCheckIdentityActivity ownerForm() {
        MainActivity main = AppDriver.login("13800000001");
        ViewGroup tiles = main.findViewById(R.id.ll_etc);
        AppDriver.waitUntil("the ETC tiles", () -> tiles.getChildCount() > 2);
        tiles.getChildAt(1).findViewById(R.id.img_bg).performClick();
        AppDriver.waitUntil("the strategies", () -> shadowOf(main).peekNextStartedActivity() != null);
        SelectStrategyActivity strategies = AppDriver.next(main, SelectStrategyActivity.class);
        View root = strategies.getWindow().getDecorView();
        AppDriver.waitUntil("the strategy rows", () -> AppDriver.find(root, "招商货车标准套餐") != null);
        View row = AppDriver.find(root, "招商货车标准套餐");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return AppDriver.next(strategies, ZSTruckCheckIdentityActivity.class);
    }

    private static void fillOwner(ZSTruckCheckIdentityActivity owner, String plate, String phone, String id) throws Exception {
        AppDriver.typePlate(owner, plate);
        AppDriver.click(owner.findViewById(R.id.rgLicensePlateColor), "黄牌");
        AppDriver.ocrPhoto(owner, R.id.ivIDPositive);
        AppDriver.ocrPhoto(owner, R.id.ivIDSide);
        type(owner, R.id.etName, "张三");
        type(owner, R.id.etIDCode, id);
        type(owner, R.id.etPhone, phone);
        owner.findViewById(R.id.btnGetCode).performClick();
        AppDriver.waitUntil("the SMS code", () -> AppDriver.backend().lastSmsCode(phone) != null);
        type(owner, R.id.etCode, AppDriver.backend().lastSmsCode(phone));
        type(owner, R.id.etAddress, "拉萨市城关区北京中路1号");
    }

    private static ZSTruckCheckCarActivity ownerSubmitted(String plate, String phone, String id) throws Exception {
        ZSTruckCheckIdentityActivity owner = ownerForm();
        fillOwner(owner, plate, phone, id);
        owner.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the vehicle form", () -> shadowOf(owner).peekNextStartedActivity() != null);
        return AppDriver.next(owner, ZSTruckCheckCarActivity.class);
    }

    private static void fillVehicle(ZSTruckCheckCarActivity car) throws Exception {
        AppDriver.ocrPhoto(car, R.id.ivDrivingPositive);
        AppDriver.ocrPhoto(car, R.id.ivDrivingSide);
        type(car, R.id.etOwner, "张三");
        type(car, R.id.etCarType, "重型厢式货车");
        car.findViewById(R.id.rlUseType).performClick();
        AppDriver.clickInDialog("营运(普通车)");
        car.findViewById(R.id.rlCardUserType).performClick();
        AppDriver.clickInDialog("普通车");
        car.findViewById(R.id.rlAxlesNum).performClick();
        AppDriver.clickInDialog("3");
        type(car, R.id.etCarID, "LZZ1BLSJ0KN654321");
        type(car, R.id.etEngineID, "WP10336E41");
        type(car, R.id.etBrand, "豪沃ZZ5257");
        type(car, R.id.etTotalMass, "18000");
        type(car, R.id.etHeight, "3900");
        type(car, R.id.etWidth, "2550");
        type(car, R.id.etLength, "9000");
    }

    private static ZSTruckExaminePageActivity vehicleSubmitted(ZSTruckCheckCarActivity car) throws Exception {
        fillVehicle(car);
        ((ItemInputView) car.findViewById(R.id.etRegisterDate)).getEditText().performClick();
        AppDriver.clickInDialog("确定");
        ((ItemInputView) car.findViewById(R.id.etIssueDate)).getEditText().performClick();
        AppDriver.clickInDialog("确定");
        car.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(car).peekNextStartedActivity() != null);
        return AppDriver.next(car, ZSTruckExaminePageActivity.class);
    }

    private static void urge(ZSTruckExaminePageActivity review) {
        ShadowToast.reset();
        review.findViewById(R.id.tv_urge).performClick();
        AppDriver.waitUntil("the review answer", () -> ShadowToast.getTextOfLatestToast() != null || review.isFinishing());
    }

    private static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        (v instanceof ItemInputView ? ((ItemInputView) v).getEditText() : (TextView) v).setText(text);
    }

}
