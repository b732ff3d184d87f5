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

    /** The backend stand-in (started once), with the app's own environment setting pointed at it. */
    static StandInBackend backend() {
        if (backend == null) {
            backend = StandInBackend.start();
        }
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

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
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
