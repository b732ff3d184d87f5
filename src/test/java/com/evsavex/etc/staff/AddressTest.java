/*
 * Robolectric tests drive the app from login through the material tab and the transfer-in creation
 * form to the address list, then add, edit, locate, delete and validate shipping addresses there.
 * openList stores the creation screen and the intent that started the list in fields, so a later
 * step can hand the list's result back to that form. fill turns the region picker's wheels, fires
 * their change listeners by hand and then types the text fields. locateAt and location grant
 * permissions, set the location providers and stub the geocoder before a simulated GPS fix
 * arrives. Each test logs in with its own phone number and waits for an empty list before it
 * starts.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.activity.AddAddressActivity;
import com.evsavex.etc.staff.activity.AddressListActivity;
import com.evsavex.etc.staff.activity.CreateMatInActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.MaterialInActivity;
import com.evsavex.etc.staff.activity.UpdateAddressActivity;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Shipping addresses, reached from the material transfer-in form's address row. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Set by openList and null until it runs; receiveResult is later called on this screen so the
     * picked address lands in its form.
     */
    private CreateMatInActivity create;
    /**
     * The exact intent the form started, kept because receiveResult matches the result to the
     * request by this intent.
     */
    private Intent toList;

    /** Main → 物料 → 物料入库 → 新建 → 邮寄 → address row: the address list, kept as a controller to come back to. */
    private ActivityController<AddressListActivity> openList(String phone) {
        MainActivity main = AppDriver.login(phone);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // Polls until the mat_in view exists, because the tab click alone does not make it present
        // and clicking a missing view would fail.
        AppDriver.waitUntil("the material tab", () -> main.findViewById(R.id.mat_in) != null);
        main.findViewById(R.id.mat_in).performClick();
        MaterialInActivity in = AppDriver.next(main, MaterialInActivity.class);
        in.findViewById(R.id.btn_create).performClick();
        create = AppDriver.next(in, CreateMatInActivity.class);
        ((RadioButton) create.findViewById(R.id.post)).setChecked(true);
        create.findViewById(R.id.ll_address).performClick();
        // Robolectric only records the started activity, so the list is built by hand from this
        // intent and gets the same extras.
        toList = shadowOf(create).getNextStartedActivity();
        // setup() runs the list through create, start and resume, which is when it loads its rows.
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class, toList).setup();
        AppDriver.waitUntil("the empty list", () -> AppDriver.texts(list.get()).contains("暂无数据"));
        return list;
    }

    /** The n-th wheel of the picker dialog. */
    private static NumberPicker column(View view, int n) {
        // Wheels are collected in depth-first child order, so n = 0 is the first one found; asking
        // past the last wheel throws IndexOutOfBoundsException.
        List<View> found = new ArrayList<>();
        collect(view, found);
        return (NumberPicker) found.get(n);
    }

    private static void collect(View view, List<View> out) {
        // A NumberPicker is not searched further, so wheels inside it are never counted twice.
        if (view instanceof NumberPicker) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Region from the picker (each column turned to the given row), then name, phone and detail typed. */
    private static void fill(AddAddressActivity add, String name, String phone, String detail, int... rows) {
        add.findViewById(R.id.city).performClick();
        // The dialog opened by the region click is the latest one, and the wheels are searched in
        // its window.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < rows.length; i++) {
            NumberPicker column = column(picker, i);
            int old = column.getValue();
            // NumberPicker.setValue does not call the change listener, so the listener is called
            // by hand with the old value, letting later wheels refresh before they are looked up
            // in the next pass of the loop.
            column.setValue(rows[i]);
            if (shadowOf(column).getOnValueChangeListener() != null) {
                shadowOf(column).getOnValueChangeListener().onValueChange(column, old, rows[i]);
            }
        }
        // With no rows given, as in editedAddressChangesInListThenDeleted, the picker's starting
        // selection is confirmed unchanged.
        AppDriver.click(picker, "确定");
        ((ItemInputView) add.findViewById(R.id.et_name)).setText(name);
        ((ItemInputView) add.findViewById(R.id.et_phone)).setText(phone);
        ((ItemInputView) add.findViewById(R.id.et_address)).setText(detail);
    }

    @Test
    public void addedAddressIsListedAndPicked() {
        ActivityController<AddressListActivity> list = openList("13800000021");
        list.get().findViewById(R.id.btn_right_text).performClick();
        AddAddressActivity add = AppDriver.next(list.get(), AddAddressActivity.class);
        // Rows 2, 1 and 7 on the three wheels give the region 江苏省苏州市昆山市 that the next line checks.
        fill(add, "张三", "13912345678", "人民路1号", 2, 1, 7);
        assertEquals("江苏省苏州市昆山市", ((TextView) add.findViewById(R.id.city)).getText().toString());
        add.findViewById(R.id.btn_sure).performClick();
        AppDriver.waitUntil("the add", add::isFinishing);
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the list fetch again; until then the new address is not
        // shown.
        list.pause().resume();
        AppDriver.waitUntil("the new row", () -> AppDriver.texts(list.get()).contains("张三 13912345678"));
        // A row shows name and phone joined by a space, with the region and detail run together
        // beneath it.
        assertTrue(AppDriver.texts(list.get()).contains("江苏省苏州市昆山市人民路1号"));

        // Tapping the row returns it to the transfer-in form.
        ((View) AppDriver.find(list.get().getWindow().getDecorView(), "张三 13912345678").getParent()).performClick();
        // Tapping a row sets the result and finishes the list at once, with no confirmation.
        assertTrue(list.get().isFinishing());
        // Results are not delivered by Robolectric on their own, so the list's result intent is
        // passed back under the original request intent.
        shadowOf(create).receiveResult(toList, Activity.RESULT_OK,
                shadowOf(list.get()).getResultIntent());
        assertEquals("张三 13912345678", ((TextView) create.findViewById(R.id.name_phone)).getText().toString());
        assertEquals("江苏省苏州市昆山市人民路1号", ((TextView) create.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void editedAddressChangesInListThenDeleted() {
        ActivityController<AddressListActivity> list = openList("13800000022");
        list.get().findViewById(R.id.btn_right_text).performClick();
        AddAddressActivity add = AppDriver.next(list.get(), AddAddressActivity.class);
        fill(add, "李四", "13912345679", "长安街2号");
        add.findViewById(R.id.btn_sure).performClick();
        AppDriver.waitUntil("the add", add::isFinishing);
        list.pause().resume();
        AppDriver.waitUntil("the row", () -> AppDriver.texts(list.get()).contains("李四 13912345679"));

        // The list holds a single row here, so its 编辑 control is the one clicked.
        AppDriver.click(list.get().getWindow().getDecorView(), "编辑");
        UpdateAddressActivity edit = AppDriver.next(list.get(), UpdateAddressActivity.class);
        // The edit screen opens already filled with the saved detail.
        assertEquals("长安街2号", ((ItemInputView) edit.findViewById(R.id.et_address)).getText());
        ((ItemInputView) edit.findViewById(R.id.et_name)).setText("王五");
        // The location button fills region and detail from where the phone is.
        locateAt(edit, "山东省", "济南市", "历下区", "山东省济南市历下区泉城路1号");
        // The detail keeps only what follows the region: 山东省济南市历下区泉城路1号 minus 山东省济南市历下区 leaves
        // 泉城路1号.
        assertEquals("泉城路1号", ((ItemInputView) edit.findViewById(R.id.et_address)).getText());
        edit.findViewById(R.id.btn_sure).performClick();
        AppDriver.waitUntil("the update", edit::isFinishing);
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());

        list.pause().resume();
        AppDriver.waitUntil("the changed row", () -> AppDriver.texts(list.get()).contains("王五 13912345679"));
        String texts = AppDriver.texts(list.get());
        // The full text is the failure message, and the old name must be gone as well as the new
        // address present.
        assertTrue(texts, texts.contains("山东省济南市历下区泉城路1号") && !texts.contains("李四"));

        // Long-press deletes after confirmation; the list from the server no longer has it.
        ((View) AppDriver.find(list.get().getWindow().getDecorView(), "王五 13912345679").getParent()).performLongClick();
        // The delete asks for confirmation in a dialog whose 确定 button sends the request.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is gone before any reload, then the reload after it confirms the server list is
        // empty too.
        assertTrue(!AppDriver.texts(list.get()).contains("王五"));
        list.pause().resume();
        AppDriver.waitUntil("the empty list", () -> AppDriver.texts(list.get()).contains("暂无数据"));
    }

    /** Location allowed and on; the device's fix resolves to this place. */
    private static void locateAt(Activity screen, String province, String city, String district, String line) {
        LocationManager lm = location(true);
        Address place = new Address(Locale.CHINA);
        place.setAdminArea(province);
        place.setLocality(city);
        place.setSubLocality(district);
        place.setAddressLine(0, line);
        // The geocoder is a private field of the Tencent location manager singleton, read by
        // reflection so its shadow can be given the stubbed place.
        Geocoder geocoder = ReflectionHelpers.getField(
                TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()), "geocoder");
        // The stubbed geocoder answers any reverse lookup with this place, whatever the fix's
        // coordinates.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(place));
        // The button is pressed before the fix is sent, so the app is already listening when the
        // location arrives.
        screen.findViewById(R.id.location).performClick();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.66);
        fix.setLongitude(117.02);
        fix.setTime(System.currentTimeMillis());
        // The shadow hands the fix to the registered location listeners.
        shadowOf(lm).simulateLocation(fix);
        // Runs the work posted to the main thread, which is where the region and detail get
        // written.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(province + city + district, ((TextView) screen.findViewById(R.id.city)).getText().toString());
    }

    /** Location allowed to the app, and the phone's location switched on or off. */
    private static LocationManager location(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted along with fine location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS and network providers are both switched, so neither can supply a fix when the switch
        // is off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
        return lm;
    }

    @Test
    public void addRefusesIncompleteInput() {
        ActivityController<AddressListActivity> list = openList("13800000023");
        list.get().findViewById(R.id.btn_right_text).performClick();
        AddAddressActivity add = AppDriver.next(list.get(), AddAddressActivity.class);
        // Each row holds name, phone and the expected toast, in the order the checks fire: missing
        // name, missing phone, a seven-digit phone, then no region.
        String[][] steps = {{"", "", "请输入收件人"}, {"赵六", "", "请输入手机号"}, {"赵六", "1391234", "请输入正确的手机号"},
                {"赵六", "13912345670", "请选择省市区"}};
        for (String[] step : steps) {
            ((ItemInputView) add.findViewById(R.id.et_name)).setText(step[0]);
            ((ItemInputView) add.findViewById(R.id.et_phone)).setText(step[1]);
            add.findViewById(R.id.btn_sure).performClick();
            // Each refusal shows its toast and leaves the screen open for the next try.
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // Location refused by the user in the system's permission dialog.
        add.findViewById(R.id.location).performClick();
        // The system permission prompt is recorded as an activity started for result, so its
        // answer can be fed back by hand.
        Intent ask = shadowOf(add).getNextStartedActivityForResult().intent;
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // A result of -1 is PackageManager.PERMISSION_DENIED, so every requested permission comes
        // back refused.
        shadowOf(add).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1}));
        assertEquals("需要获取定位权限，请在设置中打开", ShadowToast.getTextOfLatestToast());
        // After the refusal no dialog is left showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // Location allowed but switched off: the region stays unset, the loading dialog goes away.
        location(false);
        add.findViewById(R.id.location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());

        // A detail of a single space is refused like an empty one, once name, phone and region all
        // pass.
        fill(add, "赵六", "13912345670", " ");
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }
}
