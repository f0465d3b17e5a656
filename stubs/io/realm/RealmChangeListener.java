package io.realm;

// Stands in for io.realm.RealmChangeListener (realm-android-library, whose native part does not
// run on the JVM; see Realm).

public interface RealmChangeListener<T> {
    void onChange(T t);
}
