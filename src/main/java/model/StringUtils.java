package model;

/**
 * Appends one field of a debug string: the value, its closing quote and the start of the next field.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder appendField(StringBuilder builder, String value, char quote, String next) {
        return builder.append(value).append(quote).append(next);
    }
}
