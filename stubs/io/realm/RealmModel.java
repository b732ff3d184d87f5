// Stand-in for Realm Java's io.realm.RealmModel (realm-android-library; its runtime is native-only).
package io.realm;

/**
 * Marker for classes stored in a Realm.
 */
public interface RealmModel {
}
