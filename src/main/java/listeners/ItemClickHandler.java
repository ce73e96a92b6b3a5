package listeners;

import com.torlalin.binge.data.networking.models.response.ContentItem;

/**
 * Receives the item of a clicked row.
 */
public interface ItemClickHandler {
    void onItemClick(ContentItem item);

    void onItemClick(String text);
}
