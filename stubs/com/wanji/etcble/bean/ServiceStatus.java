// Stand-in for the Wanji OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.wanji.etcble.bean;

/**
 * Stand-in for the Wanji SDK's result (com.wanji.etcble.bean.ServiceStatus): ServiceCode 0 = success,
 * ServiceInfo the answer (response hex with status word) or the error text.
 */
public class ServiceStatus {
    public int ServiceCode;
    public String ServiceInfo;

    public ServiceStatus() {
    }
}
