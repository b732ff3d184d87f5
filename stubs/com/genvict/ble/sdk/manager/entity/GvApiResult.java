// Stand-in for the Genvict BLE SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.ble.sdk.manager.entity;

/**
 * Stand-in for the Genvict BLE SDK's result codes (com.genvict.ble.sdk.manager.entity.GvApiResult). Codes below
 * 0x100 are the status byte a device answer carries; the others arise on the phone.
 */
public enum GvApiResult {
    SUCCESS(0, "成功"),
    DEVICE_CMD_ERROR(0x01, "设备不支持该命令"),
    DEVICE_DATA_ERROR(0x02, "设备收到的数据格式错误"),
    DEVICE_CHANNEL_ERROR(0x03, "设备通道错误"),
    NOT_CONNECTED(0x101, "设备未连接"),
    RECV_TIMEOUT(0x102, "接收数据超时"),
    SEND_DATA_INVALID(0x103, "发送数据无效"),
    RECV_CMD_TYPE_ERROR(0x104, "响应命令类型错误"),
    TLV_DATA_PARSE_ERROR(0x105, "TLV数据解析错误"),
    COS_RSP_SW_ERROR(0x106, "COS指令响应状态错误"),
    UNKNOWN_ERROR(0x1FF, "未知错误");

    private int code;
    private final String msg;

    GvApiResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The constant with this code; UNKNOWN_ERROR when none has it.
     */
    public static GvApiResult valueOf(int code) {
        for (GvApiResult r : values()) {
            if (r.code == code) return r;
        }
        return UNKNOWN_ERROR;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }
}
