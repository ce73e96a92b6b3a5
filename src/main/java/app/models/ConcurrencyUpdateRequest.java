package app.models;

/**
 * Body of the concurrency update call: the same pack, content and subtype fields as ContentRef.
 */
public class ConcurrencyUpdateRequest extends ContentRef {

    public ConcurrencyUpdateRequest(String packId, String contentId, String objectSubtype) {
        super(packId, contentId, objectSubtype);
    }
}
