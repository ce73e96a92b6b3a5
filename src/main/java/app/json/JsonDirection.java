/*
 * Runtime-retained annotation with separate serialize and deserialize flags, both true unless set.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonDirection {
    boolean deserialize() default true;

    boolean serialize() default true;
}
