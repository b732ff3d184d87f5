// Stand-in for the ARTC OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.artc.development.artcblelib.api;

/**
 * Stand-in for the ARTC OBU SDK's result (com.artc.development.artcblelib.api.ServiceStatus): serviceCode 0 =
 * success, serviceInfo the answer, message the error text.
 */
public class ServiceStatus {
    public int serviceCode;
    public String serviceInfo;
    public String message;

    public ServiceStatus() {
    }
}
