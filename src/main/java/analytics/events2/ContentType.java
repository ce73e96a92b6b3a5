package analytics.events2;

/** Content types of the MX player SDK. */
public enum ContentType {
    TV_SHOW("tv_show"), MOVIES("movie"), SHORTS("shorts");

    private final String type;

    ContentType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
