// Stand-in for the CGU Bluetooth box SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package etc.cgutech.bluetoothboxapi;

/**
 * Stand-in for the CGU Bluetooth box SDK's result (etc.cgutech.bluetoothboxapi.ServiceStatus): serviceCode 0 =
 * success, serviceInfo the answer, message the text.
 */
public class ServiceStatus {
    private int serviceCode;
    private String serviceInfo;
    private String message;

    public ServiceStatus() {
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
