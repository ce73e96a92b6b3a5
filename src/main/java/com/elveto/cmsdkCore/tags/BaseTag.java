package com.elveto.cmsdkCore.tags;

import android.content.Context;

import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.logic.reporting.ReportingBroadcastReceiver;
import com.elveto.cmsdkCore.logic.tags.BaseTagSendingContext;
import com.elveto.cmsdkCore.util.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base tag
 */
public abstract class BaseTag implements Serializable {

    private static final long serialVersionUID = 978425931998991474L;
    private static final String TAG = BaseTag.class.getSimpleName();
    /**
     * Package-private so that subclasses can set it from a stored row or from a delete
     * constructor.
     */
    boolean isDeleteAction;
    private String tagKey;
    private String tagValue;

    /**
     * Init
     */
    BaseTag() {

    }

    /**
     * Init
     * @param tagKey Tag key
     * @param tagValue Tag value
     */
    BaseTag(String tagKey, String tagValue) {
        this.tagKey = tagKey;
        this.tagValue = tagValue;
    }

    /**
     * Triggers flush of the tag
     * @param context Context
     * @param userId Current user id
     */
    public abstract void flush(Context context, long userId, BaseTagSendingContext callback);

    /**
     * Triggers flush of the tag
     * @param context Context
     */
    public abstract void flushFromDatabase(Context context, BaseTagSendingContext callback);

    /**
     * Provides tag class key to differentiate tags
     */
    public abstract String getTagClassKey();

    /**
     * If itemable is set, returns it
     * @return Itemable
     */
    public abstract Itemable getItemableIfProvided();

    /**
     * Saves tag to database
     * @param context Context
     * @return Result
     */
    public abstract long saveToDb(Context context, long userId);

    /**
     * Flush check result
     */
    public enum BaseTagFlushResult {
        NoConnection,
        Success,
        ServerError,
        ResultError,
    }

    public enum BaseTagProcessResponseResult {

        /** Unknown error */
        Unknown,

        /** Keep in DB */
        KeepInDb,

        /** Keep in DB because of server failure */
        KeepInDbOnServerFailure,

        /**Delete from DB */
        DeleteFromDb
    }

    /**
     * Checks map that come from results
     * @param resultMap Result map
     * @return Result of flushCheckResult function
     */
    private BaseTagFlushResult flushCheckResult(Map<?, ?> resultMap) {
        // A null map is treated as no connection, which later keeps the tag in the DB.
        if (resultMap == null) {
            return BaseTagFlushResult.NoConnection;
        }

        // The code is compared as text, so a numeric 200 and the string "200" both count as
        // Success.
        String code = resultMap.get("code").toString();

        if ("200".equals(code)) {
            return BaseTagFlushResult.Success;
        } else {
            // 226 and 227 reject the tag itself, so they become ResultError. Resending would give
            // the same answer.
            if ("226".equals(code)) {
                Logger.log(TAG, "Server returned error: invalid TAG KEY has been used: " + getTagKey());
                return BaseTagFlushResult.ResultError;
            }
            if ("227".equals(code)) {
                Logger.log(TAG, "Server returned error: invalid TAG VALUE has been used: " + getTagValue() + " for key=" + getTagKey());
                return BaseTagFlushResult.ResultError;
            } else {
                // Server error as we got some error code in response it seems
                // It might be server not responding as well..
                return BaseTagFlushResult.ServerError;
            }
        }
    }

    /**
     * Process flushed tag result by checking result code
     * @param resultMap Result map
     */
    BaseTagProcessResponseResult processFlushTagResult(Map<?, ?> resultMap) {
        // Success and ResultError both remove the tag from the DB. ServerError keeps it for a
        // later resend. NoConnection falls to the default and is kept.
        BaseTagFlushResult flushCheckResult = flushCheckResult(resultMap);
        switch (flushCheckResult) {
            case Success:
                // The second broadcast argument is 4 for a successful delete and 0 for a
                // successful set.
                ReportingBroadcastReceiver.sendBroadcast(1, isTagToDelete() ? 4 : 0);
                return BaseTagProcessResponseResult.DeleteFromDb;
            case ServerError:
                ReportingBroadcastReceiver.sendBroadcast(1, 6);
                // We might get server error but it might be server error, so keep it for resend after some time
                return BaseTagProcessResponseResult.KeepInDbOnServerFailure;
            case ResultError:
                ReportingBroadcastReceiver.sendBroadcast(1, 1);
                // In case of result error - delete from DB as something is wrong with that tag...
                // Maybe assert when bad implementation?
                return BaseTagProcessResponseResult.DeleteFromDb;
            default:
                return BaseTagProcessResponseResult.KeepInDb;
        }
    }

    public String getTagKey() {
        return tagKey;
    }

    public String getTagValue() {
        return tagValue;
    }

    public boolean isDeleteAction() { return isDeleteAction; }

    boolean isTagToDelete() {
        return isDeleteAction;
    }

    /**
     * "tag" is always put, even when it is null. "value" is left out when it is null, as with
     * delete tags.
     */
    public Map<Object, Object> returnObjectMap() {

        Map<Object, Object> objectMap = new HashMap<>();
        objectMap.put("tag", tagKey);
        if (tagValue != null) { objectMap.put("value", tagValue); }

        return objectMap;
    }
}
