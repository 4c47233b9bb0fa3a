// Stand-in for io.realm.annotations.PrimaryKey of Realm Java (its runtime needs native code that
// does not load on the JVM): marks the field that identifies a stored object; copyToRealmOrUpdate
// replaces the stored object with the same key.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
