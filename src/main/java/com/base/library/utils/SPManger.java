/*
 * Wraps one private SharedPreferences file behind a lazily built singleton tied to the current
 * DefaultApplication. put picks the typed editor call from the runtime class of the value, and get
 * picks the typed getter from the class of the default. The default therefore decides how a stored
 * value is read back. Writes use apply, which returns before the change reaches disk.
 */
package com.base.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.library.app.DefaultApplication;

/**
 * Key-value store of the app (SharedPreferences). A value keeps its type: get returns the type of
 * the default value given.
 */
public class SPManger {

    private static final String FILE_NAME = "base_sp";

    /**
     * volatile so the unlocked first check in instance() sees a fully built object published by
     * another thread.
     */
    private static volatile SPManger instance;

    private final Context context;
    private final SharedPreferences sp;

    private SPManger(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The store of the running Application (made anew if the Application changed).
     */
    public static SPManger instance() {
        Context app = DefaultApplication.getDefaultApplication();
        SPManger current = instance;
        // Double-checked: the lock is taken only when there is no store or it belongs to another
        // Application, and the check repeats inside so two threads do not both build one.
        if (current == null || current.context != app) {
            synchronized (SPManger.class) {
                current = instance;
                if (current == null || current.context != app) {
                    current = new SPManger(app);
                    instance = current;
                }
            }
        }
        return current;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value deletes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 comes back from get
            // only as the String "1.5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        // If the key holds another type, e.g. a String read with an Integer default,
        // SharedPreferences throws ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // With a null or untyped default, the raw stored object of whatever type is returned when
        // the key exists; otherwise the default itself.
        return sp.contains(key) ? sp.getAll().get(key) : defaultValue;
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
