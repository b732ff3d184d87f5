// Stand-in for the Bluetooth helper library that comes with the HGSoft SDK (not served); see README.md, "Stand-ins".
package com.app.library.etc.operation.enumconstant;

/**
 * Stand-in for com.app.library.etc.operation.enumconstant.ProtocolResultStatus, the outcome of a device exchange
 * in the HGSoft issuing SDK (stubs/com/hgsoft), with the text shown to the user.
 */
public enum ProtocolResultStatus {
    SUCCESS("成功"),
    DEVICE_NOT_CONNECTED("设备未连接"),
    READ_INFO_FAIL("读取OBU与卡信息失败"),
    SELECT_FILE_FAIL("进入目录失败"),
    RANDOM_FAIL("获取随机数失败");

    private final String text;

    ProtocolResultStatus(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
