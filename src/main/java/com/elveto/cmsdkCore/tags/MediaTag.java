/*
 * Sends a tag attached to one media item, identified by media id and media kind, whose integer
 * value is carried as a string. Like ConsumerTag, it is built fresh, as a delete, or from a stored
 * DbMediaTag, and is sent through the request pipeline by flush or flushFromDatabase. On response,
 * its stored row is deleted or inserted according to processFlushTagResult before the sending
 * context's callback is told. returnObjectMap adds the media fields and turns the value back into
 * a number for the request.
 */
package com.elveto.cmsdkCore.tags;

import android.content.Context;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.dao.DbMediaTag;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.logic.reporting.ReportingBroadcastReceiver;
import com.elveto.cmsdkCore.logic.tags.BaseTagSendingContext;
import com.elveto.cmsdkCore.managers.comm.MediaTagRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.base.RequestHolderFactory;
import com.elveto.cmsdkCore.managers.comm.base.RequestsPipelineManager;

import java.util.Map;

/**
 * Media tag
 */
public class MediaTag extends BaseTag {

    private static final long serialVersionUID = 9156169332259303633L;
    /**
     * Null unless the tag was built from a stored row; the response handler checks it to choose
     * between deleting and inserting.
     */
    private DbMediaTag dbMediaTag;
    private String mediaId;
    /**
     * Starts as the string form of the content type; setMediaKind can replace it with another
     * namespace.
     */
    private String mediaKind;

    /**
     * Init
     *
     * @param mediaId    Media ID
     * @param contentType Content type
     * @param tagKey     Tag key
     * @param tagValue   Tag value, Integer.MAX_VALUE means no value
     */
    public MediaTag(String mediaId, CMSDKTypes.ContentType contentType, String tagKey, int tagValue) {
        // Integer.MAX_VALUE marks "no value": for example, tagValue 5 becomes "5", while MAX_VALUE
        // leaves the value null, so returnObjectMap sends no "value" entry.
        super(tagKey, tagValue != Integer.MAX_VALUE ? String.valueOf(tagValue) : null);
        this.mediaId = mediaId;
        this.mediaKind = String.valueOf(contentType);
    }

    /**
     * Init
     *
     * @param mediaTag Media tag from DB
     */
    public MediaTag(DbMediaTag mediaTag) {
        super(mediaTag.getName(), mediaTag.getValue());
        dbMediaTag = mediaTag;
        mediaId = mediaTag.getMediaId();
        mediaKind = mediaTag.getMediaKind();
        // The stored delete flag is kept so that a resend from the database stays a delete.
        isDeleteAction = mediaTag.isToDelete();
    }

    /**
     * Init - delete
     *
     * @param mediaId    Media ID
     * @param contentType Content type
     * @param tagKey     Tag key
     * @param isDelete   Delete
     */
    public MediaTag(String mediaId, CMSDKTypes.ContentType contentType, String tagKey, boolean isDelete) {
        // Delegates with the no-value marker, so a delete tag never carries a value; the flag must
        // be set afterwards because the delegated constructor leaves it false.
        this(mediaId, contentType, tagKey, Integer.MAX_VALUE);
        isDeleteAction = isDelete;
    }

    /**
     * Init
     */
    public MediaTag() {

    }

    /**
     * Set MediaId
     * @param mediaId MediaId
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Sets alternate mediaKind namespace (if you need to target non default namespace)
     * @param alternateNamespace Alternate namespace
     */
    public void setMediaKind(String alternateNamespace) {
        this.mediaKind = alternateNamespace;
    }

    /**
     * Returns media ID
     * @return MediaId
     */
    public String getMediaId() { return mediaId; }

    /**
     * Returns media kind - maybe set if you were using alternate namespace
     * @return MediaKind
     */
    public String getMediaKind() {
        return mediaKind;
    }

    private void doFlush(final Context context, final long userId, final BaseTagSendingContext sendingContext) {
        // Created before the request so the response callback can delete the stored row.
        final CMSDKDatabaseFetcher fetcher = new CMSDKDatabaseFetcher(context);

        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(
                context,
                RequestHolderFactory.Priority.MEDIUM, userId, new MediaTagRequestBuilder().setTag(this, isTagToDelete()), new RequestHolderFactory.RequestHolderResponseProcessor() {
                    @Override
                    public void onProcessResponse(Map<?, ?> resultMap) {
                        BaseTagProcessResponseResult processResult = processFlushTagResult(resultMap);
                        switch (processResult) {
                            case DeleteFromDb:
                                // Deletes only a saved row this tag was loaded from; fresh tags
                                // have nothing to remove.
                                if (dbMediaTag != null && dbMediaTag.isSaved()) {
                                    fetcher.deleteItemable(dbMediaTag);
                                }
                                break;
                            case KeepInDb:
                            case KeepInDbOnServerFailure:
                                // Inserts only when no saved row exists, so a resend from the
                                // database does not create a second copy.
                                if (dbMediaTag == null || !dbMediaTag.isSaved()) {
                                    saveToDb(context, userId);
                                }
                                break;
                        }

                        // The callback is told after the database step, whatever the result was.
                        if (sendingContext != null && sendingContext.callback != null) {
                            sendingContext.callback.onTagProcessed(context, MediaTag.this, userId, processResult, sendingContext);
                        }

                    }
                }));
    }

    @Override
    public void flush(Context context, long userId, BaseTagSendingContext sendingContext) {
        doFlush(context, userId, sendingContext);
    }

    @Override
    public void flushFromDatabase(Context context, BaseTagSendingContext sendingContext) {
        // Without a stored row, or with a stored user id of -1, nothing is sent and no callback
        // fires.
        if (dbMediaTag != null && dbMediaTag.getUserId() != -1) {
            doFlush(context, dbMediaTag.getUserId(), sendingContext);
        }
    }

    @Override
    public String getTagClassKey() {
        return MediaTag.class.toString();
    }

    @Override
    public long saveToDb(Context context, long userId) {
        // Media id and kind are stored alongside key, value and delete flag; a non-negative result
        // triggers the report broadcast.
        long updateResult = new CMSDKDatabaseFetcher(context).insertMediaTag(userId, mediaId, mediaKind, getTagKey(), getTagValue(), isTagToDelete());

        if (updateResult >= 0) {
            ReportingBroadcastReceiver.sendBroadcast(1, 5);

        }
        return updateResult;
    }

    @Override
    public Itemable getItemableIfProvided() {
        return dbMediaTag;
    }

    /**
     * Returns object map including media fields and a numeric value if parsable
     * @return Object map
     */
    @Override
    public Map<Object, Object> returnObjectMap() {
        // The base map already holds "tag" and, when a value is set, the string "value".
        Map<Object, Object> objectMap = super.returnObjectMap();

        objectMap.put("media_id", mediaId);
        objectMap.put("media_kind", mediaKind);

        // For non-delete tags the string value is swapped for its parsed int, so "5" becomes 5; a
        // null or unparsable value throws NumberFormatException, which is caught, leaving the base
        // entry unchanged.
        if (!isTagToDelete()) {
            try {
                objectMap.put("value", Integer.parseInt(getTagValue()));
            }
            catch (NumberFormatException e) {
            }
        }

        return objectMap;
    }
}
