/*
 * A snapshot copied when made, not live like Realm's: later writes never show in it, and each
 * change listener is called once, on the next main-looper turn.
 */
package io.realm;

// Stands in for io.realm.RealmResults (realm-android-library, whose native part does not run
// on the JVM; see Realm): the stored objects a query matched.

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>(realm, objects);
        RealmQuery.sort(sorted.objects, fieldName, sortOrder);
        return sorted;
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        for (E object : objects) {
            realm.remove(object);
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }

    public void addChangeListener(final RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onChange(RealmResults.this);
                }
            }
        });
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }
}
