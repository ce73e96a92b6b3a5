package analytics.events2;

/** Content types of the pack detail request (see AppUtils.mapContentType). */
public enum ContentType2 {
    VOD("VOD"), BRAND("BRAND"), SERIES("SERIES"), CATCHUP("CATCH_UP");

    private final String type;

    ContentType2(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
