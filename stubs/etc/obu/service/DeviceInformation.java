// Stand-in for the Juli / JiangSu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package etc.obu.service;

/**
 * Stand-in for the Juli (JiangSu) OBU SDK's device information (etc.obu.service.DeviceInformation): the serial
 * number is the OBU contract serial number (hex).
 */
public class DeviceInformation {
    private String sn;

    public DeviceInformation(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }
}
