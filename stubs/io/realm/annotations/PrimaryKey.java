package io.realm.annotations;

// Stands in for io.realm.annotations.PrimaryKey (realm-annotations, part of the Realm library
// that does not run on the JVM; see io.realm.Realm). Read at run time by the in-memory Realm.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
