/*
 * Runtime-retained annotation giving a required name plus optional alternate names, empty by
 * default.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
    String[] alternate() default {};

    String value();
}
