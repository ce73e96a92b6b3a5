/*
 * Reads a user's saved media consumption state and reports playback positions, both through the
 * shared request pipeline. Each public operation first checks for a current user. It then builds a
 * medium-priority RequestHolder for the user's primary id, with a request builder and a response
 * processor, and adds it to RequestsPipelineManager, so the result arrives only after the request
 * has been processed. Read results are parsed into a ConsumptionStateReadHolder and posted to the
 * main thread through the handler made in initialize. Position reports notify the ConsumptionEvent
 * straight from the processor. Configuration.GLOBALCONTEXT must be set before the first
 * getInstance call, because initialize takes its main looper.
 */
package com.elveto.cmsdkCore.managers.events;

import android.os.Handler;
import android.text.TextUtils;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.consumption.ConsumptionStateReadCallback;
import com.elveto.cmsdkCore.consumption.ConsumptionStateReadHolder;
import com.elveto.cmsdkCore.dao.DbUserEntry;
import com.elveto.cmsdkCore.events.ConsumptionEvent;
import com.elveto.cmsdkCore.events.MediaEvent;
import com.elveto.cmsdkCore.managers.access.SignupManager;
import com.elveto.cmsdkCore.managers.comm.ConsumptionStateReadRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.ConsumptionStateUpdateRequestBuilder;
import com.elveto.cmsdkCore.managers.comm.base.RequestHolder;
import com.elveto.cmsdkCore.managers.comm.base.RequestHolderFactory;
import com.elveto.cmsdkCore.managers.comm.base.RequestsPipelineManager;
import com.elveto.cmsdkCore.managers.util.BaseManager;
import com.elveto.cmsdkCore.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConsumptionStateManager extends BaseManager {
    private static final String TAG = "ConsumptionStateManager";

    private static volatile ConsumptionStateManager mInstance;

    private Handler mMainThreadHandler;

    private ConsumptionStateManager() {
    }

    public static ConsumptionStateManager getInstance() {
        if (mInstance == null) {
            synchronized (ConsumptionStateManager.class) {
                if (mInstance == null) {
                    final ConsumptionStateManager instance = new ConsumptionStateManager();
                    instance.initialize();
                    // The instance is assigned to the volatile field only after initialize, so
                    // other threads never see it without its context and handler.
                    mInstance = instance;
                }
            }
        }

        return mInstance;
    }


    private void initialize() {
        mContext = Configuration.GLOBALCONTEXT;
        // The handler is bound to the main looper, so runnables posted to it run on the main
        // thread.
        mMainThreadHandler = new Handler(mContext.getMainLooper());
    }


    public void cancel() {
    }


    public void readConsumptionState(
            final String mediaId,
            final CMSDKTypes.ContentType contentType,
            final ConsumptionStateReadCallback consumptionStateReadCallback) {
        // With no current user, the failure callback runs at once on the caller's thread and no
        // request is sent.
        final DbUserEntry user = SignupManager.getInstance().getCurrentUser();
        if (user == null) {
            Logger.log(TAG, "No current user!");
            consumptionStateReadCallback.onConsumptionStateReadFailure();
            return;
        }
        // The handler is copied into a final local so the anonymous processor can capture it.
        final Handler mainThreadHandler = mMainThreadHandler;
        RequestHolder requestHolder =
                RequestHolderFactory.createRequestHolder(
                        mContext,
                        RequestHolderFactory.Priority.MEDIUM,
                        user.getPrimaryId(),
                        new ConsumptionStateReadRequestBuilder(
                                mediaId,
                                contentType,
                                user.getProfile()),
                        new RequestHolderFactory.BaseManagerWsResponseProcessor<ConsumptionStateManager>(this) {
                            @Override
                            public void onProcessResponse(ConsumptionStateManager baseManager, Map<?, ?> response) {
                                ConsumptionStateReadHolder ret = null;
                                try {
                                    // Only a response whose "code" value prints as "200" is
                                    // parsed. A missing "code" key throws from toString; the
                                    // finally block still posts a failure, and the exception then
                                    // leaves onProcessResponse.
                                    if (baseManager != null && response != null
                                            && response.get("code").toString().equals("200")) {
                                        final Map<?, ?> mapData = (Map<?, ?>) response.get("data");
                                        // A missing "data" map leaves ret null, which ends in the
                                        // failure callback.
                                        if (mapData != null) {
                                            final Object objResponseResultItems = mapData.get("result_items");
                                            // If "result_items" is absent or is not an ArrayList,
                                            // the else branch returns a successful result with an
                                            // empty list, not a failure.
                                            if (objResponseResultItems instanceof ArrayList) {
                                                @SuppressWarnings("unchecked")
                                                final ArrayList<Map<?, ?>> responseResultItems =
                                                        (ArrayList<Map<?, ?>>) objResponseResultItems;
                                                final ArrayList<ConsumptionStateReadHolder.ConsumptionStateReadEntry> entryList =
                                                        new ArrayList<>();
                                                for (final Map<?, ?> responseResultItemEntry :
                                                        responseResultItems) {
                                                    // media_id and media_kind have no fallback. If
                                                    // either key is missing, toString throws, the whole
                                                    // parse stops and failure is reported. The numeric
                                                    // fields below fall back to zero instead.
                                                    final String mediaId =
                                                            responseResultItemEntry.get("media_id").toString();
                                                    final String mediaKind =
                                                            responseResultItemEntry.get("media_kind").toString();
                                                    // Each numeric field defaults to 0 when its key is
                                                    // missing or its text is not a whole number. For
                                                    // example, a location of "12.5" fails
                                                    // Long.parseLong, location stays 0, and the entry is
                                                    // still added. Catching Throwable covers both the
                                                    // NullPointerException from a missing key and
                                                    // NumberFormatException.
                                                    long location = 0L;
                                                    try {
                                                        location =
                                                                Long.parseLong(responseResultItemEntry
                                                                        .get("location")
                                                                        .toString());
                                                    } catch (final Throwable tExc) {
                                                        Logger.log(TAG, "Failed to fetch location", tExc);
                                                    }
                                                    long mediaDuration = 0L;
                                                    try {
                                                        mediaDuration =
                                                                Long.parseLong(responseResultItemEntry
                                                                        .get("total_duration")
                                                                        .toString());
                                                    } catch (final Throwable tExc) {
                                                        Logger.log(TAG, "Failed to fetch mediaDuration", tExc);
                                                    }
                                                    long totalWatchedDuration = 0L;
                                                    try {
                                                        totalWatchedDuration =
                                                                Long.parseLong(responseResultItemEntry
                                                                        .get("total_watched_duration")
                                                                        .toString());
                                                    } catch (final Throwable tExc) {
                                                        Logger.log(
                                                                TAG,
                                                                "Failed to fetch totalWatchedDuration",
                                                                tExc);
                                                    }
                                                    entryList.add(
                                                            new ConsumptionStateReadHolder.ConsumptionStateReadEntry(
                                                                    mediaId,
                                                                    mediaKind,
                                                                    location,
                                                                    mediaDuration,
                                                                    totalWatchedDuration));
                                                }
                                                // Entries keep the order of the response's
                                                // result_items.
                                                ret = new ConsumptionStateReadHolder(entryList);
                                            } else {
                                                ret = new ConsumptionStateReadHolder(
                                                        new ArrayList<ConsumptionStateReadHolder.ConsumptionStateReadEntry>());
                                            }
                                        }
                                    }
                                } finally {
                                    // The callback is always notified, with failure when no result was built
                                    final ConsumptionStateReadHolder result = ret;
                                    // ret is reassigned above, so it is copied into the final
                                    // result that the runnable can capture. Both outcomes are
                                    // posted so the callback always runs on the main thread.
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (result == null) {
                                                consumptionStateReadCallback.onConsumptionStateReadFailure();
                                            } else {
                                                consumptionStateReadCallback.onConsumptionStateReadSuccess(result);
                                            }
                                        }
                                    });
                                }
                            }
                        });
        // The request is only queued here. If this user's pipeline is in blocked-on-retry mode and
        // the holder is not allowed in that mode, the pipeline drops it and neither callback ever
        // runs.
        RequestsPipelineManager.getInstance().addRequest(requestHolder);
    }


    public void reportConsumptionPosition(
            final ConsumptionEvent consumptionEvent) {
        // A null event returns without notifying anyone, since there is nothing to call. An event
        // with an invalid media id gets the failure callback.
        if ((consumptionEvent == null) || (! MediaEvent.checkValidMediaId(consumptionEvent.getMediaId()))) {
            if (consumptionEvent != null) {
                consumptionEvent.onPositionReportingFailed();
            }
            return;
        }

        // Each early exit from here on calls onPositionReportingFailed at once, on the caller's
        // thread, and sends nothing.
        if (PersistentConfiguration.getInstance().isDisabledCompileTimeOrRunTime()) {
            consumptionEvent.onPositionReportingFailed();
            return;
        }

        if (!SignupManager.getInstance().hasActiveSessionForEventsAndTags()) {
            Logger.log(TAG, "Can't report position - Invalid Session");
            consumptionEvent.onPositionReportingFailed();
            return;
        }

        final DbUserEntry user = SignupManager.getInstance().getCurrentUser();
        if (user == null) {
            Logger.log(TAG, "No current user!");
            consumptionEvent.onPositionReportingFailed();
            return;
        }

        // The payload map is handed to ConsumptionStateUpdateRequestBuilder, which builds the
        // request from it.
        final Map<Object, Object> mapPayload = new HashMap<>();
        mapPayload.put("media_id", consumptionEvent.getMediaId());
        mapPayload.put("media_kind", consumptionEvent.getMediaKind());

        mapPayload.put("metric", "seconds");

        // The event's times are in milliseconds and are sent in seconds, matching "metric", by
        // integer division that truncates. For example, a position of 90500 ms becomes location
        // 90.
        mapPayload.put("location", (consumptionEvent.getPosition() / 1000L));
        // lifetime_days and total_duration are left out when they are zero or negative, and
        // user_profile is left out when it is null or empty.
        if (consumptionEvent.getLifeTimeDays() > 0) {
            mapPayload.put("lifetime_days", consumptionEvent.getLifeTimeDays());
        }
        if (consumptionEvent.getMediaDuration() > 0L) {
            mapPayload.put("total_duration", consumptionEvent.getMediaDuration() / 1000L);
        }
        final String userProfile = user.getProfile();
        if (! TextUtils.isEmpty(userProfile)) {
            mapPayload.put("user_profile", userProfile);
        }
        // Only the time watched since the last position report is sent; for example, 45999 ms
        // becomes 45.
        mapPayload.put("total_watched_duration", consumptionEvent.getWatchedDurationSinceLastReportPosition() / 1000L);

        // The duration is read now, when the request is built, so onPositionReported gets this
        // value even if playback goes on before the response arrives.
        final long currentWatchedDuration = consumptionEvent.getDuration();
        RequestHolder requestHolder =
                RequestHolderFactory.createRequestHolder(
                        mContext,
                        RequestHolderFactory.Priority.MEDIUM,
                        user.getPrimaryId(),
                        new ConsumptionStateUpdateRequestBuilder(mapPayload),
                        new RequestHolderFactory.BaseManagerWsResponseProcessor<ConsumptionStateManager>(this) {
                            @Override
                            public void onProcessResponse(ConsumptionStateManager baseManager, Map<?, ?> response) {
                                // Any non-null response counts as success, whatever its content;
                                // only a null response is treated as failure.
                                if (response == null) {
                                    consumptionEvent.onPositionReportingFailed();
                                } else {
                                    consumptionEvent.onPositionReported(currentWatchedDuration);
                                }
                            }
                        });
        // This request goes to the same per-user pipeline as reads. A blocked pipeline can drop
        // it, and then neither event callback runs.
        RequestsPipelineManager.getInstance().addRequest(requestHolder);
    }
}
