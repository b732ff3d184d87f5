/*
 * Starts Bluetooth connections as background jobs by enqueuing a one-time BleWorker request that
 * carries the device address. Connection callbacks are passed through to BleWorker's static
 * setter. connectCallback stores the latest outcome in connectResult. One shared instance is
 * reached through getInstance.
 */
package app.ble.manager;

import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.genvict.ble.sdk.ble.service.BleWorker;
import com.genvict.ble.sdk.callback.OnConnectCallback;
import com.genvict.ble.sdk.manager.entity.GvApiResult;
import com.genvict.ble.sdk.utils.Logger;

/**
 * 蓝牙工作管理器
 */
public class BleWorkerManager {
    //工作管理器
    public final WorkManager workManager;
    public static BleWorkerManager instance;
    // 连接结果
    public GvApiResult connectResult;

    /**
     * 单例模式（对外暴露）
     */
    public static BleWorkerManager getInstance() {
        // Double-checked creation so that all callers share one manager and one WorkManager
        // reference.
        if (instance == null) {
            synchronized (BleWorkerManager.class) {
                if (instance == null) {
                    instance = new BleWorkerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 构造方法
     */
    public BleWorkerManager() {
        // Uses the process-wide WorkManager, which has to be initialised before this constructor
        // runs.
        workManager = WorkManager.getInstance();
    }

    /**
     * 设置连接回调
     */
    public void setOnConnectCallback(OnConnectCallback callback) {
        //设置回调
        BleWorker.setOnConnectCallback(callback);
    }

    /**
     * 连接回调对象
     */
    public final OnConnectCallback connectCallback = new OnConnectCallback() {
        @Override
        public void onConnectFail(GvApiResult result) {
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

    /**
     * 蓝牙工作请求入队
     *
     * @param deviceAddress 设备MAC地址
     */
    public final void enqueueConnect(String deviceAddress) {
        // The address travels to the worker as input data under the key "address", which has to
        // match the key the worker reads.
        Data inputData = new Data.Builder().putString("address", deviceAddress).build();
        OneTimeWorkRequest connectRequest = new OneTimeWorkRequest.Builder(BleWorker.class)
                .setInputData(inputData)
                .build();
        // Each call enqueues a separate request that is not unique work, so calling it twice
        // schedules two BleWorker runs.
        workManager.enqueue(connectRequest);
    }
}
