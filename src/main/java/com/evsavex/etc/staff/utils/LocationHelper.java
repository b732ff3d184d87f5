package com.evsavex.etc.staff.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * One Tencent location request. start() asks for a single fresh fix and runs onDone on the main
 * thread when it arrives, fails, or after 15 s; getLastLocation() is then the fix or null.
 */
public class LocationHelper implements TencentLocationListener {

    private static final long TIMEOUT = 15000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TencentLocation lastLocation;
    private Runnable onDone;

    public LocationHelper(Context context) {
        this.context = context;
    }

    public void start(Runnable onDone) {
        this.onDone = onDone;
        TencentLocationRequest request = TencentLocationRequest.create()
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        int code = TencentLocationManager.getInstance(context)
                .requestSingleFreshLocation(request, this, Looper.getMainLooper());
        if (code != 0) {
            LogUtil.writeLog("定位请求失败:" + code);
            handler.post(this::finish);
        } else {
            handler.postDelayed(this::finish, TIMEOUT);
        }
    }

    public TencentLocation getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            lastLocation = location;
        } else {
            LogUtil.writeLog("定位失败:" + error + reason);
        }
        finish();
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    /**
     * Runs onDone once; a late fix after the timeout is ignored.
     */
    private void finish() {
        handler.removeCallbacksAndMessages(null);
        TencentLocationManager.getInstance(context).removeUpdates(this);
        if (onDone != null) {
            Runnable done = onDone;
            onDone = null;
            done.run();
        }
    }
}
