/*
 * Sends a user's stored tags one at a time, saving each accepted tag to a database table first and
 * chaining each send off the completion callback. reportTag saves a new tag and, when the user has
 * a session and no chain is running, starts one; flushTags starts a chain for each given user.
 * flushNextTagForUser fetches the next row, marks the tag and user as in progress, and flushes it
 * with this object as callback; onTagProcessed clears the tag mark, records the result per user
 * and fetches the following row. A chain ends when no row is left, when the device goes offline,
 * or on KeepInDbOnServerFailure.
 */
package com.elveto.cmsdkCore.logic.tags;

import android.content.Context;
import android.util.LongSparseArray;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.dao.WithTagsCounterpart;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.tags.BaseTag;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BaseTagsSender implements BaseTagProcessedCallback
{
    private static final String TAG = "BaseTagsSender";

    private Context mContext;
    /**
     * Example row of the table this sender serves; it selects which table is counted and fetched
     * and names the log tag.
     */
    private Itemable itemableExample;

    /**
     * Subclass hook, called from the callback below after the tag id leaves the in-progress list
     * but before the result is stored and the next row is fetched.
     */
    protected void onTagProcessed(Context context, BaseTag tag, long userEntryId,
                               BaseTag.BaseTagProcessResponseResult result)
    {
        // hook for subclasses
    }

    private final Object objSync = new Object();
    /**
     * Row ids currently being flushed, so a row fetched twice is not sent twice.
     */
    private List<Long> mTagsIdsInProcessing = new ArrayList<>();
    /**
     * Users with a running chain; while a user is listed, new tags for them are only saved to the
     * database.
     */
    private List<Long> mUserIdsInProcessing = new ArrayList<>();

    private final Object objSyncLastResults = new Object();
    /**
     * Last flush result per user id; KeepInDbOnServerFailure here makes reportTag keep new tags in
     * the database and makes flushTags skip the user unless told otherwise.
     */
    private LongSparseArray<BaseTag.BaseTagProcessResponseResult> lastTagProcessedResultsPerUserId = new LongSparseArray<>();

    public BaseTagsSender(Context context, Itemable itemableExample)
    {
        mContext = context;
        this.itemableExample = itemableExample;
    }

    public void reportTag(BaseTag tag, DbUserEntry userEntry)
    {
        // When the table already holds the configured maximum, the tag is dropped without being
        // saved.
        CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);

        // do not store more tags than allowed per table
        if(dbFetcher.checkIfExceedsMaxPerTableNumber(itemableExample,
                                                     Configuration.getTagsMaxPerTableNumber()))
        {
            log("reportTag: exceeds max on saving to DB! TagsMaxPerTableNumber " + Configuration.getTagsMaxPerTableNumber());
            return;
        }

        // if offline -> save to db
        if(!Utils.isDeviceOnline())
        {
            log("reportTag: not online - save to DB!");
            tag.saveToDb(mContext, userEntry.getPrimaryId());
            return;
        }

        // check if the last check result was a "server failure"
        {
            BaseTag.BaseTagProcessResponseResult lastResult;
            synchronized(objSyncLastResults)
            {
                lastResult = lastTagProcessedResultsPerUserId.get(userEntry.getPrimaryId());
            }
            // The recorded result changes only when a flushed tag completes, and after a server
            // failure only flushTags with isOnlyTagsWithUserId set gets past this state.
            if(lastResult == BaseTag.BaseTagProcessResponseResult.KeepInDbOnServerFailure)
            {
                log("reportTag: KeepInDbOnServerFailure - save to DB!");
                tag.saveToDb(mContext, userEntry.getPrimaryId());
                return;
            }
        }

        // current tag processing is in progress - saving to DB, will be processed after the current
        synchronized(objSync)
        {
            if(mUserIdsInProcessing.contains(userEntry.getPrimaryId()))
            {
                log("reportTag: this user's tags queue is currently processed - save to DB!");
                tag.saveToDb(mContext, userEntry.getPrimaryId());
                return;
            }
        }

        // The tag is saved before any send; a new row 42 is passed as previous row id 41, and
        // without a session the row just stays stored for a later flushTags.
        long dbRowId = tag.saveToDb(mContext, userEntry.getPrimaryId());

        // if session is started - we will start processing right now with new tag only
        if(userEntry.hasSessionIdWithAppVersionCheck())
            flushNextTagForUser(userEntry.getPrimaryId(), dbRowId - 1);
    }

    public void flushTags(List<DbUserEntry> userEntries, boolean isOnlyTagsWithUserId)
    {
        if(!Utils.isDeviceOnline())
        {
            log("Can't Flush stored tags - offline");
            return;
        }

        if(userEntries == null || userEntries.isEmpty())
            return;

        // flush the next tag for each user
        for(DbUserEntry entry : userEntries)
        {
            // unless the flag is set, skip users whose last tag was kept in DB on server failure
            if(!isOnlyTagsWithUserId)
            {
                BaseTag.BaseTagProcessResponseResult lastResult;
                synchronized(objSyncLastResults)
                {
                    lastResult = lastTagProcessedResultsPerUserId.get(entry.getPrimaryId());
                }
                if(lastResult == BaseTag.BaseTagProcessResponseResult.KeepInDbOnServerFailure)
                    continue;
            }

            boolean userIdInProcess;
            synchronized(objSync)
            {
                userIdInProcess = mUserIdsInProcessing.contains(entry.getPrimaryId());
            }
            // A user whose chain is already running is not started again from here; -1 is passed
            // as the previous row id.
            if(!userIdInProcess)
                flushNextTagForUser(entry.getPrimaryId(), -1);
        }
    }

    private void flushNextTagForUser(long userEntryId, long prevTagRowId)
    {
        if(!Utils.isDeviceOnline())
        {
            log("flushNextTagForUser: can't flush stored tags - offline");

            synchronized(objSync)
            {
                // Removing the user lets a later reportTag or flushTags start a new chain once the
                // device is back online.
                if(mUserIdsInProcessing.remove(userEntryId))
                    Utils.logArray(TAG + "/" + itemableExample.getTableName(), "flushNextTagForUser: offline, flushNextTagForUser: ", mUserIdsInProcessing);
            }

            return;
        }

        CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(mContext);
        Itemable itemable = dbFetcher.fetchNextTag(itemableExample, userEntryId, prevTagRowId);

        // when no tag row is returned, we are done with the current tags for this userId
        if(itemable instanceof WithTagsCounterpart)
        {
            log("flushNextTagForUser(" + userEntryId + "," + prevTagRowId + "): " + itemable.getPrimaryId());

            // If another chain already holds this row, this call ends without touching the user
            // list.
            synchronized(objSync)
            {
                // this tag is already in progress?
                if(mTagsIdsInProcessing.contains(itemable.getPrimaryId()))
                    return;

                // marked as currently processed
                mTagsIdsInProcessing.add(itemable.getPrimaryId());

                if(!mUserIdsInProcessing.contains(userEntryId))
                {
                    mUserIdsInProcessing.add(userEntryId);
                    Utils.logArray(TAG + "/" + itemableExample.getTableName(), "flushNextTagForUser: updating mUserIdsInProcessing: ", mUserIdsInProcessing);
                }
            }

            WithTagsCounterpart tagCounterpartItemable = (WithTagsCounterpart)itemable;
            // The tag reports back through onTagProcessed on this object, which continues the
            // chain.
            tagCounterpartItemable.getTagCopy().flushFromDatabase(mContext,
                                  new BaseTagSendingContext(BaseTagSendingContext.Mode.FlushingTags, this));
        }
        else
        {
            log("flushNextTagForUser(" + userEntryId + "," + prevTagRowId + "): none");

            // Ending the chain frees the user, so reportTag flushes new tags for this user
            // directly again.
            synchronized(objSync)
            {
                if(mUserIdsInProcessing.remove(userEntryId))
                    Utils.logArray(TAG + "/" + itemableExample.getTableName(), "flushNextTagForUser: finished, mUserIdsInProcessing: ", mUserIdsInProcessing);
            }
        }
    }

    @Override
    public void onTagProcessed(Context context,
                               BaseTag tag,
                               long userEntryId,
                               BaseTag.BaseTagProcessResponseResult result,
                               BaseTagSendingContext sendingContext)
    {
        // Only tags carrying a WithTagsCounterpart item came from a chain; other tags just reach
        // the subclass hook and leave all state unchanged.
        boolean wasDbRawThroughTag = false;
        Itemable itemable = tag.getItemableIfProvided();
        if(itemable instanceof WithTagsCounterpart)
        {
            synchronized(objSync)
            {
                // remove the current tag row ID from the processing list
                mTagsIdsInProcessing.remove(itemable.getPrimaryId());
                wasDbRawThroughTag = true;
            }
        }

        onTagProcessed(context, tag, userEntryId, result);

        if(wasDbRawThroughTag)
        {
            synchronized(objSyncLastResults)
            {
                lastTagProcessedResultsPerUserId.put(userEntryId, result);
                log("lastTagProcessedResultsPerUserId: " + lastTagProcessedResultsPerUserId);
            }

            // Any other result moves on to the row after this one; KeepInDbOnServerFailure stops
            // the chain and frees the user, and the recorded result then holds back later sends
            // for this user.
            if(result != BaseTag.BaseTagProcessResponseResult.KeepInDbOnServerFailure)
                flushNextTagForUser(userEntryId, itemable.getPrimaryId());
            else
            {
                synchronized(objSync)
                {
                    mUserIdsInProcessing.remove(userEntryId);
                    Utils.logArray(TAG + "/" + itemableExample.getTableName(), "onTagProcessed: mUserIdsInProcessing: ", mUserIdsInProcessing);
                }
            }
        }
    }

    private void log(String message)
    {
        Logger.log(TAG + "/" + itemableExample.getTableName(), message);
    }

}
