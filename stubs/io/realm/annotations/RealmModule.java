/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See
 * io/realm/Realm.java.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a set of model classes that a configuration stores. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    Class<?>[] classes() default {};

    boolean library() default false;
}
