/*
 * Starts the application. attachBaseContext runs first: it tries to stop the finalizer watchdog
 * daemon by reflection, installs MultiDex and syncs the debug flag. onCreate stores the instance
 * for getContext and initialises the OBU SDK in every process. Only in the main process, whose
 * name equals the package name, does it also register the LoadSir page-state callbacks, the
 * default Realm configuration and the logger.
 */
package com.evsavex.etc.staff.app;

import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.base.library.callback.CustomCallback;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.EmptyLoadCallback;
import com.base.library.callback.ErrorCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.callback.TimeoutCallback;
import com.base.library.utils.PackageUtils;
import com.genvict.obusdk.user.interfaces.ObuInterface;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends MultiDexApplication {
    /**
     * This field is set in onCreate, so getContext returns null before then, including during
     * attachBaseContext.
     */
    static MyApplication application;

    public static Context getContext() {
        return application;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        fixOppo();
        MultiDex.install(this);
        PackageUtils.syncIsDebug(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // This runs in every process, unlike the three setup calls guarded below.
        ObuInterface.getInstance().initialize(this);
        if (isMainProcess()) {
            initLoadSir();
            initRealm();
            initLogger();
        }
    }

    private void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new EmptyLoadCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new CustomCallback())
                .addCallback(new NoNetWorkCallBack())
                .setDefaultCallback(SuccessCallback.class)
                .commit();
    }

    private void initRealm() {
        // Realm.init must come before the configuration is built. deleteRealmIfMigrationNeeded
        // means a schema change wipes the stored data in main.realm instead of migrating it.
        Realm.init(this);
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .name("main.realm")
                .deleteRealmIfMigrationNeeded()
                .modules(Realm.getDefaultModule(), new StaffRealmModule())
                .schemaVersion(1)
                .build();

        Realm.setDefaultConfiguration(realmConfig);
    }

    private void initLogger() {
        // With LogLevel.NONE nothing is printed; the method count and offset only shape the output
        // once a level is enabled.
        Logger.init("etc")
                .methodCount(3)
                .hideThreadInfo()
                .logLevel(LogLevel.NONE)
                .methodOffset(2);
    }

    /**
     * Scans the running processes for this pid. If none matches it returns the empty string, which
     * makes isMainProcess false.
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }


    /**
     * 针对OPPO的兼容问题：停止 FinalizerWatchdogDaemon
     */
    private void fixOppo() {
        // Loads the nested daemon class, takes stop() from its superclass, reads the static
        // INSTANCE and calls stop on it. Any failure is caught and printed, so startup goes on.
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);

            method.invoke(field.get(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean isMainProcess() {
        return this.getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
