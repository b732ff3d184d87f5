package com.evsavex.etc.common.service;

/**
 * Marker for the services that ServiceManage hands out.
 */
public interface IService {
}
