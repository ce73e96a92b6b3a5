/*
 * Sends a user-level tag (a key, an optional value and a delete flag) to the server through the
 * request pipeline, and keeps a database copy for later resends. A tag is built fresh from a key
 * and value or a delete flag, or rebuilt from a stored DbConsumerTag. flush sends it for a given
 * user, while flushFromDatabase reuses the stored user id. The response handler maps the server
 * result through processFlushTagResult, then deletes or inserts the stored row, and finally
 * notifies the sending context's callback.
 */
package com.elveto.cmsdkCore.tags;

import android.content.Context;

import com.elveto.cmsdkCore.dao.DbConsumerTag;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.logic.reporting.ReportingBroadcastReceiver;
import com.elveto.cmsdkCore.logic.tags.BaseTagSendingContext;
import com.elveto.cmsdkCore.managers.comm.ConsumerTagRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.base.RequestHolderFactory;
import com.elveto.cmsdkCore.managers.comm.base.RequestsPipelineManager;

import java.util.Map;

/**
 * Consumer tag
 */
public class ConsumerTag extends BaseTag {

    private static final long serialVersionUID = -1091129093031845020L;
    /**
     * Set only by the database constructor; null means the tag has no stored row, which decides
     * whether a response deletes a row or inserts one.
     */
    private DbConsumerTag dbConsumerTag;

    /**
     * Init
     */
    public ConsumerTag() {

    }

    /**
     * Init
     *
     * @param tagKey   Tag key - cannot be null
     * @param tagValue Tag value - cannot be null unless delete flag is set or initial DbConsumerTag was set
     */
    public ConsumerTag(String tagKey, String tagValue) {
        super(tagKey, tagValue);
    }

    /**
     * Init
     *
     * @param consumerTag Consumer tag from DB
     */
    public ConsumerTag(DbConsumerTag consumerTag) {
        super(consumerTag.getName(), consumerTag.getValue());
        dbConsumerTag = consumerTag;
        // The stored delete flag is carried over so that a resend from the database is sent as a
        // delete again.
        isDeleteAction = dbConsumerTag.isToDelete();
    }

    /**
     * Init - delete
     *
     * @param tagKey   Tag key - cannot be null
     * @param isDelete If true - tag will be deleted, if false will be saved in tag
     */
    public ConsumerTag(String tagKey, boolean isDelete) {
        // Delete tags carry a null value, so returnObjectMap omits the "value" entry for them.
        super(tagKey, null);
        isDeleteAction = isDelete;
    }

    private void doFlush(final Context context, final long userId, final BaseTagSendingContext sendingContext) {
        // Created before the request so the response callback can delete the stored row later.
        final CMSDKDatabaseFetcher fetcher = new CMSDKDatabaseFetcher(context);

        RequestsPipelineManager.getInstance().addRequest(RequestHolderFactory.createRequestHolder(
                context,
                RequestHolderFactory.Priority.MEDIUM, userId, new ConsumerTagRequestBuilder().setTag(this, isTagToDelete()), new RequestHolderFactory.RequestHolderResponseProcessor() {
                    @Override
                    public void onProcessResponse(Map<?, ?> resultMap) {
                        BaseTagProcessResponseResult processResult = processFlushTagResult(resultMap);
                        switch (processResult) {
                            case DeleteFromDb:
                                // Only a row this tag was loaded from, and that is saved, is
                                // deleted; a freshly built tag has nothing stored.
                                if (dbConsumerTag != null && dbConsumerTag.isSaved()) {
                                    fetcher.deleteItemable(dbConsumerTag);
                                }
                                break;
                            case KeepInDb:
                            case KeepInDbOnServerFailure:
                                // A row is inserted only when none exists, so a retry of a saved
                                // row does not duplicate it. For example, a fresh tag that gets a
                                // server error inserts one row; resending a tag built from that
                                // saved row inserts nothing.
                                if (dbConsumerTag == null || !dbConsumerTag.isSaved()) {
                                    saveToDb(context, userId);
                                }
                                break;
                        }

                        // The callback runs after the database step for every result, including
                        // results that leave the database untouched.
                        if (sendingContext != null && sendingContext.callback != null) {
                            sendingContext.callback.onTagProcessed(context, ConsumerTag.this, userId, processResult, sendingContext);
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
        // A tag with no stored row, or whose stored user id is -1, is not sent, and its callback
        // is never called.
        if (dbConsumerTag != null && dbConsumerTag.getUserId() != -1) {
            doFlush(context, dbConsumerTag.getUserId(), sendingContext);
        }
    }

    @Override
    public String getTagClassKey() {
        return ConsumerTag.class.toString();
    }

    @Override
    public long saveToDb(Context context, long userId) {
        // A non-negative insert result triggers the report broadcast; the raw result is returned
        // either way.
        long saveTagResult = new CMSDKDatabaseFetcher(context).insertConsumerTag(userId, getTagKey(), getTagValue(), isTagToDelete());
        if (saveTagResult >= 0) {
            ReportingBroadcastReceiver.sendBroadcast(1, 5);
        }

        return saveTagResult;
    }

    @Override
    public Itemable getItemableIfProvided() {
        return dbConsumerTag;
    }
}
