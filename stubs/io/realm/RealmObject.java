package io.realm;

// Stands in for io.realm.RealmObject (realm-android-library, whose native part does not run on
// the JVM; see Realm): the superclass of the stored model classes.

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject {

    private final transient List<RealmChangeListener<?>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> void addChangeListener(final RealmChangeListener<E> listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onChange((E) RealmObject.this);
                }
            }
        });
    }

    public final void removeAllChangeListeners() {
        listeners.clear();
    }
}
