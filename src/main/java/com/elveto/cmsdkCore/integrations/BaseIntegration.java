/*
 * Base class for player integrations that remembers the media id and content kind last passed to
 * checkIfRequiresFinish. In multiple-player mode, announcing a different media finishes the
 * controller's holder for the new media before the new values are stored. It also tags extra data
 * with the integration's class name and the persistent configuration's timestamp.
 * PlayerIntegrationConfiguration carries the read-interval and lifetime values that
 * PlayerContextHolder passes into each consumption event it creates.
 */
package com.elveto.cmsdkCore.integrations;

import android.content.Context;
import android.text.TextUtils;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.logic.events.ActiveConsumptionEventsTracker;

import java.util.HashMap;

public class BaseIntegration {
    public static final boolean TEST_ENABLE_DEBUG_OUTPUT = true;
    protected String currentMediaId = null;
    protected CMSDKTypes.ContentType currentMediaKind = null;

    protected Context context;

    protected static final long REFRESH_DELAY = 500;
    protected static final int REFRESH_TIME_MESSAGE_ID = 100;

    public static class PlayerIntegrationConfiguration {
        /**
         * Both values default to 0, which PlayerContextHolder also uses when no configuration is
         * given.
         */
        int recordForReadIntervalSeconds = 0;
        int lifeTimeDays = 0;

        public PlayerIntegrationConfiguration() {
        }

        public int getLifeTimeDays() {
            return lifeTimeDays;
        }

        public int getRecordForReadIntervalSeconds() {
            return recordForReadIntervalSeconds;
        }

        public PlayerIntegrationConfiguration(int recordForReadIntervalSeconds, int lifeTimeDays) {
            this.recordForReadIntervalSeconds = recordForReadIntervalSeconds;
            this.lifeTimeDays = lifeTimeDays;
        }
    };

    /**
     * A non-null map is changed in place and returned, so the caller's map gains the debug keys. A
     * null input yields a new map. TEST_ENABLE_DEBUG_OUTPUT is a true constant, so both keys are
     * added.
     */
    protected HashMap<String, String> addDebugExtraData(HashMap<String, String> inputData) {
        HashMap<String, String> data = inputData == null ? new HashMap<String, String>() : inputData;
        if (TEST_ENABLE_DEBUG_OUTPUT) {
            data.put("_integration", this.getClass().getSimpleName());
            data.put("_integrationCreation", PersistentConfiguration.getInstance().getTimeStamp());
        }
        return data;
    }

    /**
     * Returns false only when a non-empty stored id and a non-null stored kind both match the new
     * pair. On the first call, with nothing stored, it returns true.
     */
    private boolean checkSwitchToMediaRequiresFinish(String newMediaID, CMSDKTypes.ContentType newContentType) {
        boolean result = true;
        if (!TextUtils.isEmpty(currentMediaId) && currentMediaKind != null && currentMediaId.equals(newMediaID) && currentMediaKind == newContentType) {
            result = false;
        }
        return result;
    }

    /**
     * The holder is finished with this integration as caller, position -1 and completed false. It
     * only acts if this integration created the holder or that creator is gone. The id and kind
     * are stored in either mode, so the next call compares against them.
     */
    protected void checkIfRequiresFinish(String newMediaID, CMSDKTypes.ContentType newContentType) {
        if (ActiveConsumptionEventsTracker.getInstance().shouldBeMultiplePlayersAllowed()) {
            if (checkSwitchToMediaRequiresFinish(newMediaID, newContentType)) {
                PlayerContextHolder contextHolder = PlayerContextController.getInstance().getPlayerContextHolder(newMediaID, newContentType);
                if (contextHolder != null) {
                    contextHolder.finish(this, -1, false);
                }
            }
        }
        currentMediaId = newMediaID;
        currentMediaKind = newContentType;
    }

}
