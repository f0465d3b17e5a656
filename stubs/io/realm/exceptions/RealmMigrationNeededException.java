package io.realm.exceptions;

// Stands in for io.realm.exceptions.RealmMigrationNeededException (realm-android-library, whose
// native part does not run on the JVM; see io.realm.Realm). The in-memory Realm keeps no schema
// on disk, so it never throws it; RealmManager catches it.

public class RealmMigrationNeededException extends RuntimeException {
}
