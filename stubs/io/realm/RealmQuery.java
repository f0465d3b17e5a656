package io.realm;

// Stands in for io.realm.RealmQuery (realm-android-library, whose native part does not run on
// the JVM; see Realm). Conditions name fields of the model class and are checked on the stored
// objects by reflection.

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final List<E> objects;

    RealmQuery(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    /**
     * Takes one field name only; a linked path such as "owner.name", which the real query accepts,
     * throws here.
     */
    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    private RealmQuery<E> keep(String fieldName, List<?> values) {
        List<E> kept = new ArrayList<>();
        for (E object : objects) {
            for (Object value : values) {
                if (Objects.equals(fieldValue(object, fieldName), value)) {
                    kept.add(object);
                    break;
                }
            }
        }
        objects.clear();
        objects.addAll(kept);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, Arrays.asList(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, Arrays.asList(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, Arrays.asList(value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return keep(fieldName, Arrays.asList(values));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sort(objects, fieldName, sortOrder);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> void sort(List<E> list, final String fieldName, Sort sortOrder) {
        Comparator<E> comparator = Comparator.comparing(
                object -> (Comparable) fieldValue(object, fieldName), Comparator.nullsFirst(Comparator.naturalOrder()));
        list.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, objects);
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    // The query has already run: the answer is delivered to the change listeners on the next
    // turn of the main looper, as a finished asynchronous query would be.
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /**
     * Gives null when nothing matches; the real findFirstAsync never returns null.
     */
    public E findFirstAsync() {
        return findFirst();
    }
}
