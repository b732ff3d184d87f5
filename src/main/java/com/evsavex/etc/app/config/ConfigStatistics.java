package com.evsavex.etc.app.config;

import android.content.Context;
import android.util.Log;

/**
 * Usage statistics: the events the user triggers.
 */
public class ConfigStatistics {

    /**
     * Records that the event (e.g. "event_34", a tap on the advert) happened.
     */
    public static void onEventObject(Context context, String eventId) {
        Log.i("ConfigStatistics", eventId);
    }
}
