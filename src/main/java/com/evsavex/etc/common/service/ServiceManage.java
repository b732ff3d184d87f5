package com.evsavex.etc.common.service;

import java.util.ServiceLoader;

/**
 * Finds the services the build provides, and holds the callback type that IUnimpService's
 * ForResult and delete methods report through.
 */
public class ServiceManage {
    private static final ServiceManage instance = new ServiceManage();

    public static ServiceManage getInstance() {
        return instance;
    }

    /**
     * The mini-program runtime the build declares (META-INF/services), or null when it has none.
     */
    public IUnimpService getUnimpService() {
        for (IUnimpService service : ServiceLoader.load(IUnimpService.class)) {
            return service;
        }
        return null;
    }

    public interface OnServiceCallback {
        void onResult(Object result);
    }
}
