/*
 * Transactions here only set a flag, with no lock, rollback or cancel, so nothing a failed write
 * changed is undone.
 */
package io.realm;

// Stands in for io.realm.Realm (realm-android-library). The real library needs its native
// librealm-jni.so, which exists only for Android ABIs, so Realm.init fails on the JVM.
// This one keeps the objects in memory: one store per configuration file (the app's files
// folder + the configuration name), shared by every instance opened on it in the process.
// Objects handed out are the stored ones, so changes made to them stay.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Map<Class<?>, List<RealmObject>>> stores = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> store;
    private boolean inTransaction;

    private Realm(Map<Class<?>, List<RealmObject>> store) {
        this.store = store;
    }

    // Once per application (a host that runs several in one process starts over with each).
    public static synchronized void init(Context context) {
        if (applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Map<Class<?>, List<RealmObject>> store = stores.get(configuration.getPath());
        if (store == null) {
            store = new HashMap<>();
            stores.put(configuration.getPath(), store);
        }
        return new Realm(store);
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Clears the shared store and returns true even while instances are open, where Realm throws.
     */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        Map<Class<?>, List<RealmObject>> store = stores.get(configuration.getPath());
        if (store != null) {
            store.clear();
        }
        return true;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, objectsOf(clazz));
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> objectsOf(Class<E> clazz) {
        List<RealmObject> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return (List<E>) objects;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getConstructor().newInstance();
            primaryKeyField(clazz).set(object, primaryKeyValue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
        if (findByPrimaryKey(object) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        objectsOf(clazz).add(object);
        return object;
    }

    /**
     * Stores the passed object itself, not a managed copy as Realm does, so later changes to the
     * argument reach the store. A stored object with the same primary key is replaced in place.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        List<E> objects = objectsOf((Class<E>) object.getClass());
        for (E stored : objects) {
            if (stored == object) {
                return object;
            }
        }
        E existing = findByPrimaryKey(object);
        if (existing != null) {
            objects.set(objects.indexOf(existing), object);
        } else {
            objects.add(object);
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E findByPrimaryKey(E object) {
        Field key = primaryKeyField(object.getClass());
        try {
            for (E stored : objectsOf((Class<E>) object.getClass())) {
                if (Objects.equals(key.get(stored), key.get(object))) {
                    return stored;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    void remove(RealmObject object) {
        List<RealmObject> objects = store.get(object.getClass());
        if (objects != null) {
            objects.remove(object);
        }
    }

    /**
     * Runs the transaction on the main looper, not on a background thread as in Realm. If it
     * throws, this stub still commits and calls onError, where Realm cancels and discards the
     * writes.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                beginTransaction();
                try {
                    transaction.execute(Realm.this);
                } catch (Throwable e) {
                    commitTransaction();
                    onError.onError(e);
                    return;
                }
                commitTransaction();
                onSuccess.onSuccess();
            }
        });
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
