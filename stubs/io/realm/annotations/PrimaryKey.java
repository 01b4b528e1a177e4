/* Stand-in for Realm's @PrimaryKey annotation: the field whose value keys a model's rows; the
 * in-memory Realm stand-in reads it at run time. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
