// Stand-in for the Genvict OBU SDK (a device vendor's SDK, not served); see README.md, "Stand-ins".
package com.genvict.obusdk.data;

/**
 * Stand-in for the Genvict OBU SDK's result (com.genvict.obusdk.data.ServiceStatus): status 0 = success,
 * message, data (response hex with status word, card information, serial number).
 */
public class ServiceStatus<T> {
    private int status;
    private String message;
    private T data;

    public ServiceStatus() {
    }

    public ServiceStatus(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ServiceStatus{status=" + status + ", message='" + message + "', data=" + data + "}";
    }
}
