// Stand-in for the proxy interface the Realm annotation processor generates for com.evsavex.etc.staff.bean.SysConfig.
package io.realm;

public interface com_evsavex_etc_staff_bean_SysConfigRealmProxyInterface {

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$value();

    void realmSet$value(String value);
}
