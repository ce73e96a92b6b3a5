package callbacks;

import com.zennezo.model.collection.Action;
import com.zennezo.model.collection.Metadata;

/**
 * What the partner SDK's player view (PlayerView2) reports to the screen hosting it.
 */
public interface PlayerListener {

    /** Close or back was pressed, or the player was released. */
    void onClose();

    /** Playback cannot go on; errorMessage is a StringKeys error key or a server code. */
    void onError(String errorMessage, String errorCode);

    /** The subscribe button of the player was pressed. */
    void onSubscribe();

    /** The player went to landscape. */
    void onLandscape();

    /** The player has no data to play and asks for the playback URL again. */
    void onReloadRequested(boolean includeAds);

    /** The watch position of the content should be stored (continue watching). */
    void onAddContinueWatching(Metadata metadata, long position, Integer duration, Action action,
                               String pageName, String sectionName);

    /** The continue-watching entry of a content should be removed. */
    void onDeleteContinueWatching(String contentId);

    /** The XDR entry of an episode should be removed. */
    void onDeleteXdr(Metadata metadata, String contentId, Action action);

    /** The player's auxiliary button was pressed. */
    void onAuxiliaryAction();
}
