package io.realm;

// Stands in for io.realm.Sort (realm-android-library, whose native part does not run on the JVM;
// see Realm).

public enum Sort {
    ASCENDING,
    DESCENDING
}
