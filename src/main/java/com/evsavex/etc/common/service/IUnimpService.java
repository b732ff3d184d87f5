/*
 * Contract extending IService for the openMP, closeMP and deleteMP family, keyed by an app id.
 * Open calls take a target URL and optional extras, given either as keyValues strings or as a map;
 * the varargs forms declare Exception, and the ForResult and delete forms report through
 * ServiceManage.OnServiceCallback. startActivityForUniMPTask passes an Intent together with an app
 * id.
 */
package com.evsavex.etc.common.service;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public interface IUnimpService extends IService{

    public void openMP(Context context, String appId, String targetUrl);

    public void openMP(Context context, String appId, String targetUrl, final String... keyValues) throws Exception;

    public void openMP(Context context, String appId, String targetUrl, final Map<String, String> stringMap);

    public void openMPForResult(Context context, String appId, String targetUrl, ServiceManage.OnServiceCallback serviceCallback, final String... keyValues) throws Exception;

    public void openMPForResult(Context context, String appId, String targetUrl, final Map<String, String> stringMap, ServiceManage.OnServiceCallback serviceCallback);

    public void closeMP(String id);

    public void deleteMP(Context context, String appId, ServiceManage.OnServiceCallback onServiceCallback);

    public void deleteAllMP(Context context, ServiceManage.OnServiceCallback onServiceCallback);

    public void startActivityForUniMPTask(String appId, Intent intent);

}
