// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (normally implemented by generated proxy classes).
package io.realm.internal;

/**
 * Implemented by managed proxy subclasses; this in-memory stand-in makes none, so plain beans never are one.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
