// Stand-in for Realm Java's io.realm.RealmResults (realm-android-library; its runtime is native-only).
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The rows a query found, in store order.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
