package com.base.library.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens and keeps the stack of live activities (fed by BaseActivity's lifecycle), so the
 * foreground one can be found from anywhere.
 */
public class RouterManager {

    private static final List<Activity> activities = new ArrayList<>();

    private RouterManager() {
    }

    public static void next(Context from, Class<?> to) {
        next(from, to, null);
    }

    public static void next(Context from, Class<?> to, Bundle extras) {
        Intent intent = createIntent(from, to, extras);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    public static void next(Context from, Class<?> to, int requestCode) {
        next(from, to, null, requestCode);
    }

    /**
     * Starts for a result when from is an Activity; any other context can only start the screen.
     */
    public static void next(Context from, Class<?> to, Bundle extras, int requestCode) {
        if (from instanceof Activity) {
            ((Activity) from).startActivityForResult(createIntent(from, to, extras), requestCode);
        } else {
            next(from, to, extras);
        }
    }

    private static Intent createIntent(Context from, Class<?> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /**
     * Closes the given screen; does nothing when it is already finishing.
     */
    public static void goBack(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    /**
     * The activity most recently created or resumed that is still alive, or null when none.
     */
    public static synchronized Activity getCurrentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Puts the activity on top of the stack (on create and on resume).
     */
    public static synchronized void addActivity(Activity activity) {
        if (!activities.isEmpty() && activities.get(0).getApplication() != activity.getApplication()) {
            // Activities of an earlier Application instance are gone with it.
            activities.clear();
        }
        activities.remove(activity);
        activities.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
