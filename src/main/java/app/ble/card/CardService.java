/*
 * Implements the card API on top of one CardChannel, sending either single-byte device commands or
 * batches of APDU hex strings and turning the outcome into a ServiceStatus. Each method creates
 * its own response list, returns early with the failing GvApiResult, and otherwise decodes the
 * first response frame or the reply strings left in the APDU array. Any exception is printed and
 * the method returns null, so callers must handle a null status as well as a failure code. getUid
 * is the only method that talks to channel.transport and channel.codec directly instead of going
 * through a channel send method.
 */
package app.ble.card;

import static com.genvict.ble.sdk.manager.entity.GvApiResult.SUCCESS;

import android.bluetooth.BluetoothDevice;

import com.genvict.ble.sdk.ble.service.BleWorker;
import com.genvict.ble.sdk.callback.OnUpdateCallback;
import com.genvict.ble.sdk.entity.CardInformation;
import com.genvict.ble.sdk.entity.CardOwner;
import com.genvict.ble.sdk.entity.CardTransactionRecord;
import com.genvict.ble.sdk.entity.DeviceInformation;
import com.genvict.ble.sdk.entity.SystemInformation;
import com.genvict.ble.sdk.manager.entity.GvApiResult;
import com.genvict.ble.sdk.manager.entity.ServiceStatus;
import com.genvict.ble.sdk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.ble.api.CardApi;

/**
 * 卡服务
 */
public class CardService implements CardApi {

    //卡渠道
    public final CardChannel channel;

    public CardService() {
        channel = new CardChannel();
    }

    /**
     * 卡初始化
     */
    @Override
    public <T> ServiceStatus<T> initCard() {
        try {
            List<byte[]> data = new ArrayList<>();
            // Only the result code is reported; whatever the 0xC3 reply carries is not read.
            GvApiResult result = channel.sendCommand((byte) 0xC3, null, data);

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            return new ServiceStatus<>(result.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null here means an exception was thrown, which is different from a failure status.
        return null;
    }

    /**
     * 设备SN
     */
    @Override
    public ServiceStatus<String> getSn() {
        try {
            List<byte[]> data = new ArrayList<>();
            GvApiResult result = channel.sendCommand((byte) 0xC0, null, data);

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // The reply bytes are turned into hex and then decoded back into text by
            // Utils.hexToStr, giving the serial number as a string.
            String sn = Utils.hexToStr(Utils.binToHex(data.get(0), 0, data.get(0).length));

            return new ServiceStatus<>(result.getCode(), sn);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 设备固件版本
     */
    @Override
    public ServiceStatus<String> getVersion() {
        try {
            List<byte[]> data = new ArrayList<>();
            GvApiResult result = channel.sendCommand((byte) 0xCC, null, data);

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // Same hex-then-text decoding as getSn, applied to the 0xCC firmware version reply.
            String version = Utils.binToHex(data.get(0), 0, data.get(0).length);

            return new ServiceStatus<>(result.getCode(), Utils.hexToStr(version));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 设备固件升级
     */
    @Override
    public void upgradeFirmware(byte[] firmwareData, OnUpdateCallback callback) {

    }

    /**
     * 设备信息
     */
    @Override
    public ServiceStatus<DeviceInformation> getDeviceInfo() {
        try {
            List<byte[]> data = new ArrayList<>();
            DeviceInformation devInfo = new DeviceInformation();

            // 蓝牙参数
            BluetoothDevice device = BleWorker.connectedDevice;
            // Name and address are filled only when BleWorker reports a connected device;
            // otherwise those fields stay unset while the card queries still run.
            if (device != null) {
                devInfo.setDevName(device.getName());
                devInfo.setDevAddress(device.getAddress());
            }

            // 版本
            GvApiResult result = channel.sendCommand((byte)0xC1, null, data);
            // Any failing query ends the sequence, and the partly filled devInfo is dropped.
            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }
            devInfo.setVerId(Utils.binToHex(data.get(0), 0, data.get(0).length));
            // The list is cleared between queries so that each reply lands at index 0, where the
            // next step reads it.
            data.clear();

            // 固件版本
            result = channel.sendCommand((byte)0xCC, null, data);
            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }
            devInfo.setVersion(Utils.hexToStr(Utils.binToHex(data.get(0), 0, data.get(0).length)));
            data.clear();

            // 电池电量
            result = channel.sendCommand((byte)0xC2, null, data);
            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }
            devInfo.setBattery(Utils.binToHex(data.get(0), 0, data.get(0).length));
            data.clear();

            // 设备SN
            result = channel.sendCommand((byte)0xC0, null, data);
            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }
            devInfo.setSn(Utils.hexToStr(Utils.binToHex(data.get(0), 0, data.get(0).length)));

            // By this point result is the SUCCESS of the last query, the serial-number one.
            return new ServiceStatus<>(result.getCode(), devInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取电池电量
     */
    @Override
    public ServiceStatus<String> getBattery()   {
        try {
            // 下发指令
            List<byte[]> data = new ArrayList<>();
            // Unlike the other single-byte queries, the battery query goes through
            // sendDirectCommand; the reply is returned as raw hex, not decoded to text.
            GvApiResult result = channel.sendDirectCommand((byte) 0xc2, null,data);

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            String battery = Utils.binToHex(data.get(0), 0, data.get(0).length);

            return new ServiceStatus<>(result.getCode(), battery);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取卡状态信息
     */
    @Override
    public ServiceStatus<String> getCardStatus()   {
        try {
            // 下发指令
            List<byte[]> data = new ArrayList<>();
            GvApiResult result = channel.sendCommand((byte) 0xcd, null,data);

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // The card status is returned as raw hex of the whole first frame.
            String cardStatus = Utils.binToHex(data.get(0), 0, data.get(0).length);

            return new ServiceStatus<>(result.getCode(), cardStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取卡UID
     */
    @Override
    public ServiceStatus<String> getUid() {
        try {
            // 下发指令
            List<byte[]> data = new ArrayList<>();
            // The single byte 0xA2 goes straight to channel.transport, skipping
            // channel.sendCommand, so the reply has to be checked here with codec.checkResponse.
            GvApiResult result = channel.transport.transceive(new byte[]{(byte) 0xA2}, data);

            // 检查响应，跳过3字节头部
            if (result == SUCCESS) {
                // The reply must start with type 0xB2 and a zero status; with offset 3, a frame of
                // three bytes or fewer is kept whole instead of trimmed.
                result = channel.codec.checkResponse((byte) 0xB2, data, 3);
            }

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            String uid = Utils.binToHex(data.get(0), 0, data.get(0).length);

            return new ServiceStatus<>(GvApiResult.SUCCESS.getCode(), uid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 系统信息
     *
     * @return SystemInformation
     */
    @Override
    public ServiceStatus<SystemInformation> getSystemInfo() {
        try {
            // A SELECT of 3F00 followed by a READ BINARY; only the second reply is parsed.
            String[] ins = {"00A40000023F00", "00B081001B"};

            // 下发指令
            GvApiResult result = channel.transmitApdusByType((byte) 2, ins);

            if (result != GvApiResult.SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // 解析响应数据
            String data = ins[1];

            SystemInformation sysInfo = new SystemInformation();
            sysInfo.parseFromString(data);

            return new ServiceStatus<>(GvApiResult.SUCCESS.getCode(), sysInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 持卡人信息
     *
     * @return CardOwner
     */
    @Override
    public ServiceStatus<CardOwner> getCardOwner() {
        try {
            String[] ins = {"00A40000023F00", "00B0960037"};

            // 下发指令
            GvApiResult result = channel.transmitApdusByType((byte) 0, ins);

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // 解析响应数据
            String data = ins[1];

            CardOwner cardOwner = new CardOwner();
            // Only the READ BINARY reply at ins[1] is parsed; the SELECT reply is ignored.
            cardOwner.parseFromString(data);

            return new ServiceStatus<>(GvApiResult.SUCCESS.getCode(), cardOwner);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 卡信息
     *
     * @return CardInformation
     */
    @Override
    public ServiceStatus<CardInformation> getCardInfo() {
        try {
            String[] ins = {
                    "00A40000021001",
                    "00B095002B",
                    "805C000204"
            };

            // 下发指令
            GvApiResult result = channel.transmitApdus(ins);

            if (result != GvApiResult.SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // 解析响应数据
            String data = ins[1];

            CardInformation cardInfo = new CardInformation();
            cardInfo.parseFromString(data);
            // The third reply, with its status word already removed, is converted to an integer by
            // Utils.bigBytesToInt and stored as the balance.
            cardInfo.setBalance(Utils.bigBytesToInt(Utils.hexToBin(ins[2])));

            return new ServiceStatus<>(GvApiResult.SUCCESS.getCode(), cardInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * APDU 指令下发
     *
     * @param ins APDU指令
     */
    @Override
    public ServiceStatus<String[]> transmitApdus(String[] ins) {
        try {
            // 下发指令
            GvApiResult result = channel.transmitApdus(ins);

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // The same array is returned, now holding the responses in place of the commands.
            return new ServiceStatus<>(result.getCode(), ins);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * APDU 指令下发（类型 2）
     *
     * @param ins APDU指令
     */
    @Override
    public ServiceStatus<String[]> transmitRawApdus(String[] ins) {
        try {
            // 下发指令
            GvApiResult result = channel.transmitApdusByType((byte) 2, ins);

            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            return new ServiceStatus<>(result.getCode(), ins);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 写数据
     */
    @Override
    public <T> ServiceStatus<T> writeData(String pkg, String tag) {
        try {
            GvApiResult result = channel.writeData(pkg, tag);
            if (result != SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // Success carries no payload, only the code.
            return new ServiceStatus<>(result.getCode(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取交易记录
     *
     * @return 交易记录列表
     */
    @Override
    public ServiceStatus<List<CardTransactionRecord>> readTransactionRecords(String pin, int max) {
        try {
            // pin is taken as hex, so its byte count is half its length; "123456" gives "3", and
            // the command becomes "0020000003123456". A pin of more than nine bytes would give a
            // two-digit count and change the command's layout.
            String pinLen = String.valueOf(pin.length() / 2);

            String[] ins = {
                    "00A40000021001",
                    "002000000" + pinLen + pin,
            };

            // 下发指令
            GvApiResult result = channel.transmitApdusByType((byte) 0, ins);

            if (result != GvApiResult.SUCCESS) {
                return new ServiceStatus<>(result);
            }

            // 解析交易记录
            List<CardTransactionRecord> transactionRecords = new ArrayList<>();

            int i = 0;
            // The loop always reads at least record 1; with max <= 0 it reads only that record,
            // and with max = 5 it reads records 1 to 5 unless one fails to parse first.
            do {
                ++i;
                // The record number is the first byte produced by Utils.intToBytes(i), written as
                // two hex digits.
                String[] txRecord = {"00B2" + Utils.binToHex(Utils.intToBytes(i), 0, 1) + "C400"};

                result = channel.transmitApdusByType((byte) 0, txRecord);
                // A transmission failure discards the records already collected and returns only
                // the error.
                if (result != SUCCESS) {
                    return new ServiceStatus<>(result);
                }

                CardTransactionRecord atx = new CardTransactionRecord();
                boolean succ = atx.parseFromString(txRecord[0]);

                // A record that does not parse ends the loop normally, keeping the records read so
                // far.
                if (!succ){
                    break;
                }

                // 添加记录
                transactionRecords.add(atx);
            } while (max > 0 && i < max);

            return new ServiceStatus<>(GvApiResult.SUCCESS.getCode(), transactionRecords);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
