// Stand-in for the proxy interface the Realm annotation processor generates for com.evsavex.etc.staff.bean.LogInfo.
package io.realm;

public interface com_evsavex_etc_staff_bean_LogInfoRealmProxyInterface {

    long realmGet$dt();

    void realmSet$dt(long value);

    String realmGet$na();

    void realmSet$na(String value);

    String realmGet$pr();

    void realmSet$pr(String value);

    int realmGet$ty();

    void realmSet$ty(int value);
}
