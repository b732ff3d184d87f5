/*
 * A Realm-stored record with four public fields. Each field is exposed through a realmGet$ and
 * realmSet$ pair required by the proxy interface it implements.
 */
package com.evsavex.etc.staff.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_evsavex_etc_staff_bean_LogInfoRealmProxyInterface;

@RealmClass
public class LogInfo implements RealmModel, com_evsavex_etc_staff_bean_LogInfoRealmProxyInterface {
    /**
     * Realm's primary key. No two stored LogInfo records may share a dt value; on a clash, Realm
     * either rejects the object or updates the existing one, depending on which insert call is
     * used.
     */
    @PrimaryKey
    public long dt;
    public String na;
    public String pr;
    public int ty;

    /**
     * These accessors simply read and write the fields directly.
     */
    @Override
    public long realmGet$dt() {
        return dt;
    }

    @Override
    public String realmGet$na() {
        return na;
    }

    @Override
    public String realmGet$pr() {
        return pr;
    }

    @Override
    public int realmGet$ty() {
        return ty;
    }

    @Override
    public void realmSet$dt(long dt) {
        this.dt = dt;
    }

    @Override
    public void realmSet$na(String na) {
        this.na = na;
    }

    @Override
    public void realmSet$pr(String pr) {
        this.pr = pr;
    }

    @Override
    public void realmSet$ty(int ty) {
        this.ty = ty;
    }
}
