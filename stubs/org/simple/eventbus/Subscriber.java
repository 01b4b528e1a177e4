/* Stand-in for AndroidEventBus's @Subscriber annotation: marks a one-parameter method that receives
 * the objects posted on the EventBus whose type the parameter accepts. */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
}
