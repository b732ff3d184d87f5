// Stand-in for the proxy interface the Realm annotation processor generates for com.evsavex.etc.common.bean.UserInfo
// (fields as listed in notes/own.md §1.6).
package io.realm;

public interface com_evsavex_etc_common_bean_UserInfoRealmProxyInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$mobileNumber();

    void realmSet$mobileNumber(String value);

    String realmGet$deptId();

    void realmSet$deptId(String value);

    String realmGet$deptName();

    void realmSet$deptName(String value);

    String realmGet$companyId();

    void realmSet$companyId(String value);

    String realmGet$companyName();

    void realmSet$companyName(String value);

    int realmGet$companyType();

    void realmSet$companyType(int value);

    int realmGet$type();

    void realmSet$type(int value);

    int realmGet$status();

    void realmSet$status(int value);

    String realmGet$headUrl();

    void realmSet$headUrl(String value);

    String realmGet$idCard();

    void realmSet$idCard(String value);

    String realmGet$province();

    void realmSet$province(String value);

    boolean realmGet$isUpdateDept();

    void realmSet$isUpdateDept(boolean value);

    boolean realmGet$matCenter();

    void realmSet$matCenter(boolean value);

    boolean realmGet$hasUserOrderPerm();

    void realmSet$hasUserOrderPerm(boolean value);
}
