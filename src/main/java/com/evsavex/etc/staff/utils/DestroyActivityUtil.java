/*
 * Keeps a static registry of activities under caller-chosen names, so any code can later finish
 * one by its name.
 */
package com.evsavex.etc.staff.utils;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DestroyActivityUtil
{
	private static Map<String, Activity> destoryMap = new HashMap<>();
	
	/**
	  * 向Map中添加Activity对象
	  * @param activity
	  * @param activityName 用来登记某个activity的唯一ID值
	  */
	public static void addDestoryActivityToMap(Activity activity, String activityName)
	{
		// A second add under the same name replaces the activity stored earlier.
		destoryMap.put(activityName,activity);
	}
	
	/**
	  * 移除Activity,最好调用
	  * @param activityName 用来登记某个activity的唯一ID值
	  */
	public static void removeDestoryActivityToMap(String activityName)
	{
		destoryMap.remove(activityName);
	}
	
	/**
	  * 销毁指定ID的Activity
	  * @param activityName 用来登记某个activity的唯一ID值
	  */
	public static void destoryActivity(String activityName)
	{
		Log.e("tag", "删除指定界面");
		Set<String> keySet = destoryMap.keySet();
		if (keySet.size()>0)
		{
			for (String key : keySet)
			{
				// Finishes only the activity whose key equals activityName; its entry stays in the
				// map until removeDestoryActivityToMap is called, and a null name throws once the
				// map is non-empty.
				if (activityName.equals(key))
				{
					destoryMap.get(key).finish();
				}
			}
		}
	}
}
