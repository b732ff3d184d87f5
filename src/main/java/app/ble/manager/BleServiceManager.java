/*
 * Binds to the BleService as soon as the manager is constructed. When the binding connects, it
 * takes the service from its LocalBinder and initialises it with the stored context. bleService is
 * null until that asynchronous callback runs, and it becomes null again if the connection is lost.
 * connectCallback records the outcome of a connection attempt in connectResult whenever it is
 * invoked.
 */
package app.ble.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.genvict.ble.sdk.ble.service.BleService;
import com.genvict.ble.sdk.callback.OnConnectCallback;
import com.genvict.ble.sdk.manager.entity.GvApiResult;
import com.genvict.ble.sdk.utils.Logger;

/**
 * 蓝牙服务管理器
 */
public class BleServiceManager {
    public final Context context;
    public BleService bleService;
    public static BleServiceManager instance;
    // 连接结果
    public GvApiResult connectResult;

    /**
     * 单例模式（对外暴露）
     *
     * @param context 上下文
     * @return 蓝牙服务管理器
     */
    public static BleServiceManager getInstance(Context context) {
        // Only the first context passed in is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (BleServiceManager.class) {
                if (instance == null) {
                    instance = new BleServiceManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public BleServiceManager(Context context) {
        // The context is kept for the manager's lifetime and is passed to bleService.init once the
        // binding connects.
        this.context = context;

        // 启动蓝牙服务
        Intent intent = new Intent(context, BleService.class);
        // BIND_AUTO_CREATE starts the service if needed; a true return only means the bind request
        // was accepted, and the service arrives later in onServiceConnected.
        boolean bind = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        if (bind) {
            Logger.log(Log.INFO, "BleServiceManager", "蓝牙服务初始化成功");
        } else {
            Logger.log(Log.INFO, "BleServiceManager", "蓝牙服务初始化失败");
        }
    }

    /**
     * 服务连接对象
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // The cast relies on BleService returning its own LocalBinder from an in-process bind.
            BleService.LocalBinder binder = (BleService.LocalBinder) iBinder;
            bleService = binder.getService();
            // 初始化蓝牙
            bleService.init(context);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when an established connection is lost, not for an ordinary
            // unbind.
            bleService = null;
        }
    };

    /**
     * 连接回调对象
     */
    public final OnConnectCallback connectCallback = new OnConnectCallback() {
        @Override
        public void onConnectFail(GvApiResult result) {
            // connectResult stays null until the first connect callback arrives.
            connectResult = result;
        }

        @Override
        public void onConnected() {
            connectResult = GvApiResult.SUCCESS;
        }

        @Override
        public void onDisconnect() {
            Logger.log(Log.INFO, "断开连接回调");
        }
    };
}
