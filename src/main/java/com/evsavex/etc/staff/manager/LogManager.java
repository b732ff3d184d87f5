/*
 * Builds a LogInfo record for three kinds of events, passing each the current time in milliseconds
 * and a type number.
 */
package com.evsavex.etc.staff.manager;

import com.evsavex.etc.staff.bean.LogInfo;

public class LogManager {

    /**
     * The one-argument forms pass an empty string as the second value.
     */
    public static void click(String na) {

        click(na, "");

    }

    public static void click(String na, String pr) {
        LogInfo logInfo = new LogInfo();
        logInfo.realmSet$dt(System.currentTimeMillis());
        // Type numbers separate the three entry kinds: 1 for click, 2 for inPage, 3 for outPage.
        logInfo.realmSet$ty(1);
        logInfo.realmSet$na(na);
        logInfo.realmSet$pr(pr);

    }

    public static void inPage(String na) {
        inPage(na, "");
    }

    public static void inPage(String na, String pr) {
        LogInfo logInfo = new LogInfo();
        logInfo.realmSet$dt(System.currentTimeMillis());
        logInfo.realmSet$ty(2);
        logInfo.realmSet$na(na);
        logInfo.realmSet$pr(pr);

    }

    public static void outPage(String na) {
        outPage(na, "");

    }

    public static void outPage(String na, String pr) {
        LogInfo logInfo = new LogInfo();
        logInfo.realmSet$dt(System.currentTimeMillis());
        logInfo.realmSet$ty(3);
        logInfo.realmSet$na(na);
        logInfo.realmSet$pr(pr);

    }


}
