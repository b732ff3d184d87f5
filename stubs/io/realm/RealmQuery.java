// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library; its runtime is native-only).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Equality conditions on fields of one model class, matched against the rows of the Realm's store.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(RealmStore.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public E findFirst() {
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                return row;
            }
        }
        return null;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                found.add(row);
            }
        }
        // The results are a fixed list taken at this call, unlike Realm's RealmResults, which
        // update themselves as the Realm changes.
        return new RealmResults<>(found);
    }

    private boolean matches(E row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = RealmStore.read(fields.get(i), row);
            Object expected = values.get(i);
            if (actual == null ? expected != null : !actual.equals(expected)) {
                return false;
            }
        }
        return true;
    }
}
