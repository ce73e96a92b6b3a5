/*
 * Runtime-retained annotation holding one required double value, readable by reflection.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonScale {
    double value();
}
