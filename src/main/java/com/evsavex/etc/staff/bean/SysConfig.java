/*
 * Name and value configuration row stored in a Realm database, keyed by name so each name appears
 * at most once.
 */
package com.evsavex.etc.staff.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_evsavex_etc_staff_bean_SysConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass//Realm专属注解，标记该类映射为数据库表
public class SysConfig implements RealmModel, com_evsavex_etc_staff_bean_SysConfigRealmProxyInterface {

    @PrimaryKey
    public String name;
    public String value;

    /**
     * When the instance is a Realm proxy, the constructor injects its object context so the proxy
     * is bound before use. On a plain instance the check is false and nothing happens.
     */
    public SysConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These accessors implement the Realm proxy interface by reading and writing the two fields
     * directly.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

}
