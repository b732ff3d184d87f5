// Stand-in for the CTFO / QiLu OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.ctfo.bdqf.etc.obulib;

/**
 * Stand-in for the CTFO/QiLu OBU SDK's result (com.ctfo.bdqf.etc.obulib.ServiceStatus): ServiceCode 0 =
 * success, ServiceInfo the answer, Message the error text.
 */
public class ServiceStatus {
    public int ServiceCode;
    public String ServiceInfo;
    public String Message;

    public ServiceStatus() {
    }
}
