package com.evsavex.etc.staff.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class LogInfo implements RealmModel {
    /**
     * dt is the primary key, so two entries with the same dt cannot coexist.
     */
    @PrimaryKey
    public long dt;
    public String na;
    public String pr;
    public int ty;
}
