/*
 * Declares the card operations offered over the BLE link. Each call returns a ServiceStatus that
 * wraps its result. The generic members let the caller choose the type of that result. Firmware
 * upgrade is the one call that reports through a callback instead.
 */
package app.ble.api;

import com.genvict.ble.sdk.callback.OnUpdateCallback;
import com.genvict.ble.sdk.entity.CardInformation;
import com.genvict.ble.sdk.entity.CardOwner;
import com.genvict.ble.sdk.entity.CardTransactionRecord;
import com.genvict.ble.sdk.entity.DeviceInformation;
import com.genvict.ble.sdk.entity.SystemInformation;
import com.genvict.ble.sdk.manager.entity.ServiceStatus;

import java.util.List;

/**
 * 卡接口
 */
public interface CardApi {

    <T> ServiceStatus<T> initCard();

    ServiceStatus<String> getSn();

    ServiceStatus<String> getVersion();

    /**
     * Returns nothing, so its progress and outcome can only reach the caller through callback.
     */
    void upgradeFirmware(byte[] firmwareData, OnUpdateCallback callback);

    ServiceStatus<DeviceInformation> getDeviceInfo();

    ServiceStatus<String> getBattery();

    ServiceStatus<String> getCardStatus();

    ServiceStatus<String> getUid();

    ServiceStatus<SystemInformation> getSystemInfo();

    ServiceStatus<CardOwner> getCardOwner();

    ServiceStatus<CardInformation> getCardInfo();

    ServiceStatus<String[]> transmitApdus(String[] ins);

    ServiceStatus<String[]> transmitRawApdus(String[] ins);

    <T> ServiceStatus<T> writeData(String pkg, String tag);

    ServiceStatus<List<CardTransactionRecord>> readTransactionRecords(String pin, int max);
}
