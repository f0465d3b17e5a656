package io.realm;

// Stands in for io.realm.RealmList (realm-android-library, whose native part does not run on the
// JVM; see Realm). Held in memory, a list field of a stored object is a plain list.

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
