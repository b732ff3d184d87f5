/*
 * Drives the QiLu performance list and its add form, and one member order through OBU activation,
 * under Robolectric against a backend that QiLuRoutes can change during a test. performance() logs
 * in, waits until the showEgoQr config row is stored in Realm, then opens the list from the home
 * screen's service button; addForm and tracking step on from a list screen. The test that turns
 * showEgoQr off sets it back in a finally block, so a failure still leaves it on for other tests.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evsavex.etc.staff.activity.CreateQiLuPerformanceActivity;
import com.evsavex.etc.staff.activity.ExpressInfoActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.QiLuPerformanceActivity;
import com.evsavex.etc.staff.activity.zs_activation.CheckingPhoneActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSOBUActivationReadyActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSObuActivationActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZSUploadCarImageActivity;
import com.evsavex.etc.staff.activity.zs_activation.ZsObuActivationCompleteActivity;
import com.evsavex.etc.staff.bean.SysConfig;

import io.realm.Realm;

import backend.QiLuRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** QiLu (齐鲁E行) performance records, member orders (会员办理). */
@RunWith(RobolectricTestRunner.class)
public class QiLuTest {

    /** Home tab (config stored) → the service button → the QiLu performance list. */
    private static QiLuPerformanceActivity performance(String phone) {
        MainActivity main = AppDriver.login(phone);
        // The list reads the stored showEgoQr setting, which decides whether 新增 is shown, so the
        // row must be in Realm before the list opens.
        AppDriver.waitUntil("the config", () -> Realm.getDefaultInstance().where(SysConfig.class)
                .equalTo("name", "showEgoQr").findFirst() != null);
        main.findViewById(R.id.service).performClick();
        return AppDriver.next(main, QiLuPerformanceActivity.class);
    }

    /** 新增 on the list opens the add form. */
    private static CreateQiLuPerformanceActivity addForm(QiLuPerformanceActivity list) {
        // addForm only works while adding is allowed; with showEgoQr off the button is GONE.
        assertEquals(View.VISIBLE, list.findViewById(R.id.btn_create).getVisibility());
        list.findViewById(R.id.btn_create).performClick();
        return AppDriver.next(list, CreateQiLuPerformanceActivity.class);
    }

    /** The row's 查看: the express tracking screen, once its answers are in. */
    private static String tracking(QiLuPerformanceActivity list) {
        // Clicks the 查看 the lookup finds, so the list is expected to hold one record.
        AppDriver.click(list.getWindow().getDecorView(), "查看");
        ExpressInfoActivity express = AppDriver.next(list, ExpressInfoActivity.class);
        // Treats no showing dialog as the tracking answers being in; the texts are then read from
        // the whole screen.
        AppDriver.waitUntil("the tracking", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return AppDriver.texts(express);
    }

    @Test
    public void addedRecordIsListedWaitingForCheckThenTracked() {
        // performance() is not used here because the main screen is needed again to reopen the
        // list.
        MainActivity main = AppDriver.login("13800000021");
        AppDriver.waitUntil("the config", () -> Realm.getDefaultInstance().where(SysConfig.class)
                .equalTo("name", "showEgoQr").findFirst() != null);
        main.findViewById(R.id.service).performClick();
        QiLuPerformanceActivity list = AppDriver.next(main, QiLuPerformanceActivity.class);
        CreateQiLuPerformanceActivity form = addForm(list);
        // The for-result intent is kept so the form's result can be handed back to the list by
        // hand below.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        AppDriver.typePlate(form, R.id.plateNumber, "鲁A12345");
        ((EditText) form.findViewById(R.id.phone)).setText("13912345678");
        form.findViewById(R.id.btn_sure).performClick();
        AppDriver.waitUntil("the record added", form::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // Delivers the form's result code to the list, which is then expected to show the new
        // record.
        shadowOf(list).receiveResult(asked, shadowOf(form).getResultCode(), null);
        AppDriver.waitUntil("the record listed", () -> AppDriver.texts(list).contains("鲁A12345"));
        assertTrue(AppDriver.texts(list), AppDriver.texts(list).contains("待核对"));
        assertTrue(tracking(list).contains("暂无物流信息"));

        // the back office finds the performance and posts the card: the row reads 有业绩 / 邮寄 and is tracked
        QiLuRoutes.post(AppDriver.backend(), "鲁A12345", "1", "SF1234567890");
        // A fresh list screen is opened to load the posted state; the earlier one is not checked
        // again.
        main.findViewById(R.id.service).performClick();
        QiLuPerformanceActivity again = AppDriver.next(main, QiLuPerformanceActivity.class);
        AppDriver.waitUntil("the record posted", () -> AppDriver.texts(again).contains("有业绩"));
        assertTrue(AppDriver.texts(again).contains("邮寄"));
        String track = tracking(again);
        // The tracking text must hold the tracking number, the courier name and a tracking event.
        assertTrue(track, track.contains("SF1234567890") && track.contains("顺丰速运") && track.contains("【顺丰速运】已揽收"));
    }

    @Test
    public void addFormRefusesMissingOrWrongInput() {
        CreateQiLuPerformanceActivity form = addForm(performance("13800000022"));
        EditText plate = form.findViewById(R.id.plateNumber);
        EditText phone = form.findViewById(R.id.phone);
        // Each case is plate, phone, expected toast; a phone of only a space counts as missing,
        // and these checks run on the device, so no wait is needed.
        String[][] cases = {
                {"", "13912345678", "请输入车牌号"},
                {"鲁A12345", " ", "请输入手机号"},
                {"鲁A12345", "1391234567", form.getString(R.string.check_phone_error)},
        };
        for (String[] c : cases) {
            plate.setText(c[0]);
            phone.setText(c[1]);
            form.findViewById(R.id.btn_sure).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // a plate the server does not take: its reason, the form stays
        plate.setText("A12");
        phone.setText("13912345678");
        form.findViewById(R.id.btn_sure).performClick();
        // This refusal comes from the server, so it is waited for, and the form must stay open.
        AppDriver.waitUntil("the refusal", () -> "车牌号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isFinishing());
    }

    @Test
    public void noAddingWhenEgoIsOff() {
        // Turned off before login so the stored config holds the off value when the list opens.
        QiLuRoutes.showEgoQr(AppDriver.backend(), false);
        try {
            QiLuPerformanceActivity list = performance("13800000023");
            // Waits out the loading dialog so the button's visibility is read after the list has
            // answered.
            AppDriver.waitUntil("the empty list", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.GONE, list.findViewById(R.id.btn_create).getVisibility());
        } finally {
            QiLuRoutes.showEgoQr(AppDriver.backend(), true);
        }
    }

    /** A member order's row dials the customer; its 去激活 checks the owner's phone, takes the car photo and activates the OBU. */
    @Test
    public void memberOrderCallsTheCustomerAndIsActivatedFromItsRow() throws Exception {
        MainActivity main = AppDriver.login("13800000001");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        AppDriver.waitUntil("the order tab", () -> AppDriver.find(main.getWindow().getDecorView(), "会员办理") != null);
        AppDriver.click(main.getWindow().getDecorView(), "会员办理");
        View row = AppDriver.row(main, "苏A66666（自提）");
        assertTrue(AppDriver.texts(main), AppDriver.texts(main).contains("待核实"));
        // The call button asks first; confirming with 呼叫 starts a dial intent.
        row.findViewById(R.id.call).performClick();
        AppDriver.clickInDialog("呼叫");
        Intent dial = shadowOf(main).getNextStartedActivity();
        // Action and number are compared as one string, so a failure shows both.
        assertEquals(Intent.ACTION_DIAL + " tel:13900000006", dial.getAction() + " " + dial.getData());
        AppDriver.click(row, "去激活");
        // 去激活 starts the next screen only after its own work, hence the wait.
        AppDriver.waitUntil("the next screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        CheckingPhoneActivity phone = AppDriver.next(main, CheckingPhoneActivity.class);
        AppDriver.activationSms(phone, "13900000006");
        ZSUploadCarImageActivity photo = AppDriver.next(phone, ZSUploadCarImageActivity.class);
        AppDriver.carFront(photo, "member-car-front");
        ZSOBUActivationReadyActivity ready = AppDriver.next(photo, ZSOBUActivationReadyActivity.class);
        // The OBU must be set up as nearby before activation starts, and scanFinds is called once
        // the scan screen is open.
        BluetoothDevice device = AppDriver.obuNearby("00:11:22:33:32:01", "HG_OBU_3201");
        ready.findViewById(R.id.btn_activation).performClick();
        ZSObuActivationActivity activation = AppDriver.next(ready, ZSObuActivationActivity.class);
        AppDriver.scanFinds(device);
        AppDriver.waitUntil("the activation", () -> shadowOf(activation).peekNextStartedActivity() != null);
        ZsObuActivationCompleteActivity done = AppDriver.next(activation, ZsObuActivationCompleteActivity.class);
        // The done screen shows the plate and its colour separated by two tabs.
        assertTrue(AppDriver.texts(done), AppDriver.texts(done).contains("激活成功") && AppDriver.texts(done).contains("苏A66666\t\t蓝色"));
    }
}
