// Part of the stand-in for Realm Java's runtime (realm-android-library is native-only): the in-memory database
// behind every Realm instance of one Realm file.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Rows per model class, keyed by the value of the class's {@link PrimaryKey} field (by the row itself when the
 * class has none). Writes happen between {@link #begin()} and {@link #commit()}; {@link #cancel()} restores the
 * rows as they were at begin.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private long schemaVersion;
    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> snapshot;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration.getSchemaVersion());
                STORES.put(configuration.getPath(), store);
            } else if (store.schemaVersion != configuration.getSchemaVersion()) {
                if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    throw new IllegalStateException("Migration is required for " + configuration.getRealmFileName()
                            + ": schema version " + store.schemaVersion + " -> " + configuration.getSchemaVersion());
                }
                synchronized (store) {
                    store.tables.clear();
                    store.schemaVersion = configuration.getSchemaVersion();
                }
            }
            return store;
        }
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : tables.entrySet()) {
                snapshot.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            }
        }
    }

    void commit() {
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
    }

    void cancel() {
        synchronized (this) {
            tables = snapshot;
            snapshot = null;
        }
        writeLock.unlock();
    }

    synchronized void put(RealmModel object) {
        RealmModel copy = copy(object);
        Field key = primaryKey(object.getClass());
        Object id = key == null ? copy : read(key, copy);
        table(object.getClass()).put(id, copy);
    }

    synchronized void deleteAll() {
        tables.clear();
    }

    synchronized <E> List<E> rows(Class<E> clazz) {
        List<E> list = new ArrayList<>();
        LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel row : table.values()) {
                // These are the stored objects themselves, not managed proxies: setting a field on
                // a query result changes the store at once, outside any transaction, and cancel
                // does not undo it, while Realm throws IllegalStateException for such a write.
                list.add(clazz.cast(row));
            }
        }
        return list;
    }

    synchronized boolean contains(Object object) {
        LinkedHashMap<Object, RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (RealmModel row : table.values()) {
                if (row == object) {
                    return true;
                }
            }
        }
        return false;
    }

    private LinkedHashMap<Object, RealmModel> table(Class<?> clazz) {
        LinkedHashMap<Object, RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    /** A new object of the same class with every persisted field copied. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
        }
        return list;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }
}
