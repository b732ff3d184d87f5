/*
 * Thin wrapper over one Realm supplied by the caller. Queries and detached copies go straight to
 * it, while each write or wipe runs in its own synchronous transaction on that Realm. close can be
 * called repeatedly, because it checks isClosed first.
 */
package com.base.library.manager;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Wraps one open Realm. Writes run in their own transaction.
 */
public class RealmManager {

    protected Realm realm;

    public RealmManager(Realm realm) {
        this.realm = realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return realm.where(clazz);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return realm.copyFromRealm(realmObject);
    }

    public void insertOrUpdate(final RealmModel object) {
        // executeTransaction commits when execute returns and cancels if it throws, so a failed
        // write stores nothing.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.insertOrUpdate(object);
            }
        });
    }

    /**
     * Deletes every stored object (on logout).
     */
    public void clearDatabase() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.deleteAll();
            }
        });
    }

    public void close() {
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}
