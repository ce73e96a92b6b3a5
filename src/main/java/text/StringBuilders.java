package text;

/**
 * Starts a StringBuilder with the first part of a log or error message.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
