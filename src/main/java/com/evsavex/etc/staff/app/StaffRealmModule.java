/*
 * Declares a Realm library module holding every Realm model class compiled with it; MyApplication
 * adds it to the default configuration.
 */
package com.evsavex.etc.staff.app;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class StaffRealmModule {
}
