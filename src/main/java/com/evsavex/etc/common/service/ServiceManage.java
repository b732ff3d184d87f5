package com.evsavex.etc.common.service;

/**
 * Holds the callback type that IUnimpService's ForResult and delete methods report through.
 */
public class ServiceManage {

    public interface OnServiceCallback {
        void onResult(Object result);
    }
}
