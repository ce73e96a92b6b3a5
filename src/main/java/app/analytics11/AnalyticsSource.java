package app.analytics11;

/** Source screen of the current journey, passed on to the screens it opens. */
public final class AnalyticsSource {
    public static String source;

    public static String getSource() {
        return source;
    }
}
