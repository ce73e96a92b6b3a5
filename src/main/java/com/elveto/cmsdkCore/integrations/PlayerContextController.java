/*
 * Process-wide singleton that creates and owns PlayerContextHolders. In multiple-player mode, it
 * keeps one holder per media id and kind in a map guarded by objSync, and finishes holders that
 * are replaced or whose creator has been collected. Otherwise it keeps a single holder, reuses it
 * when the same media is announced again and finishes it on a change. getPlayerContextHolder reads
 * from whichever store the current mode selects. changeMedia does nothing while the SDK is
 * disabled.
 */
package com.elveto.cmsdkCore.integrations;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.logic.events.ActiveConsumptionEventsTracker;
import com.elveto.cmsdkCore.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class PlayerContextController{

    public static final String TAG = "PlayerContextController";

    private static volatile PlayerContextController mInstance = null;
    private static final Object objSync = new Object();

    private PlayerContextHolder playerContextHolder = null;

    private HashMap<String,PlayerContextHolder> mapOfHolders = new HashMap<>();

    private static String getGenericContentKey(String mediaId, CMSDKTypes.ContentType kind){
        // The key joins the id and the enum constant's name, so the same id with different kinds
        // gets separate holders.
        return mediaId + "__##__" + kind.name();
    }

    /**
     * Double-checked locking on the volatile field. It locks on the class object, not on objSync.
     */
    public static PlayerContextController getInstance() {
        if (mInstance == null) {
            synchronized (PlayerContextController.class) {
                if (mInstance == null) {
                    mInstance = new PlayerContextController();
                }
            }
        }
        return mInstance;
    }

    private void scanAndReleaseUnusedHolders() {
        synchronized (objSync) {
            Set<String> keys = mapOfHolders.keySet();
            if (!keys.isEmpty()) {
                // Keys are gathered first and removed after the loop, because removing from the
                // key set while iterating over it would throw ConcurrentModificationException.
                ArrayList<String> scheduledToRemove = new ArrayList<>();
                for (String key : keys) {
                    PlayerContextHolder holder = mapOfHolders.get(key);
                    if (holder != null && holder.canBeReleased()) {
                        scheduledToRemove.add(key);
                        // The holder's creator is already gone here, so getCreator returns null
                        // and the holder's creator check lets the finish through.
                        holder.finish(holder.getCreator(), -1, false);
                    }
                }
                for (String key : scheduledToRemove) {
                    mapOfHolders.remove(key);
                }
            }
        }
    }

    public void changeMedia(BaseIntegration creator, String mediaId, CMSDKTypes.ContentType contentType, HashMap<String, String> extraData, long duration, BaseIntegration.PlayerIntegrationConfiguration integrationConfiguration,String integrationUsedByDebug){
        if(PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()){
            Logger.log(TAG, "SDK is disabled! No playerContextHolder");
            return;
        }
        if (ActiveConsumptionEventsTracker.getInstance().shouldBeMultiplePlayersAllowed()) {
            // Holders whose creator has been collected are finished first. put then replaces any
            // holder under the same key, and the replaced holder is finished.
            scanAndReleaseUnusedHolders();
            PlayerContextHolder newHolder = new PlayerContextHolder(creator, mediaId, contentType, extraData, duration, integrationConfiguration, integrationUsedByDebug);
            synchronized (objSync) {
                PlayerContextHolder previous = mapOfHolders.put(getGenericContentKey(mediaId, contentType), newHolder);
                if (previous != null) {
                    previous.finish(previous.getCreator(), -1, false);
                }
            }
        } else {
            if (playerContextHolder != null) {
                if (playerContextHolder.isSameMedia(mediaId, contentType)) {
                    // no change
                    Logger.log(TAG, "Reusing playerContextHolder for mediaId=" + mediaId);
                    return;
                } else {
                    Logger.log(TAG, "Finishing playerContextHolder for mediaId=" + mediaId);
                    // The old holder only finishes if the given creator made it or its creator is
                    // gone. It is replaced below either way.
                    playerContextHolder.finish(creator, -1, false);
                }
            }
            playerContextHolder = new PlayerContextHolder(creator,mediaId,contentType,extraData,duration, integrationConfiguration, integrationUsedByDebug);
        }
    }

    /**
     * In multiple-player mode, returns null when no holder exists for the pair. In single mode,
     * the id and kind are ignored and the one holder, possibly null, is returned.
     */
    public PlayerContextHolder getPlayerContextHolder(String mediaId, CMSDKTypes.ContentType kind) {
        if (ActiveConsumptionEventsTracker.getInstance().shouldBeMultiplePlayersAllowed()) {
            synchronized (objSync) {
                return mapOfHolders.get(getGenericContentKey(mediaId, kind));
            }
        } else {
            return playerContextHolder;
        }
    }

}
