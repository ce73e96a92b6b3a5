/*
 * Runtime-retained annotation naming an adapter class, with a nullSafe flag that defaults to true.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapter {
    boolean nullSafe() default true;

    Class value();
}
