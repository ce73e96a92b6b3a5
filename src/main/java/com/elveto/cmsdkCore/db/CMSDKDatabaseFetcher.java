/*
 * Stores and reads event, tag and user rows through SQLDatabaseManager, and keeps a row-count
 * cache for each table that all instances share. Insert methods raise a table's cached count after
 * a successful insert, delete methods lower it, and the parameterless refreshTableCounts loads it
 * from the database. checkIfExceedsMaxPerTableNumber reads that cache and returns false for any
 * table not yet loaded, so the limit only works after the counts are loaded. Event batches are
 * paged by primary id, skipping ids the caller excludes. The first user row by id is treated as
 * the silent user, and another row flagged is_active=1 can take over as the active user.
 */
package com.elveto.cmsdkCore.db;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbAppEvent;
import com.elveto.cmsdkCore.dao.DbCampaignPlayEvent;
import com.elveto.cmsdkCore.dao.DbConsumerTag;
import com.elveto.cmsdkCore.dao.DbConsumptionEvent;
import com.elveto.cmsdkCore.dao.DbMediaEvent;
import com.elveto.cmsdkCore.dao.DbMediaTag;
import com.elveto.cmsdkCore.dao.DbNotificationEvent;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.dao.DbUserExtraDataEntry;
import com.elveto.cmsdkCore.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CMSDKDatabaseFetcher
{
    private static final String TAG = "CMSDKDatabaseFetcher";
    /**
     * Lock for mapTableCounts; it is static because the map is static and shared by every
     * instance.
     */
    private static final Object objSync = new Object();
    /**
     * Cached row count keyed by table name. A table gets an entry only in refreshTableCount, and
     * the increment and decrement helpers skip tables that have no entry, so they never add one.
     */
    private static HashMap<String, Integer> mapTableCounts = new HashMap<>();

    private Context context;

    public CMSDKDatabaseFetcher(Context context)
    {
        this.context = context;
    }

    /**
     * Lowers the cached count for the item's table by one; does nothing when that table has no
     * cached count.
     */
    private void decrementCount(Itemable itemable)
    {
        synchronized (objSync)
        {
            Integer count = mapTableCounts.get(itemable.getTableName());
            if (count != null)
                mapTableCounts.put(itemable.getTableName(), --count);
        }
    }

    /**
     * Builds the where clause "userCol=userId" and puts the filter and AND in front when there is
     * one; e.g. filter "id>40" and user 7 give "id>40 AND user_id=7". The result is capped at
     * batchSize rows and ordered by the primary id column. An empty result becomes null.
     */
    private ArrayList<Itemable> doFetchEventsBatch(long userId, Itemable itemable, String primaryIdColumnName, String userIdColumnName, String filter, int batchSize)
    {
        String selection = userIdColumnName + "=" + userId;
        if (!TextUtils.isEmpty(filter))
            selection = filter + " AND " + selection;

        ArrayList<Itemable> itemables = SQLDatabaseManager.getInstance(context).queryWithLimit(itemable, selection, primaryIdColumnName, null, null, String.valueOf(batchSize));

        if ( (itemables == null) || itemables.isEmpty() )
            return null;

        return itemables;
    }

    // from events, exclude items, which ids are listed in excludeIds
    private ArrayList<Itemable> excludeItemables(ArrayList<Itemable> items, List<Long> excludeIds)
    {
	    // no events to exclude, or no ids of events to exclude
        if ( (items == null) || items.isEmpty() || (excludeIds == null) || excludeIds.isEmpty() )
            return items;

        // select events which ids are listed in excludeIds
        ArrayList<Itemable> itemablesToDelete = new ArrayList<>();
        // Matches are gathered first and removed in a second loop, because removing from items
        // while iterating over it would throw ConcurrentModificationException. Each check scans
        // excludeIds, so the cost grows with items times excludeIds.
        for(Itemable itemable: items)
        {
            if ( excludeIds.contains(itemable.getPrimaryId()) )
                itemablesToDelete.add(itemable);
        }

        // remove events which ids are listed in excludeIds from the events list
        for(Itemable itemable: itemablesToDelete)
            items.remove(itemable);

        // This is the same list that was passed in, changed in place rather than copied.
        return items;
    }

    /**
     * Collects up to maxCount rows for the user by querying pages of primary ids above the last id
     * seen and dropping excluded ids. Example with maxCount 3 and excludeIds {2,3}: the first page
     * is 1,2,3, so lastId is 3 and [1] is kept. The next page, ids above 3, is 4,5,6, so lastId is
     * 6 and the list is [1,4,5,6]. That is more than 3, so [1,4,5] is returned.
     */
    private List<Itemable> fetchEventsBatch(long userId, Itemable itemable, String primaryIdColumnName, String userIdColumnName, int maxCount, List<Long> excludeIds, long lastAckEventId)
    {
        String filter = null; // to exclude already fetched events by the ending event id
        // A lastAckEventId of zero or less adds no id filter, so paging starts at the user's
        // lowest id.
        if (lastAckEventId > 0)
            filter = primaryIdColumnName + ">" + lastAckEventId;

        // A null or empty first page is returned unchanged, so callers must handle both.
        ArrayList<Itemable> itemables = doFetchEventsBatch(userId, itemable, primaryIdColumnName, userIdColumnName, filter, maxCount);
        if ( (itemables == null) || itemables.isEmpty() )
            return itemables;

        // the fetch cycle stops when enough events are collected
        // or the database returns a null or empty result

        // ending id of the last fetched event in this cycle, it's used to exclude already fetched events
        long lastId = itemables.get(itemables.size() - 1).getPrimaryId();

        // lastId is read before exclusion, so excluded rows at the end of a page still move the
        // cursor and are not fetched again.
        ArrayList<Itemable> currentItemables = excludeItemables(itemables, excludeIds); // store the fetched events

        // One page holds at most maxCount rows, so no trimming is needed on this early return.
        if (currentItemables.size() >= maxCount)
            return currentItemables;

        // The loop ends when a page comes back empty or enough rows are collected. Each pass moves
        // lastId forward, which relies on rows coming back in ascending id order.
        while(true)
        {
            // Only the lastId filter is used here; lastId is already above lastAckEventId, so that
            // filter would add nothing.
            itemables = doFetchEventsBatch(userId, itemable, primaryIdColumnName, userIdColumnName, primaryIdColumnName + ">" + lastId, maxCount);
            if ( (itemables == null) || itemables.isEmpty() )
                return currentItemables;

            // ending id of the last fetched event in this cycle, it's used to exclude already fetched events
            lastId = itemables.get(itemables.size() - 1).getPrimaryId();

            // exclude fetched events, which exist in excludeIds yet
            itemables = excludeItemables(itemables, excludeIds);
            // After exclusion a whole page can be empty; the loop still goes on because lastId has
            // moved.
            if ( !itemables.isEmpty() )
                currentItemables.addAll(itemables); // store the fetched events

            if (currentItemables.size() >= maxCount)
            {
                // subList returns a view backed by currentItemables, not a separate copy.
                if (currentItemables.size() > maxCount)
                    return currentItemables.subList(0, maxCount);

                return currentItemables;
            }
        }
    }

    /**
     * Raises the cached count for the item's table by one; tables with no cached count are left
     * alone.
     */
    private void incrementCount(Itemable itemable)
    {
        synchronized (objSync)
        {
            Integer count = mapTableCounts.get(itemable.getTableName());
            if (count != null)
                mapTableCounts.put(itemable.getTableName(), ++count);
        }
    }

    /**
     * Recounts each listed table from the database, overwriting whatever was cached; a null list
     * does nothing.
     */
    private void refreshTableCounts(List<Itemable> itemables)
    {
        if (itemables == null)
            return;

        for (Itemable itemable: itemables)
            refreshTableCount(itemable);
    }

    /**
     * Returns either just the notification event table or the other four event tables. Callers
     * that need all five call this once with each flag value.
     */
    public List<Itemable> buildEventsItemablesList(boolean bNotificationEventOnly)
    {
        List<Itemable> itemables = new ArrayList<Itemable>();

        if (bNotificationEventOnly)
        {
            itemables.add(new DbNotificationEvent());
        }
        else
        {
            itemables.add(new DbAppEvent());
            itemables.add(new DbMediaEvent());
            itemables.add(new DbConsumptionEvent());
            itemables.add(new DbCampaignPlayEvent());
        }

        return itemables;
    }

    /**
     * Lists the two tag tables; they are counted in the same cache as the event tables.
     */
    public List<Itemable> buildTagsItemablesList()
    {
        List<Itemable> itemables = new ArrayList<Itemable>();
        itemables.add(new DbConsumerTag());
        itemables.add(new DbMediaTag());

        return itemables;
    }

    /**
     * Checks room for one more row; e.g. a cached count of 500 with a limit of 500 gives 501 >
     * 500, so true.
     */
    public boolean checkIfExceedsMaxPerTableNumber(Itemable itemable, int maxEventsPerTable)
    {
        return checkIfExceedsMaxPerTableNumber(itemable, 1, maxEventsPerTable);
    }

    /**
     * The cached count drops only when the database reports at least one deleted row.
     */
    public boolean deleteItemable(Itemable itemable)
    {
        if ( SQLDatabaseManager.getInstance(context).delete(itemable) >= 1 )
        {
            decrementCount(itemable);
            return true;
        }

        return false;
    }

    /**
     * Without a silent user there is no active user, so null is returned. Otherwise, among rows
     * other than the silent user that have is_active=1, the last one in id order is returned, and
     * the silent user is returned when no such row exists.
     */
    public DbUserEntry fetchActiveUser(DbUserEntry silentUser)
    {
        if ( silentUser == null )
            silentUser = fetchSilentUser();

        if ( silentUser == null )
        {
            Logger.log(TAG, "fetchActiveUser: none, no silent user");
            return null;
        }

        // The silent user is excluded even if its own is_active flag is set.
        String where = "id!=" + silentUser.getPrimaryId() + " AND is_active=1";
        ArrayList<Itemable> itemables = SQLDatabaseManager.getInstance(context).query(silentUser, where, "id");
        if ( (itemables != null) && (itemables.size() > 0) )
        {
            // get the latest one
            Itemable itemable = itemables.get(itemables.size() - 1);
            if ( itemable != null )
            {
                Logger.log(TAG, "fetchActiveUser: id=" + itemable.getPrimaryId() + "; sessionId=" + ((DbUserEntry)itemable).getSessionId());
                return (DbUserEntry)itemable;
            }
        }

        Logger.log(TAG, "fetchActiveUser: using silent user");
        return silentUser;
    }

    /**
     * With lastId -1 the search starts from the user's first tag; otherwise it returns the single
     * tag with the next id above lastId. The instanceof check also turns a null result into null.
     */
    public Itemable fetchNextConsumerTag(long userId, long lastId)
    {
        SQLDatabaseManager dbManager = SQLDatabaseManager.getInstance(context);
        Itemable consumerTag = new DbConsumerTag();

        String selection = consumerTag.getUserIdColumnName() + "=" + userId;
        if ( lastId > -1 )
            selection += ( " AND " + consumerTag.getPrimaryIdColumnName() + ">" + lastId );

        consumerTag = dbManager.query(consumerTag, selection, "id", null, null, "1");
        if ( consumerTag instanceof DbConsumerTag )
            return consumerTag;

        return null;
    }

    /**
     * Same as fetchNextConsumerTag, but for the media tag table.
     */
    public Itemable fetchNextMediaTag(long userId, long lastId)
    {
        SQLDatabaseManager dbManager = SQLDatabaseManager.getInstance(context);
        Itemable mediaTag = new DbMediaTag();

        String selection = mediaTag.getUserIdColumnName() + "=" + userId;
        if ( lastId > -1 )
            selection += ( " AND " + mediaTag.getPrimaryIdColumnName() + ">" + lastId );

        mediaTag = dbManager.query(mediaTag, selection, "id", null, null, "1");
        if ( mediaTag instanceof DbMediaTag )
            return mediaTag;

        return null;
    }

    /**
     * currentTag only chooses which table to read, and none of its own values are used. Any other
     * type, or null, gives null.
     */
    public Itemable fetchNextTag(Itemable currentTag, long userId, long lastId)
    {
        if ( currentTag instanceof DbConsumerTag )
            return fetchNextConsumerTag(userId, lastId);

        if ( currentTag instanceof DbMediaTag )
            return fetchNextMediaTag(userId, lastId);

        return null;
    }

    /**
     * There is no where clause, so the first user row in id order is the silent user no matter
     * which fields it holds.
     */
    public DbUserEntry fetchSilentUser()
    {
        SQLDatabaseManager dbManager = SQLDatabaseManager.getInstance(context);
        Itemable silentUser = new DbUserEntry();

        // arrange by ids, and limit to select only the first one
        silentUser = dbManager.query(silentUser, null, "id", null, null, "1");
        if ( silentUser instanceof DbUserEntry )
        {
            Logger.log(TAG, "fetchSilentUser: id=" + silentUser.getPrimaryId() + "; sessionId=" + ((DbUserEntry)silentUser).getSessionId());
            return (DbUserEntry)silentUser;
        }

        Logger.log(TAG, "fetchSilentUser: none");
        return null;
    }

    /**
     * Reads one user row by primary id and returns null when no row has that id.
     */
    public DbUserEntry fetchUserById(long userId)
    {
        SQLDatabaseManager dbManager = SQLDatabaseManager.getInstance(context);

        Itemable silentUser = new DbUserEntry();
        String where = "id = " + userId;

        silentUser = dbManager.query(silentUser, where, "id", null, null, "1");
        if ( silentUser instanceof DbUserEntry )
        {
            Logger.log(TAG, "fetchUserById: id=" + silentUser.getPrimaryId() + "; sessionId=" + ((DbUserEntry)silentUser).getSessionId());
            return (DbUserEntry)silentUser;
        }

        Logger.log(TAG, "fetchUserById(" + userId + "): none" );
        return null;
    }

    /**
     * Rows whose session_id is NULL or the empty string are both left out.
     */
    public List<Itemable> fetchUsersWithSessions()
    {
        // fetch all user entries with non empty session ids
        String selection = "session_id IS NOT NULL AND session_id!=''";
        return SQLDatabaseManager.getInstance(context).query(new DbUserEntry(), selection, "id");
    }

    /**
     * Passes a null appVersion, which the full overload replaces with
     * Configuration.getAppVersion().
     */
    public boolean insertActiveUser(String userName, boolean mergeData, Map<?, ?> userAttributes, String deviceId, String password, long householdId, long consumerId, String sessionId, String profile, boolean childProfile)
    {
        return insertActiveUser(userName, mergeData, userAttributes, deviceId, password, householdId, consumerId, sessionId, null, profile, childProfile);
    }

    /**
     * -1 is given as the id of the new row. insert returns the new id, or a negative value on
     * failure, and the cached count rises only on success.
     */
    public boolean insertAppEvent(String eventName, long userId, String eventData, double latitude, double longitude, String provider)
    {
        DbAppEvent appEvent = new DbAppEvent(-1, eventName, userId, eventData, latitude, longitude, provider);
        long appEventId = SQLDatabaseManager.getInstance(context).insert(appEvent);

        if ( appEventId >= 0 )
        {
            incrementCount(appEvent);
            return true;
        }

        return false;
    }

    /**
     * Same flow as insertAppEvent, but for the campaign play event table.
     */
    public boolean insertCampaignEvent(String eventType, long deviceId, long campaignId, long userId, boolean notificationRequired, String latitude, String longitude, double altitude, double accuracy)
    {
        DbCampaignPlayEvent campEvent = new DbCampaignPlayEvent(-1, campaignId, eventType, deviceId, userId, notificationRequired, latitude, longitude, altitude, accuracy);
        long campEventId = SQLDatabaseManager.getInstance(context).insert(campEvent);

        if ( campEventId >= 0 )
        {
            incrementCount(campEvent);
            return true;
        }

        return false;
    }

    /**
     * Returns the new row id, or the negative value from a failed insert, instead of a boolean,
     * and stores cmsApply as 1 or 0.
     */
    public long insertConsumerTag(long userId, String tagName, String tagValue, boolean cmsApply)
    {
        DbConsumerTag consumerTag = new DbConsumerTag(-1, userId, tagName, tagValue, (cmsApply ? 1 : 0));
        long consumerTagId = SQLDatabaseManager.getInstance(context).insert(consumerTag);

        if ( consumerTagId >= 0 )
            incrementCount(consumerTag);

        return consumerTagId;
    }

    /**
     * Same flow as insertAppEvent, but for the consumption event table.
     */
    public boolean insertConsumptionEvent(String eventType, String frequency, long userId, long itemId, long consumerEventId, long deviceId, boolean notificationRequired, String itemType, String itemData, double latitude, double longitude, String provider)
    {
        DbConsumptionEvent consEvent = new DbConsumptionEvent(-1, eventType, frequency, userId, itemId, consumerEventId, deviceId, notificationRequired, itemType, itemData, latitude, longitude, provider);
        long consEventId = SQLDatabaseManager.getInstance(context).insert(consEvent);

        if ( consEventId >= 0 )
        {
            incrementCount(consEvent);
            return true;
        }

        return false;
    }

    /**
     * Same flow as insertAppEvent, but for the media event table; there is no user id argument
     * here.
     */
    public boolean insertMediaEvent(String eventType, String frequency, String mediaId, long deviceId, String responseStatus, double latitude, double longitude, String provider)
    {
        DbMediaEvent mediaEvent = new DbMediaEvent(-1, eventType, frequency, mediaId, deviceId, responseStatus, latitude, longitude, provider);
        long mediaEventId = SQLDatabaseManager.getInstance(context).insert(mediaEvent);

        if ( mediaEventId >= 0 )
        {
            incrementCount(mediaEvent);
            return true;
        }

        return false;
    }

    /**
     * Same as insertConsumerTag, but for the media tag table; it returns the row id or a negative
     * value.
     */
    public long insertMediaTag(long userId, String mediaId, String tagName, String tagValue, String tagQuality, boolean cmsApply)
    {
        DbMediaTag mediaTag = new DbMediaTag(-1, userId, mediaId, tagName, tagValue, tagQuality, (cmsApply ? 1 : 0));
        long mediaTagId = SQLDatabaseManager.getInstance(context).insert(mediaTag);

        if ( mediaTagId >= 0 )
            incrementCount(mediaTag);

        return mediaTagId;
    }

    /**
     * Same flow as insertAppEvent, but for the notification event table.
     */
    public boolean insertNotificationEvent(String eventType, String frequency, long userId, String itemId, double latitude, double longitude, String provider)
    {
        DbNotificationEvent consEvent = new DbNotificationEvent(-1, eventType, frequency, userId, itemId, latitude, longitude, provider);
        long consEventId = SQLDatabaseManager.getInstance(context).insert(consEvent);

        if ( consEventId >= 0 )
        {
            incrementCount(consEvent);
            return true;
        }

        return false;
    }

    /**
     * Passes a null appVersion, so the current app version is stored.
     */
    public boolean insertOrUpdateSilentUser(String userName, boolean mergeData, Map<?, ?> userAttributes, String extraData, String deviceId, String password, long householdId, long consumerId, String sessionId)
    {
        return insertOrUpdateSilentUser(userName, mergeData, userAttributes, extraData, deviceId, password, householdId, consumerId, sessionId, null);
    }

    /**
     * Loads every user ordered by id and keeps the first row as the silent user. With fewer than
     * two rows there is nothing to delete. The events, tags and extra data of all other users are
     * deleted, and then their user rows.
     */
    public void killNonSilentUsersAndTheirData()
    {
        SQLDatabaseManager dbManager = SQLDatabaseManager.getInstance(context);

        ArrayList<Itemable> itemables = dbManager.query(new DbUserEntry(), null, "id", null);
        if ( (itemables == null) || (itemables.size() < 2) )
            return;

        // remove(0) uses the int index overload, so it drops the silent user at position 0 and not
        // an element equal to 0.
        itemables.remove(0);

        // ids of all users except of the silent user
        ArrayList<Long> userIds = new ArrayList<Long>();
        for(Itemable itemable: itemables)
            userIds.add(itemable.getPrimaryId());

        // kill their events
        dbManager.deleteById(new DbAppEvent(), "user_id", userIds);
        dbManager.deleteById(new DbMediaEvent(), "user_id", userIds);
        dbManager.deleteById(new DbConsumptionEvent(), "user_id", userIds);
        // Some tables get their user column name from the item itself; the others use "user_id"
        // directly.
        dbManager.deleteById(new DbCampaignPlayEvent(), new DbCampaignPlayEvent().getUserIdColumnName(), userIds);
        dbManager.deleteById(new DbNotificationEvent(), new DbNotificationEvent().getUserIdColumnName(), userIds);

        // kill their user tags
        dbManager.deleteById(new DbConsumerTag(), "user_id", userIds);
        dbManager.deleteById(new DbMediaTag(), new DbMediaTag().getUserIdColumnName(), userIds);

        // kill their user extra data
        dbManager.deleteById(new DbUserExtraDataEntry(), "user_id", userIds);

        // kill the original user entries
        dbManager.deleteById(new DbUserEntry(), "id", userIds);

        // These bulk deletes do not touch the cached counts, so every counted table that is
        // already cached is recounted from the database.
        List<Itemable> countedItemables = buildTagsItemablesList();
        countedItemables.addAll(buildEventsItemablesList(false));
        countedItemables.addAll(buildEventsItemablesList(true));
        for (Itemable countedItemable: countedItemables)
            refreshCachedTableCount(countedItemable);
    }

    /**
     * The cache check happens under the lock, but the database count runs outside it, so objSync
     * is not held during the query. Tables that were never cached stay uncached.
     */
    private void refreshCachedTableCount(Itemable itemable)
    {
        boolean cached;
        synchronized (objSync)
        {
            cached = mapTableCounts.containsKey(itemable.getTableName());
        }

        if (cached)
            refreshTableCount(itemable);
    }

    /**
     * Counts every row in the table with joinQueryCount, using one table and no filters, and
     * overwrites the cached value. This also turns caching on for that table.
     */
    public void refreshTableCount(Itemable itemable)
    {
        int count = SQLDatabaseManager.getInstance(context).joinQueryCount(true, new Itemable[] { itemable }, null, null, null, null, null, null);

        synchronized (objSync)
        {
            mapTableCounts.put(itemable.getTableName(), count);
        }

        Logger.log(TAG, "refreshTableCount: " + itemable.getTableName() + ": " + count);
    }

    /**
     * Deletes all items in one call and lowers the first item's table count by the number of rows
     * actually deleted. This only works when every item comes from that same table.
     */
    public void removeEventsBatchFromDatabase(List<Itemable> items)
    {
        if ( (items == null) || items.isEmpty() )
            return;

        int numberOfDeletedItems = SQLDatabaseManager.getInstance(context).delete(items);
        decrementCount(items.get(0), numberOfDeletedItems);
    }

    /**
     * Rewrites the user row with is_active set to 0 and with the current app version and app code;
     * all other fields are copied. Returns true when at least one row was updated.
     */
    public boolean unregisterUser(DbUserEntry fullUserEntry)
    {
        DbUserEntry userEntry = new DbUserEntry(fullUserEntry.getPrimaryId(), fullUserEntry.getUserName(),
                fullUserEntry.getMergeData(), fullUserEntry.getExtraData(),
                fullUserEntry.getDeviceId(), fullUserEntry.getPasskey(), fullUserEntry.getConsumerId(), fullUserEntry.getHouseholdId(), fullUserEntry.getSessionId(),
                Configuration.getAppVersion(), PersistentConfiguration.getInstance().getAppCode(), 0, fullUserEntry.getProfile(), fullUserEntry.isChildProfile());

        Logger.log(TAG, "unregisterUser: user.id=" + fullUserEntry.getPrimaryId());
        return SQLDatabaseManager.getInstance(context).update(userEntry) > 0;
    }

    /**
     * Changes only profile and the child flag. The stored app version and app code, the active
     * flag and the credentials are copied unchanged.
     */
    public boolean updateDataOfUser(DbUserEntry fullUserEntry, String profile, boolean isChildProfile)
    {
        DbUserEntry userEntry = new DbUserEntry(fullUserEntry.getPrimaryId(), fullUserEntry.getUserName(),
                fullUserEntry.getMergeData(), fullUserEntry.getExtraData(),
                fullUserEntry.getDeviceId(), fullUserEntry.getPasskey(), fullUserEntry.getConsumerId(), fullUserEntry.getHouseholdId(), fullUserEntry.getSessionId(),
                fullUserEntry.getAppVerOnSession(), fullUserEntry.getAppCodeOnSession(),
                fullUserEntry.getIsActive(), profile, isChildProfile);

        Logger.log(TAG, "updateDataOfUser: user.id=" + fullUserEntry.getPrimaryId() + "; profile=[" + profile + "]; isChildProfile=" + isChildProfile);
        return SQLDatabaseManager.getInstance(context).update(userEntry) > 0;
    }

    // return 'true' if the maximum number of entries has been reached, so no more
    // entries should be added to the database
    public boolean checkIfExceedsMaxPerTableNumber(Itemable itemable, int additionalRows, int maxEventsPerTable)
    {
        // A table with no cached count never counts as full. Example: cached 498, additionalRows
        // 3, limit 500 gives 501 > 500, so true; with 497 the sum is 500, so false.
        synchronized (objSync)
        {
            Integer count = mapTableCounts.get(itemable.getTableName());
            if ( count == null )
                return false;

            return (count + additionalRows) > maxEventsPerTable;
        }
    }

    /**
     * userAttributes is stored as a JSON string, or as an empty string when null. The new row is
     * created with is_active=1, and an empty appVersion falls back to the current one. The user
     * table is not in the count cache, so no count changes here.
     */
    public boolean insertActiveUser(String userName, boolean mergeData, Map<?, ?> userAttributes, String deviceId, String password, long householdId, long consumerId, String sessionId, String appVersion, String profile, boolean childProfile)
    {
        DbUserEntry user = new DbUserEntry(-1, userName, (mergeData ? 1 : 0), (userAttributes != null ? (new JSONObject(userAttributes)).toString() : ""),
                deviceId, password, consumerId, householdId, sessionId, (TextUtils.isEmpty(appVersion) ? Configuration.getAppVersion() : appVersion), PersistentConfiguration.getInstance().getAppCode(), 1, profile, childProfile);

        // reset isActive fields of all existing users
        ContentValues cv = new ContentValues();
        // Every existing row has is_active cleared first (a null where clause covers all rows), so
        // the row inserted next is the only active one.
        cv.put("is_active", 0);
        SQLDatabaseManager.getInstance(context).updateTable(user, cv, null);

        long userId = SQLDatabaseManager.getInstance(context).insert(user);
        Logger.log(TAG, "insertActiveUser: user.id=" + userId);
        // Success here needs an id greater than zero.
        return userId > 0;
    }

    /**
     * When userAttributes is not null, its JSON replaces extraData. The silent user's profile and
     * child flag are kept, and is_active is always 0. The existing silent row is updated when
     * there is one; otherwise a new row is inserted.
     */
    public boolean insertOrUpdateSilentUser(String userName, boolean mergeData, Map<?, ?> userAttributes, String extraData, String deviceId, String password, long householdId, long consumerId, String sessionId, String appVersion)
    {
        DbUserEntry silentUser = fetchSilentUser();

        SQLDatabaseManager dbManager = SQLDatabaseManager.getInstance(context);

        // identifier of the silent user exists, just update its record
        long userId = -1;
        if ( silentUser != null )
            userId = silentUser.getPrimaryId();

        DbUserEntry user = new DbUserEntry(userId, userName, (mergeData ? 1 : 0), (userAttributes != null ? (new JSONObject(userAttributes)).toString() : extraData),
                        deviceId, password, consumerId, householdId, sessionId, (TextUtils.isEmpty(appVersion) ? Configuration.getAppVersion() : appVersion), PersistentConfiguration.getInstance().getAppCode(), 0, (silentUser != null ? silentUser.getProfile() : null), (silentUser != null ? silentUser.isChildProfile() : false));

        // silent user's record is already created in the database, just update it
        if ( silentUser != null )
        {
            Logger.log(TAG, "updateSilentUser: user.id=" + user.getPrimaryId());
            return dbManager.update(user) > 0;
        }

        userId = dbManager.insert(user);
        Logger.log(TAG, "insertSilentUser: user.id=" + userId);
        return (userId >= 0);
    }

    /**
     * The database is read only while the cache is empty, so once any table is cached, later calls
     * just log the map. This should run before the per-table limit check is relied on.
     */
    public void refreshTableCounts()
    {
        if ( mapTableCounts.isEmpty() )
        {
            refreshTableCounts(buildTagsItemablesList());
            refreshTableCounts(buildEventsItemablesList(false));
            refreshTableCounts(buildEventsItemablesList(true));
        }

        Logger.log(TAG, "refreshTableCounts: " + mapTableCounts);
    }

    /**
     * Subtracts decrementBy from the cached count with no lower bound; uncached tables are
     * skipped.
     */
    private void decrementCount(Itemable itemable, int decrementBy)
    {
        synchronized (objSync)
        {
            Integer count = mapTableCounts.get(itemable.getTableName());
            if (count != null)
                mapTableCounts.put(itemable.getTableName(), count - decrementBy);
        }
    }

    /**
     * An empty password keeps the stored passkey. App version and app code are reset to the
     * current values, and the active flag and profile fields are kept.
     */
    public boolean updateDataOfUser(DbUserEntry fullUserEntry, String deviceId, String password, long householdId, long consumerId, String sessionId)
    {
        DbUserEntry userEntry = new DbUserEntry(fullUserEntry.getPrimaryId(), fullUserEntry.getUserName(),
                fullUserEntry.getMergeData(), fullUserEntry.getExtraData(),
                deviceId, (TextUtils.isEmpty(password) ? fullUserEntry.getPasskey() : password), consumerId, householdId, sessionId,
                Configuration.getAppVersion(), PersistentConfiguration.getInstance().getAppCode(),
                fullUserEntry.getIsActive(), fullUserEntry.getProfile(), fullUserEntry.isChildProfile());

        Logger.log(TAG, "updateDataOfUser: user.id=" + fullUserEntry.getPrimaryId());
        return SQLDatabaseManager.getInstance(context).update(userEntry) > 0;
    }

    /**
     * The batch size comes from PersistentConfiguration; an afterEventId greater than zero starts
     * the paging just after that id.
     */
    public List<Itemable> fetchEventsBatch(long userId, Itemable itemable, List<Long> excludeIds, long afterEventId)
    {
        return fetchEventsBatch(userId, itemable, itemable.getPrimaryIdColumnName(), itemable.getUserIdColumnName(), PersistentConfiguration.getInstance().getEventsBatchSize(), excludeIds, afterEventId);
    }

    /**
     * Loads the row by id first and returns false when it does not exist. Otherwise it applies the
     * same field rules as the overload that takes a DbUserEntry.
     */
    public boolean updateDataOfUser(long userId, String deviceId, String password, long householdId, long consumerId, String sessionId)
    {
        DbUserEntry fullUserEntry = fetchUserById(userId);

        if ( fullUserEntry != null )
        {
            DbUserEntry userEntry = new DbUserEntry(fullUserEntry.getPrimaryId(), fullUserEntry.getUserName(),
                    fullUserEntry.getMergeData(), fullUserEntry.getExtraData(),
                    deviceId, (TextUtils.isEmpty(password) ? fullUserEntry.getPasskey() : password), consumerId, householdId, sessionId,
                    Configuration.getAppVersion(), PersistentConfiguration.getInstance().getAppCode(),
                    fullUserEntry.getIsActive(), fullUserEntry.getProfile(), fullUserEntry.isChildProfile());

            Logger.log(TAG, "updateDataOfUser by userId: user.id=" + fullUserEntry.getPrimaryId());
            return SQLDatabaseManager.getInstance(context).update(userEntry) > 0;
        }

        return false;
    }
}
