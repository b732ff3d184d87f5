// Stand-in for the Juli / JiangSu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package etc.obu.service;

/**
 * Stand-in for the Juli (JiangSu) OBU SDK's result (etc.obu.service.ServiceStatus): serviceCode 0 = success,
 * serviceInfo the answer (response hex with status word), status the card's status word for APDU answers,
 * message the text.
 */
public class ServiceStatus {
    private int serviceCode;
    private String serviceInfo;
    private String status;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
