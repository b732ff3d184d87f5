package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.base.library.utils.SPManger;
import com.evsavex.etc.staff.activity.LoginActivity;
import com.evsavex.etc.staff.activity.MainActivity;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;

import org.robolectric.Robolectric;

/**
 * Drives the app as a person would: the backend stand-in it talks to, screens started as the program starts
 * them, waits for the answers, and what the screen shows.
 */
final class AppDriver {

    private static StandInBackend backend;

    private AppDriver() {
    }

    /** The backend stand-in (started once), with the app's own environment setting and the fixed hosts pointed at it. */
    static StandInBackend backend() {
        if (backend == null) {
            backend = StandInBackend.start();
        }
        backend.answerFixedHosts();
        SPManger.instance().put("SP_NET_URL", backend.baseUrl());
        return backend;
    }

    static <A extends Activity> A start(Class<A> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that {@code from} started last, created as Android would create it. */
    static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs in on the login screen as a person does (phone, SMS code from the stand-in, agreement ticked). */
    static MainActivity login(String phone) {
        backend();
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        String before = backend.lastSmsCode(phone);
        login.findViewById(R.id.btn_send).performClick();
        waitUntil("the SMS code", () -> backend.lastSmsCode(phone) != null && !backend.lastSmsCode(phone).equals(before));
        ((EditText) login.findViewById(R.id.et_code)).setText(backend.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the main screen", login::isFinishing);
        return next(login, MainActivity.class);
    }

    /** Logs in and opens the 订单 tab (its first list, 普通办理, loads as the tab shows). */
    static MainActivity orders(String phone) {
        MainActivity main = login(phone);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        return main;
    }

    /** A fresh start's 订单 tab: the plate's row shows the status; its button opens the next screen. */
    static <A extends Activity> A fromOrderRow(String staff, String plate, String status, String button, Class<A> screen) {
        MainActivity main = orders(staff);
        View row = row(main, plate);
        org.junit.Assert.assertTrue(texts(main), texts(main).contains(plate + "\n" + status));
        click(row, button);
        waitUntil("the next screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, screen);
    }

    /** The list row showing this text (a plate), once listed: the row's view that holds its action button. */
    static View row(Activity screen, String text) {
        waitUntil("the row of " + text, () -> find(screen.getWindow().getDecorView(), text) != null);
        View row = find(screen.getWindow().getDecorView(), text);
        while (row.findViewById(R.id.btn_activation) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The activation SMS check: 获取验证码, then the code the owner got typed; waits for the next screen. */
    static void activationSms(Activity phone, String owner) {
        String before = backend.lastSmsCode(owner);
        phone.findViewById(R.id.btn_get_code).performClick();
        waitUntil("the activation SMS", () -> backend.lastSmsCode(owner) != null && !backend.lastSmsCode(owner).equals(before)
                && !phone.findViewById(R.id.btn_get_code).isEnabled());
        ((TextView) phone.findViewById(R.id.et_verification)).setText(backend.lastSmsCode(owner));
        waitUntil("the photo screen", () -> shadowOf(phone).peekNextStartedActivity() != null);
    }

    /** The vehicle's front photo picked from the album and shown once uploaded; 下一步 waits for the next screen. */
    static void carFront(Activity photo, String name) throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.findViewById(R.id.ivCarFront).performClick();
        clickInDialog("从相册选择");
        waitUntil("the album", () -> shadowOf(photo).peekNextStartedActivityForResult() != null);
        shadowOf(photo).getNextStartedActivity();
        Intent album = shadowOf(photo).getNextStartedActivityForResult().intent;
        android.widget.ImageView front = photo.findViewById(R.id.ivCarFront);
        Object shown = front.getDrawable();
        shadowOf(photo).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture(name)));
        waitUntil("the uploaded photo shown", () -> front.getDrawable() != shown);
        photo.findViewById(R.id.btnNext).performClick();
        waitUntil("the ready screen", () -> shadowOf(photo).peekNextStartedActivity() != null);
    }

    /** Bluetooth and location on and allowed; a device of this name at this address, for the scan to find. */
    static android.bluetooth.BluetoothDevice obuNearby(String address, String name) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.bluetooth.BluetoothAdapter adapter = ((android.bluetooth.BluetoothManager)
                app.getSystemService(android.content.Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_ADMIN);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.bluetooth.BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    /** The running LE scan (the HGSoft activation screens) finds the device. */
    static void scanFinds(android.bluetooth.BluetoothDevice device) {
        android.bluetooth.BluetoothAdapter adapter = ((android.bluetooth.BluetoothManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.BLUETOOTH_SERVICE)).getAdapter();
        waitUntil("the scan", () -> shadowOf(adapter).getLeScanCallbacks().size() == 1);
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -50, new byte[0]);
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible views of a screen, one a line. */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the visible view showing exactly this text under root (a screen's or a dialog's decor view). */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        v.performClick();
    }

    /** The first visible view showing exactly this text under view, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing this text in the latest dialog, once it shows. */
    static void clickInDialog(String text) {
        waitUntil("a dialog with " + text, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the plate on the screen's own plate keyboard (touching each key; "删除" is the delete key). */
    static void typePlate(Activity a, String plate) {
        typePlate(a, R.id.etLicensePlate, plate);
    }

    /** The same, for a plate field of another id. */
    static void typePlate(Activity a, int fieldId, String plate) {
        View field = a.findViewById(fieldId);
        android.inputmethodservice.KeyboardView keyboard = a.findViewById(R.id.keyboard_view);
        if (!keyboard.isShown()) {
            touch(field, field.getWidth() - 2f, field.getHeight() / 2f);
        }
        waitUntil("the plate keyboard", () -> keyboard.isShown() && keyboard.getWidth() > 0);
        for (String c : plate.equals("删除") ? new String[]{plate} : plate.split("")) {
            android.inputmethodservice.Keyboard.Key key = null;
            for (android.inputmethodservice.Keyboard.Key k : keyboard.getKeyboard().getKeys()) {
                if (k.label != null && k.label.toString().equals(c)) {
                    key = k;
                }
            }
            touch(keyboard, key.x + key.width / 2f, key.y + key.height / 2f);
        }
    }

    private static void touch(View v, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture file in the app's cache, as the album hands it out. */
    static android.net.Uri picture(String name) throws Exception {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /**
     * Taps the photo, picks "从相册选择" (permissions granted), answers the album with a picture, confirms it on
     * OCRCameraActivity and hands its result back; waits for the upload to end.
     */
    static void ocrPhoto(Activity form, int imageId) throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(imageId).performClick();
        clickInDialog("从相册选择");
        waitUntil("the OCR camera", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        shadowOf(form).getNextStartedActivity();
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(com.evsavex.etc.staff.activity.OCRCameraActivity.class.getName(), asked.getComponent().getClassName());
        Activity camera = Robolectric.buildActivity(com.evsavex.etc.staff.activity.OCRCameraActivity.class, asked).setup().get();
        shadowOf(camera).getNextStartedActivity();
        Intent album = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture("card-" + imageId)));
        camera.findViewById(R.id.confirm_button2).performClick();
        shadowOf(form).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitUntil("the upload", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The first picker column (NumberPicker) under the view, or null. */
    static android.widget.NumberPicker column(View view) {
        if (view instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.NumberPicker found = column(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into a text field, or into the edit field of a labelled input row. */
    static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        (v instanceof com.base.library.widget.ItemInputView ? ((com.base.library.widget.ItemInputView) v).getEditText() : (TextView) v)
                .setText(text);
    }

    /** The texts of these fields (text views or labelled input rows), joined by single spaces. */
    static String text(Activity a, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            View v = a.findViewById(id);
            out.append(out.length() > 0 ? " " : "").append(v instanceof com.base.library.widget.ItemInputView
                    ? ((com.base.library.widget.ItemInputView) v).getText() : ((TextView) v).getText().toString());
        }
        return out.toString();
    }

    /** Selects the chip's folder, reads with the APDU and returns the answer's data (both answered 9000). */
    static String read(obusim.ObuSim.Chip chip, String dir, String readApdu) {
        org.junit.Assert.assertTrue(chip.transmit("00A4000002" + dir).endsWith("9000"));
        String rsp = chip.transmit(readApdu);
        org.junit.Assert.assertTrue(rsp, rsp.endsWith("9000"));
        return obusim.ObuSim.body(rsp);
    }

    /** A card file's GBK text, its zero padding dropped. */
    static String gbk(String hex) {
        return new String(obusim.ObuSim.bin(hex), java.nio.charset.Charset.forName("GBK")).replace("\0", "");
    }

    /** Draws the screen into a PNG file (needs native graphics). */
    static void shot(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
