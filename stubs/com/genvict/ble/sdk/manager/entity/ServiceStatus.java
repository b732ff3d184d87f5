// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.manager.entity;

/**
 * Stand-in for the Genvict BLE SDK's result holder (com.genvict.ble.sdk.manager.entity.ServiceStatus): code
 * (0 = success), message, data.
 */
public class ServiceStatus<T> {
    private final int code;
    private final String msg;
    private final T data;

    public ServiceStatus(GvApiResult result) {
        this(result.getCode(), result.getMsg(), null);
    }

    public ServiceStatus(int code) {
        this(code, GvApiResult.valueOf(code).getMsg(), null);
    }

    public ServiceStatus(int code, T data) {
        this(code, GvApiResult.valueOf(code).getMsg(), data);
    }

    private ServiceStatus(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
