// Stand-in for Realm Java's io.realm.Realm (realm-android-library; its runtime is native-only and needs the
// bytecode transformer). Keeps the rows in memory, one store per Realm file (app files folder + configuration name).
package io.realm;

import android.content.Context;

import io.realm.annotations.RealmModule;

import java.io.Closeable;
import java.io.File;
import java.util.List;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != app) {
            applicationContext = app;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /** The folder the Realms live in (their store key); null before {@link #init(Context)}. */
    static synchronized File getDirectory() {
        return applicationContext == null ? null : applicationContext.getFilesDir();
    }

    public static Object getDefaultModule() {
        return new DefaultRealmModule();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call builds a new instance over the shared store, unlike Realm, which keeps one
        // reference-counted instance per thread and file; so closing this one never closes
        // another, and no call here checks which thread uses it.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    <E> List<E> rows(Class<E> clazz) {
        checkIfValid();
        return store.rows(clazz);
    }

    /** An unmanaged copy of a row of this Realm. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (realmObject == null || !store.contains(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        // The copy is shallow: reference fields such as lists or linked objects stay shared with
        // the stored row, while Realm's copyFromRealm copies the whole object graph by default.
        return RealmStore.copy(realmObject);
    }

    /** Stores a copy of the object, replacing the row with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.put(object);
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.deleteAll();
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + configuration.getRealmFileName());
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        store.cancel();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The module of the app's own model classes. */
    @RealmModule(allClasses = true)
    static final class DefaultRealmModule {
    }
}
