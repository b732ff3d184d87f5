/*
 * Drives the staff app through Robolectric, end to end, for OBU replacement in two flows: the
 * truck flow (ST… screens, whose scan uses BluetoothLeScanner) and the 招商 car flow (ZS… screens,
 * whose scan uses the legacy LE callback). Each test logs in and reaches a change form from the
 * Service tab. It fills the form with the SMS code read from AppDriver.backend(), has the reviewer
 * decide through ObuChangeRoutes.review, and uploads photos through a faked album pick. It then
 * answers the app's scan with a shadow BluetoothDevice whose chips ObuSim holds, so the test can
 * read back what activation wrote. The helpers chain as changeForm or carForm, then fill or
 * carPassed, then passed, photo and activate, and the reviewer has to decide before btn_urge is
 * tapped for the review screen to move on.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.stInfo.OBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeActivationActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeActivationCompleteActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeExamineCompleteActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeExaminePageActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeListActivity;
import com.evsavex.etc.staff.activity.st_obuchange.ObuChangeUploadImageActivity;
import com.evsavex.etc.staff.activity.st_obuchange.STCheckObuChangeActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSCheckObuChangeActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSObuChangeActivationActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSObuChangeExamineCompleteActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSObuChangeExaminePageActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZSObuChangeListActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZsObuChangeActivationCompleteActivity;
import com.evsavex.etc.staff.activity.zs_obuchange.ZsObuChangeUploadCarImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.ObuChangeRoutes;
import obusim.ObuSim;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Replacing a Jiangsu truck's OBU from the Service tab (application, review, photos, activation of the new
 * OBU over Bluetooth, change records). The trucks are the backend's seed (苏A6B789, owner 13912340001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ObuChangeTest {

    /**
     * Full truck path: the application is passed, the new OBU is found and written, its chips are
     * checked byte by byte, and the change record is then read from 更换记录.
     */
    @Test
    public void appliedReviewedThenNewObuActivatedAndListed() throws Exception {
        // Every test logs in as the same staff account; the reports in ObuDeviceTest show this
        // login's employee id as 10001.
        MainActivity main = AppDriver.login("13800000001");
        // passed() leaves the flow on the ready screen, with the review already passed and both
        // activation photos uploaded.
        OBUActivationReadyActivity ready = passed(main, "苏A6B789", "13912340001");
        // the new OBU, a Genvict device out of the box
        String address = "00:11:22:33:16:01";
        // The device's name starts with GV, which matches the prefix handed to ObuSim.connect for
        // this address below.
        BluetoothDevice device = obu(address, "GV_BT_WX_1601");
        ready.findViewById(R.id.btn_activation).performClick();
        // The button opens the activation screen, and activate() feeds it the scan result and
        // returns the screen the activation ends on.
        ObuChangeActivationCompleteActivity done = activate(AppDriver.next(ready, ObuChangeActivationActivity.class), device);
        // The OBU number is 3201 followed by the address's six bytes read as one number in
        // decimal, zero-padded to 12 digits: 0x001122331601 is 73588217345, which gives
        // 3201073588217345.
        String obuNo = "3201" + String.format("%012d", 0x001122331601L);
        String shown = AppDriver.texts(done);
        // The plate and its colour are separated by two tabs in the text that AppDriver.texts
        // collects.
        assertTrue(shown, shown.contains("激活成功") && shown.contains("苏A6B789\t\t黄色") && shown.contains("苏通卡:32012301000000900001")
                && shown.contains("OBU:" + obuNo));

        // the new OBU holds the issuer's system info (activated) and the truck
        ObuSim sim = ObuSim.connect(address, new String[]{"GV"});
        // ObuSim.connect returns the simulated chips behind the same address, so the bytes the app
        // wrote during activation can be read here.
        byte[] sys = sim.esam.mf.ef(1).data;
        // The first 18 bytes are a 10-byte prefix followed by the 16 OBU digits packed two to a
        // byte, which is 36 hex characters in all; byte 9 of this prefix is 0x40, the value
        // oldObuVersionRefusedThenActivatedAgain restores.
        assertEquals("BDADCBD5320100010140" + obuNo, ObuSim.hex(sys, 0, 18));
        // Byte 26 of the same file turns to 1 on activation, and the other activation tests check
        // it the same way.
        assertEquals(1, sys[26]);
        byte[] car = sim.esam.adf.ef(1).data;
        // The plate takes bytes 0..7, because 苏 is two bytes in GBK and the six ASCII characters
        // take one byte each.
        assertEquals("苏A6B789", new String(car, 0, 8, "GBK"));
        // These are the 11 bytes from offset 12, which is 22 hex characters, built up field by
        // field so each part can be compared with what the backend's seed holds for this truck.
        assertEquals("0001" + "0D" + "00" + "005A" + "19" + "27" + "004650", ObuSim.hex(car, 12, 11));
        // Bytes 23..39 hold the 17 ASCII characters of the truck's identifier string.
        assertEquals("LZZ1BLSJ0KN654321", new String(car, 23, 17, "US-ASCII"));

        // the change record: done, old and new OBU
        done.findViewById(R.id.btn_activation).performClick();
        // After btn_activation is tapped on the complete screen, the test opens the change form
        // again from main to reach its record list.
        STCheckObuChangeActivity again = changeForm(main);
        AppDriver.click(again.getWindow().getDecorView(), "更换记录");
        ObuChangeListActivity list = AppDriver.next(again, ObuChangeListActivity.class);
        // The list fills in only after its request returns, so the test waits for the status text
        // before it reads the rows.
        AppDriver.waitUntil("the record", () -> AppDriver.texts(list).contains("激活完成"));
        String row = AppDriver.texts(list);
        // The row shows the plate with · after its first two characters, and both OBU numbers are
        // split into groups of four; the new one is the 3201073588217345 worked out above.
        assertTrue(row, row.contains("激活完成\n苏A·6B789") && row.contains("旧OBU  3201 0000 0090 0001")
                && row.contains("新OBU  3201 0735 8821 7345"));
    }

    /**
     * A 招商 car's change is applied for with the after-sale SMS code, passed by the reviewer, the car photographed,
     * the new HGSoft OBU written with the car and activated; the record is listed done.
     */
    @Test
    public void carChangeAppliedReviewedActivatedAndListed() throws Exception {
        // Typing a code without tapping btnGetCode first is refused locally, before any server
        // round trip.
        ZSCheckObuChangeActivity form = carForm(AppDriver.login("13800000001"));
        AppDriver.type(form, R.id.etLicensePlate, "苏E5F678");
        AppDriver.type(form, R.id.etCode, "123456");
        assertRefused(form.findViewById(R.id.btnNext), "请重新获取验证码");
        // carPassed fetches and types a real code for this plate, which replaces the code typed
        // just above.
        ZSObuChangeExamineCompleteActivity result = carPassed(form, "苏E5F678", "13912340011");
        result.findViewById(R.id.btn_complete).performClick();
        // btn_complete on the pass screen leads straight to the car-photo screen.
        ZsObuChangeUploadCarImageActivity photo = AppDriver.next(result, ZsObuChangeUploadCarImageActivity.class);
        carPhoto(photo);
        photo.findViewById(R.id.btnNext).performClick();
        // The photo screen moves on only after its async work ends, so the test polls for a
        // started activity instead of expecting one at once.
        AppDriver.waitUntil("the ready screen", () -> shadowOf(photo).peekNextStartedActivity() != null);
        ZSOBUActivationReadyActivity ready = AppDriver.next(photo, ZSOBUActivationReadyActivity.class);

        // The HG prefix of the name matches the prefix passed to ObuSim.connect below.
        String address = "00:11:22:33:54:02";
        BluetoothDevice device = obu(address, "HG_OBU_5402");
        // This flow checks location through LocationManager's overall switch, which bluetoothOn()
        // does not set; bluetoothOn() only enables the GPS provider.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        ready.findViewById(R.id.btn_activation).performClick();
        ZSObuChangeActivationActivity activation = AppDriver.next(ready, ZSObuChangeActivationActivity.class);
        // Unlike activate(), this flow scans with the adapter's legacy LE callback, so the test
        // waits for exactly one of those to be registered.
        AppDriver.waitUntil("the scan", () -> shadowOf(bluetoothOn()).getLeScanCallbacks().size() == 1);
        shadowOf(bluetoothOn()).getSingleLeScanCallback().onLeScan(device, -50, new byte[0]);
        // The activation screen finishes itself once writing and activation are done.
        AppDriver.waitUntil("the activation", activation::isFinishing);
        ZsObuChangeActivationCompleteActivity done = AppDriver.next(activation, ZsObuChangeActivationCompleteActivity.class);
        // Worked value: 0x001122335402 is 73588233218, so obuNo is 3201073588233218.
        String obuNo = "3201" + String.format("%012d", 0x001122335402L);
        // The order number is shown only after the complete screen's order lookup returns.
        AppDriver.waitUntil("the order", () -> AppDriver.texts(done).contains("OBU:" + obuNo));
        assertTrue(AppDriver.texts(done), AppDriver.texts(done).contains("激活成功") && AppDriver.texts(done).contains("卡号:54012301000000900011"));
        // the new OBU holds the car (vehicle file) and is activated (system info, tamper flag)
        ObuSim sim = ObuSim.connect(address, new String[]{"HG"});
        // The same GBK layout as the truck test: the plate fills bytes 0..7 of the vehicle file.
        assertEquals("苏E5F678", new String(sim.esam.adf.ef(1).data, 0, 8, "GBK"));
        assertEquals(1, sim.esam.mf.ef(1).data[26]);

        done.findViewById(R.id.btn_activation).performClick();
        // form was never finished, so its 更换记录 is still reachable after the complete screen
        // closes.
        AppDriver.click(form.getWindow().getDecorView(), "更换记录");
        ZSObuChangeListActivity list = AppDriver.next(form, ZSObuChangeListActivity.class);
        AppDriver.waitUntil("the record", () -> AppDriver.texts(list).contains("激活完成"));
        // The regex puts a space after every four characters except the last four, turning
        // 3201073588233218 into 3201 0735 8823 3218.
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("旧OBU  5401 0000 0090 0011")
                && AppDriver.texts(list).contains("新OBU  " + obuNo.replaceAll("(.{4})(?!$)", "$1 ")));
    }

    /** Left after the review, the record's 激活 asks for the car photo first (下一步 refused without it), then goes straight to activation. */
    @Test
    public void carChangeResumedFromTheList() throws Exception {
        // Resuming an application that stopped after review: each resume goes through the record's
        // 激活 button.
        ZSCheckObuChangeActivity form = carForm(AppDriver.login("13800000001"));
        // The pass screen is closed without continuing, so the record is left at the
        // passed-but-not-activated stage.
        carPassed(form, "苏E5F679", "13912340012").finish();
        ZsObuChangeUploadCarImageActivity photo = fromList(form, ZsObuChangeUploadCarImageActivity.class);
        // No car photo has been uploaded yet, so 下一步 is refused with its toast.
        assertRefused(photo.findViewById(R.id.btnNext), "请上传车头照");
        carPhoto(photo);
        photo.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the ready screen", () -> shadowOf(photo).peekNextStartedActivity() != null);
        // After the photo, leaving the ready screen unused checks that the record now remembers
        // the photo.
        AppDriver.next(photo, ZSOBUActivationReadyActivity.class).finish();
        // The second resume skips the photo screen and lands directly on the ready screen.
        fromList(form, ZSOBUActivationReadyActivity.class);
    }

    /** Service tab → 招商客车 → the OBU更换 tile. */
    private static ZSCheckObuChangeActivity carForm(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // The text view found for 招商客车 is not clickable itself, so the loop climbs to the first
        // clickable ancestor, which is the tab.
        View tab = AppDriver.find(main.getWindow().getDecorView(), "招商客车");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // The condition is always true, so this call only lets AppDriver.waitUntil do its own
        // processing before the page is searched.
        AppDriver.waitUntil("the 招商 page", () -> true);
        ((View) onScreen(main.getWindow().getDecorView(), "OBU更换").getParent()).findViewById(R.id.iv_image).performClick();
        // onScreen is used for this tile rather than AppDriver.find because an OBU更换 tile also
        // exists on the neighbouring page, which is off screen.
        return AppDriver.next(main, ZSCheckObuChangeActivity.class);
    }

    /** The car's change applied for with the owner's after-sale SMS code and passed by the reviewer: the result screen. */
    private static ZSObuChangeExamineCompleteActivity carPassed(ZSCheckObuChangeActivity form, String plate, String owner) {
        AppDriver.type(form, R.id.etLicensePlate, plate);
        form.findViewById(R.id.btnGetCode).performClick();
        // A disabled btnGetCode means the countdown has started, which is taken as the sign that
        // the code was sent and can be read.
        AppDriver.waitUntil("the countdown", () -> !form.findViewById(R.id.btnGetCode).isEnabled());
        // Unlike fill(), this does not wait for a code that differs from an earlier one, so it
        // relies on each plate here being used only once.
        AppDriver.type(form, R.id.etCode, AppDriver.backend().lastSmsCode(owner));
        form.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        ZSObuChangeExaminePageActivity review = AppDriver.next(form, ZSObuChangeExaminePageActivity.class);
        // A fresh application shows a blue plate and no 重新提交, which only a refused application
        // offers.
        assertTrue(AppDriver.texts(review), AppDriver.texts(review).contains(plate + "    蓝色") && !AppDriver.texts(review).contains("重新提交"));
        // The reviewer passes the application on the backend before btn_urge is tapped, so the
        // first tap already finishes the review screen.
        ObuChangeRoutes.review(AppDriver.backend(), plate, true, null);
        review.findViewById(R.id.btn_urge).performClick();
        AppDriver.waitUntil("the review result", review::isFinishing);
        ZSObuChangeExamineCompleteActivity result = AppDriver.next(review, ZSObuChangeExamineCompleteActivity.class);
        // The pass screen is returned still open; the caller decides whether to continue from it
        // or to finish it.
        assertTrue(AppDriver.texts(result).contains("审核成功"));
        return result;
    }

    /** The car photo, counted once shown (the order lookup's answer may close the upload's loading dialog first). */
    private static void carPhoto(ZsObuChangeUploadCarImageActivity screen) throws Exception {
        // The drawable held before the upload is kept as a reference, and any different object
        // afterwards counts as the new photo.
        android.widget.ImageView front = screen.findViewById(R.id.ivCarFront);
        Object before = front.getDrawable();
        photo(screen, R.id.ivCarFront);
        // Reference inequality is enough, and it avoids waiting on the backend's object count,
        // which the doc comment explains may not match the dialog state.
        AppDriver.waitUntil("the photo shown", () -> front.getDrawable() != before);
    }

    /** 更换记录 → the newest record's 激活. */
    private static <T extends Activity> T fromList(ZSCheckObuChangeActivity form, Class<T> next) {
        // The list is opened from the car form that is still alive, so several resumes can start
        // from the same form.
        AppDriver.click(form.getWindow().getDecorView(), "更换记录");
        ZSObuChangeListActivity list = AppDriver.next(form, ZSObuChangeListActivity.class);
        // The list loads asynchronously, so the test waits until an 激活 text exists before clicking
        // it.
        AppDriver.waitUntil("the record", () -> AppDriver.find(list.getWindow().getDecorView(), "激活") != null);
        AppDriver.click(list.getWindow().getDecorView(), "激活");
        // The caller names which screen 激活 should lead to, so a resume landing on a different
        // stage fails here.
        return AppDriver.next(list, next);
    }

    /** An OBU of a contract version the issuer does not publish fails with the server's reason; 重新激活 then succeeds. */
    @Test
    public void oldObuVersionRefusedThenActivatedAgain() throws Exception {
        // A different seeded truck is used so this application does not collide with the other
        // tests' records.
        OBUActivationReadyActivity ready = passed(AppDriver.login("13800000001"), "苏C8D901", "13912340003");
        String address = "00:11:22:33:16:02";
        BluetoothDevice device = obu(address, "GV_BT_WX_1602");
        ObuSim sim = ObuSim.connect(address, new String[]{"GV"});
        sim.esam.mf.ef(1).data[9] = 0x30;
        ready.findViewById(R.id.btn_activation).performClick();
        ObuChangeActivationCompleteActivity failed = activate(AppDriver.next(ready, ObuChangeActivationActivity.class), device);
        // The toast carries the server's refusal text, and the result screen then shows 激活失败.
        assertEquals("OBU版本不支持", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.texts(failed).contains("激活失败"));
        // Restoring byte 9 to 0x40 lets the same device pass on the second attempt.
        sim.esam.mf.ef(1).data[9] = 0x40;
        // 重新激活 starts a new activation screen, which activate() answers again with the same
        // device.
        AppDriver.click(failed.getWindow().getDecorView(), "重新激活");
        ObuChangeActivationCompleteActivity done = activate(AppDriver.next(failed, ObuChangeActivationActivity.class), device);
        assertTrue(AppDriver.texts(done), AppDriver.texts(done).contains("激活成功"));
        // The activation flag in byte 26 is set only by the successful second attempt.
        assertEquals(1, sim.esam.mf.ef(1).data[26]);
    }

    /** A refused application shows why (also from its record row); the truck may then apply again. */
    @Test
    public void refusedApplicationShowsReasonAndMayBeMadeAgain() throws Exception {
        // A refusal is checked three ways: on the result screen, from its record row, and by a
        // second application for the same truck.
        MainActivity main = AppDriver.login("13800000001");
        STCheckObuChangeActivity form = changeForm(main);
        fill(form, "苏B7C890", "13912340002");
        form.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        ObuChangeExaminePageActivity review = AppDriver.next(form, ObuChangeExaminePageActivity.class);
        // Yellow plate and no 重新提交: the form submitted a first application for this truck.
        assertTrue(AppDriver.texts(review), AppDriver.texts(review).contains("苏B7C890    黄色") && !AppDriver.texts(review).contains("重新提交"));
        review.findViewById(R.id.btn_urge).performClick();
        // The first tap comes before the reviewer has decided, so the server answers that the
        // application is still waiting and the screen stays open.
        AppDriver.waitUntil("the answer", () -> "等待客服审核中".equals(ShadowToast.getTextOfLatestToast()));
        // The reviewer now refuses with a reason, which the second tap brings back.
        ObuChangeRoutes.review(AppDriver.backend(), "苏B7C890", false, "旧OBU照片不清晰");
        review.findViewById(R.id.btn_urge).performClick();
        AppDriver.waitUntil("the review result", review::isFinishing);
        ObuChangeExamineCompleteActivity result = AppDriver.next(review, ObuChangeExamineCompleteActivity.class);
        // The reason is shown on its own line after the failure heading, with a full-width colon.
        assertTrue(AppDriver.texts(result), AppDriver.texts(result).contains("审核失败\n失败原因：旧OBU照片不清晰"));

        // A new form is opened from main rather than reusing form, whose review screen has
        // finished.
        STCheckObuChangeActivity again = changeForm(main);
        AppDriver.click(again.getWindow().getDecorView(), "更换记录");
        ObuChangeListActivity list = AppDriver.next(again, ObuChangeListActivity.class);
        AppDriver.waitUntil("the record", () -> AppDriver.texts(list).contains("审核驳回"));
        // 审核详情 on a refused row opens the same result screen the review produced, and it shows the
        // stored reason.
        AppDriver.click(list.getWindow().getDecorView(), "审核详情");
        ObuChangeExamineCompleteActivity detail = AppDriver.next(list, ObuChangeExamineCompleteActivity.class);
        assertTrue(AppDriver.texts(detail).contains("失败原因：旧OBU照片不清晰"));

        // fill() waits for a code different from the first application's, so the stale code sent
        // to the same owner earlier is not reused.
        fill(again, "苏B7C890", "13912340002");
        again.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        // Reaching the review screen again shows that a refused application does not block a new
        // one.
        AppDriver.next(again, ObuChangeExaminePageActivity.class);
    }

    /** The change form refuses in its order; the server refuses a wrong code and an unknown truck. */
    @Test
    public void changeFormRefusals() throws Exception {
        // Each refusal is met by supplying only the missing piece, which proves the form checks
        // its fields in a fixed order.
        STCheckObuChangeActivity form = changeForm(AppDriver.login("13800000001"));
        View next = form.findViewById(R.id.btnNext);
        assertRefused(next, "请输入车牌号");
        // A six-character plate is rejected as malformed, while the seven-character plate below
        // passes that check.
        AppDriver.type(form, R.id.etLicensePlate, "苏B7C89");
        assertRefused(next, "请输入正确的车牌号");
        AppDriver.type(form, R.id.etLicensePlate, "苏B7C890");
        assertRefused(next, "请选择车牌颜色");
        AppDriver.click(form.findViewById(R.id.rgLicensePlateColor), "黄牌");
        TextView code = form.findViewById(R.id.etCode);
        // Choosing the plate colour makes the app look up the owner, and the masked phone appears
        // as the code field's hint once that lookup returns.
        AppDriver.waitUntil("the owner's phone", () -> "1391****0002".contentEquals(code.getHint()));
        assertRefused(next, "请输入验证码");
        // 000000 is a wrong code, so only the server can refuse it; every local check up to the
        // photo passes.
        AppDriver.type(form, R.id.etCode, "000000");
        assertRefused(next, "请上传旧OBU号照片");
        photo(form, R.id.ivOldObu);
        next.performClick();
        AppDriver.waitUntil("the server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses, the button is enabled again and no next screen was started.
        assertTrue(next.isEnabled() && shadowOf(form).peekNextStartedActivity() == null);

        // An unknown plate is rejected by the lookup that btnGetCode triggers, not by the form's
        // own checks.
        AppDriver.type(form, R.id.etLicensePlate, "苏B7C891");
        AppDriver.click(form.findViewById(R.id.rgLicensePlateColor), "蓝牌");
        // The toast is cleared so that 验证码错误, left from above, cannot be mistaken for the answer
        // awaited below.
        ShadowToast.reset();
        form.findViewById(R.id.btnGetCode).performClick();
        AppDriver.waitUntil("the lookup", () -> "未查询到该车辆的ETC信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view showing this text that is inside the screen's visible area (pages beside it are not). */
    private static View onScreen(View v, String text) {
        // getGlobalVisibleRect returns false for views outside the window's visible area, such as
        // a pager's neighbouring pages, so those matches are skipped.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return v;
        }
        // The search is depth first in child order and returns the first visible match; a view
        // that is not a ViewGroup ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // null when no visible TextView carries exactly this text.
        return null;
    }

    /**
     * Asserts that a click is refused with a toast at once; the toast is read right after the
     * click, so this helper suits only checks the app makes without waiting on the server.
     */
    private static void assertRefused(View next, String message) {
        // Clearing the toasts first means an older toast with the same text cannot satisfy the
        // assertion.
        ShadowToast.reset();
        next.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Service tab → 江苏货车 → the OBU更换 tile. */
    private static STCheckObuChangeActivity changeForm(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // The tile is looked up only once the tab's content holds an OBU更换 text; the tile's image
        // is the clickable part, found through the text's parent.
        AppDriver.waitUntil("the service tab", () -> AppDriver.find(main.getWindow().getDecorView(), "OBU更换") != null);
        ((View) AppDriver.find(main.getWindow().getDecorView(), "OBU更换").getParent()).findViewById(R.id.iv_image).performClick();
        return AppDriver.next(main, STCheckObuChangeActivity.class);
    }

    /** Applied, passed by the reviewer, both activation photos uploaded: the screen before activation. */
    private static OBUActivationReadyActivity passed(MainActivity main, String plate, String owner) throws Exception {
        // Uses the truck form, so the plate colour chosen in fill() is always the yellow one.
        STCheckObuChangeActivity form = changeForm(main);
        fill(form, plate, owner);
        form.findViewById(R.id.btnNext).performClick();
        AppDriver.waitUntil("the review screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        ObuChangeExaminePageActivity review = AppDriver.next(form, ObuChangeExaminePageActivity.class);
        // As in carPassed, the reviewer passes before btn_urge is tapped, so a single tap finishes
        // the review screen.
        ObuChangeRoutes.review(AppDriver.backend(), plate, true, null);
        review.findViewById(R.id.btn_urge).performClick();
        AppDriver.waitUntil("the review result", review::isFinishing);
        ObuChangeExamineCompleteActivity result = AppDriver.next(review, ObuChangeExamineCompleteActivity.class);
        assertTrue(AppDriver.texts(result).contains("审核成功"));
        result.findViewById(R.id.btn_complete).performClick();
        ObuChangeUploadImageActivity photos = AppDriver.next(result, ObuChangeUploadImageActivity.class);
        // Both activation photos go through the same album-pick helper, and each waits for its own
        // upload.
        photo(photos, R.id.iv_car_front);
        photo(photos, R.id.iv_car_handle);
        photos.findViewById(R.id.btn_next).performClick();
        // btn_next moves on without an async wait here, unlike the car-photo screen.
        return AppDriver.next(photos, OBUActivationReadyActivity.class);
    }

    /** A device advertising under this name (Bluetooth and location on). */
    private static BluetoothDevice obu(String address, String name) {
        // bluetoothOn() runs first so permissions, location and the adapter are all ready before
        // the app scans.
        BluetoothDevice device = bluetoothOn().getRemoteDevice(address);
        // The app sorts found devices by name, as ObuDeviceTest's ignored devices show, so the
        // name has to be set before the scan result arrives.
        shadowOf(device).setName(name);
        return device;
    }

    /** The running scan finds the device; the activation ends on its result screen. */
    private static ObuChangeActivationCompleteActivity activate(ObuChangeActivationActivity activation, BluetoothDevice device) {
        // The truck activation scans with BluetoothLeScanner, so the test waits for at least one
        // ScanCallback to be registered there.
        AppDriver.waitUntil("the scan", () -> !shadowOf(bluetoothOn().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        for (ScanCallback scan : shadowOf(bluetoothOn().getBluetoothLeScanner()).getScanCallbacks()) {
            // Every registered callback is given the device with callback type 1 (all matches), an
            // RSSI of -50 and no scan record.
            scan.onScanResult(1, new ScanResult(device, 0, 1, 0, 255, 127, -50, 0, null, 0));
        }
        // The activation screen finishes on both success and failure, and the result screen shows
        // which one happened.
        AppDriver.waitUntil("the activation", activation::isFinishing);
        return AppDriver.next(activation, ObuChangeActivationCompleteActivity.class);
    }

    /** Plate, yellow plate, SMS code sent to the owner found by plate, photo of the old OBU. */
    private static void fill(STCheckObuChangeActivity form, String plate, String owner) throws Exception {
        AppDriver.type(form, R.id.etLicensePlate, plate);
        AppDriver.click(form.findViewById(R.id.rgLicensePlateColor), "黄牌");
        // The owner's previous code is remembered so the wait below only accepts a newly sent
        // code, since the same owner can apply twice in one test.
        String before = AppDriver.backend().lastSmsCode(owner);
        form.findViewById(R.id.btnGetCode).performClick();
        // The code must be present and must differ from the earlier one; a null earlier value
        // accepts any first code.
        AppDriver.waitUntil("the SMS code", () -> AppDriver.backend().lastSmsCode(owner) != null
                && !AppDriver.backend().lastSmsCode(owner).equals(before));
        // The countdown is awaited as well, so the button's state has settled before typing
        // continues.
        AppDriver.waitUntil("the countdown", () -> !form.findViewById(R.id.btnGetCode).isEnabled());
        AppDriver.type(form, R.id.etCode, AppDriver.backend().lastSmsCode(owner));
        // The old-OBU photo is the last required field, so the caller can submit right away.
        photo(form, R.id.ivOldObu);
    }

    /**
     * Taps the photo, picks "从相册选择" in the bottom sheet (permissions granted), answers the album with a picture
     * and waits for the upload; the sheet has closed.
     */
    private static void photo(Activity screen, int imageId) throws Exception {
        // Granting camera and storage in advance keeps the app from asking and lets the sheet's
        // choice go straight to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(imageId).performClick();
        // The bottom sheet is the dialog shown most recently, right after the image tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppDriver.click(sheet.getWindow().getDecorView(), "从相册选择");
        // The album is opened for a result, so the test waits for that launch before answering it.
        AppDriver.waitUntil("the album", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // Robolectric also records launches for result in the plain started-activities queue, so
        // this pops it there; a later check of the next started screen then does not find the
        // album.
        shadowOf(screen).getNextStartedActivity();
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The file name includes the view id, so two photos on one screen do not overwrite each
        // other's picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "obu-" + imageId + ".jpg");
        // A solid-colour 640×400 picture saved as JPEG at quality 90 gives the upload a real,
        // decodable image.
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The backend's stored-object count before the pick is the baseline for detecting this
        // upload.
        int stored = AppDriver.backend().objects().size();
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload counts as done only once a new object is stored and no dialog is still
        // showing, which covers the loading dialog too.
        AppDriver.waitUntil("the upload", () -> AppDriver.backend().objects().size() > stored
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The sheet must have closed by itself once the picture was picked.
        assertFalse(sheet.isShowing());
    }

    /** The phone's Bluetooth on, location on and its permissions granted. */
    private static BluetoothAdapter bluetoothOn() {
        Context app = RuntimeEnvironment.getApplication();
        // Each call grants the permissions again and turns GPS and the adapter on again, so
        // callers can use it as often as they like.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        // Only the GPS provider is enabled here; the car flow also sets LocationManager's overall
        // switch on its own.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }
}
