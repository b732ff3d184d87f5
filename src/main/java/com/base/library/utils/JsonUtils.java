/*
 * Serializes objects to JSON text through a single Gson held by one eagerly created instance,
 * reached with getInstance.
 */
package com.base.library.utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final JsonUtils instance = new JsonUtils();
    private final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static JsonUtils getInstance() {
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
