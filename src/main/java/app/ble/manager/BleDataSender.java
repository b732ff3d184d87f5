/*
 * Sends a byte array over Bluetooth in chunks of at most 20 bytes, one after another. Each chunk
 * goes through BleWorker or BleService depending on ConfigFile.BLE_IMPL_TYPE, and the first
 * failing chunk ends the transfer and returns its result.
 */
package app.ble.manager;

import android.util.Log;

import com.genvict.ble.sdk.ble.service.BleService;
import com.genvict.ble.sdk.ble.service.BleWorker;
import com.genvict.ble.sdk.manager.entity.GvApiResult;
import com.genvict.ble.sdk.tools.ConfigFile;
import com.genvict.ble.sdk.utils.Logger;

/**
 * 蓝牙数据分包发送
 */
public class BleDataSender {

    /**
     * 数据分包发送
     *
     * @param data 数据
     */
    public static GvApiResult sendChunked(byte[] data) {
        // An empty array is rejected before anything is sent.
        if (data.length <= 0) {
            return GvApiResult.SEND_DATA_INVALID;
        }

        int offset = 0;
        int length = data.length;
        GvApiResult result;

        do {
            // 最多20
            int chunkSize = Math.min(length, 20);
            byte[] chunk = new byte[chunkSize];

            System.arraycopy(data, offset, chunk, 0, chunkSize);
            offset += chunkSize;
            length -= chunkSize;

            // 发送
            if (ConfigFile.BLE_IMPL_TYPE == ConfigFile.BLE_WORKER) {
                result = BleWorker.sendData(chunk);
            } else {
                result = BleService.sendData(chunk);
            }

            if (result != GvApiResult.SUCCESS) {
                // 发送失败
                Logger.log(Log.INFO, "sendData result fail：" + result.getCode() + "，" + result.getMsg());
                return result;
            }
        } while (length > 0);

        // After the loop, result is the last chunk's SUCCESS.
        return result;
    }
}
