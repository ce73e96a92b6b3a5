/*
 * Tracks one playback of a media item on top of ConsumptionEvent, turning millisecond position
 * reports into play_start, consume_part and resume_play events sent through EventManager.
 * lastStartPosition marks where the current consumed segment began. Each sent consume_part sets it
 * to -1, and the next updateToPosition with a non-negative position opens a new segment there.
 * updateToPosition feeds the play-start check, the periodic-part check and super.update in that
 * order, and scrub, pause, end, interrupt and stop all route through it before reporting.
 */
package com.elveto.cmsdkCore.integrations;

import android.text.TextUtils;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.events.CMSDKInternalEventUtils;
import com.elveto.cmsdkCore.events.ConsumptionEvent;
import com.elveto.cmsdkCore.events.MediaEvent;
import com.elveto.cmsdkCore.managers.events.EventManager;
import com.elveto.cmsdkCore.util.Logger;

import java.util.HashMap;

public class InternalConsumptionEvent extends ConsumptionEvent {

    private long lastStartPosition = 0;
    private long lastUpdatePosition = 0;

    private long uninterruptedPlayback = 0;

    private static final long SCRUB_ALLOWANCE_GAP_SECONDS = 2;
    private static final boolean TEST_ENABLE_DEBUG_OUTPUT = true;

    private boolean isScrubbing = false;
    private boolean hasSentPlayStart = false;
    private boolean hasBeenPaused = false;

    /**
     * A freshly generated random event id is added to extraData through CMSDKInternalEventUtils,
     * and the debug integration string is mapped to the consumption type.
     */
    InternalConsumptionEvent(String mediaId, CMSDKTypes.ContentType contentType, HashMap<String, String> extraData, long mediaDuration, int recordForReadIntervalSeconds, int lifeTimeDays, String integrationUsedByDebug) {
        super(mediaId, contentType, CMSDKTypes.consumptionTypeStringToEnumOrStream(integrationUsedByDebug), CMSDKInternalEventUtils.addExtraEventId(extraData, Configuration.generateRandomEventId()), mediaDuration, recordForReadIntervalSeconds, lifeTimeDays);
    }

    private String getLogHeader() {
        return "ICE [" + mediaId + '/' + mediaKind + "]";
    }

    /*
    Only explicit reported properly updates
    */
    void updateToPosition(long toPosition) {
        // Negative movement is clamped to 0, so a backward jump adds no played time. For example,
        // a last position of 5000 and a new one of 3000 give delta 0.
        long delta = Math.max(toPosition - lastUpdatePosition, 0);
        // The play_start check runs before super.update and adds delta itself to the current
        // duration.
        checkToSendPlayStartEvent(delta);
        checkToSendPeriodicConsumePartEvent(delta, toPosition);
        super.update(delta, toPosition);
        lastUpdatePosition = toPosition;
        isScrubbing = false;
        // If a consume part was just sent during this update, the next segment starts at this
        // position.
        if (lastStartPosition < 0 && toPosition >= 0) {
            fixLastPosition(toPosition);
        }
    }

    void fixLastPosition(long toPosition) {
        lastUpdatePosition = toPosition;
        lastStartPosition = toPosition;
    }

    /**
     * Only the first call of a scrub run reports. updateToPosition clears isScrubbing, and it is
     * set again at the end, so repeated calls without an update in between are ignored.
     */
    void onScrub(long toPosition) {
        if (!isScrubbing) {
            updateToPosition(toPosition);
            // only a jump of at least SCRUB_ALLOWANCE_GAP_SECONDS in either direction sends a consume part event
            long seekGap = Math.abs(toPosition - lastStartPosition);
            // For example, with a segment start of 10000, a scrub to 11500 gives a gap of 1500 and
            // sends nothing, while a scrub to 13000 gives 3000 and sends a part with reason scrub.
            if (seekGap >= (SCRUB_ALLOWANCE_GAP_SECONDS * 1000)) {
                sendConsumePart(toPosition, "scrub");
            }
        }
        isScrubbing = true;
    }

    void onScrubFromLastUpdatePosition() {
        onScrub(lastUpdatePosition);
    }

    @Override
    public void start(long startPosition) {
        // Only the first start resets the positions, the play_start flag and the uninterrupted
        // counter. Later calls while started do nothing.
        if (!isStarted()) {
            lastUpdatePosition = startPosition;
            lastStartPosition = startPosition;
            hasSentPlayStart = false;
            super.start(startPosition);
            resetUninterruptedPlayback();
        }
    }

    public void onPause(long toPosition) {
        updateToPosition(toPosition);
        sendConsumePart(toPosition, "pause");
        // The pause position becomes the next segment's start, so playback after resume is
        // measured from there.
        lastStartPosition = toPosition;
        hasBeenPaused = true;
    }

    public boolean hasBeenPaused() {
        return hasBeenPaused;
    }

    void onError() {
        incrementErrorCount();
    }

    void onUnpause() {
        // resume_play is sent once per pause, because the flag is cleared here.
        if (hasBeenPaused) {
            hasBeenPaused = false;
            EventManager.getInstance().reportEvent(new MediaEvent(mediaId, mediaContentType, "resume_play", extraData));
        }
    }

    void onEnd(long toPosition) {
        updateToPosition(toPosition);
        sendConsumePart(toPosition, "end");
    }

    void onInterrupt(long toPosition) {
        // A negative position means unknown, and the last updated position is used instead.
        if (toPosition < 0) {
            toPosition = lastUpdatePosition;
        }
        updateToPosition(toPosition);
        sendConsumePart(toPosition, "interrupt");
    }

    public void stop(long toPosition, boolean completed) {
        if (toPosition < 0) {
            toPosition = lastUpdatePosition;
        }
        updateToPosition(toPosition);
        super.stop(0, toPosition, completed);
        resetUninterruptedPlayback();
    }

    /**
     * Reports the segment from lastStartPosition to endPosition in whole seconds, then closes it
     * by setting the start to -1.
     */
    private void sendConsumePart(long endPosition, String reason) {
        if (TEST_ENABLE_DEBUG_OUTPUT) {
            Logger.log(getLogHeader(), "sendConsumePart: " + reason);
        }
        // With no open segment there is nothing to report.
        if (lastStartPosition < 0) {
            if (TEST_ENABLE_DEBUG_OUTPUT) {
                Logger.log(getLogHeader(), "sendConsumePart break: " + lastStartPosition);
            }
            return;
        }
        long startSeconds = lastStartPosition / 1000;
        long endSeconds = endPosition / 1000;
        // Segments that start and end in the same whole second are dropped. For example, 4200 and
        // 4900 both give 4, while 4900 and 5100 give 4 and 5 and are sent.
        if (startSeconds == endSeconds) {
            if (TEST_ENABLE_DEBUG_OUTPUT) {
                Logger.log(getLogHeader(), "sendConsumePart break: " + lastStartPosition + " vs " + endPosition);
            }
            return;
        }
        // extraData is copied so the segment keys are not written into the shared map.
        HashMap<String, String> extraEventData = extraData != null ? new HashMap<String, String>(extraData) : new HashMap<String, String>();
        extraEventData.put("start_time", String.valueOf(lastStartPosition / 1000));
        extraEventData.put("stop_time", String.valueOf(endSeconds));
        // Only parts that have a reason reset the uninterrupted counter. Periodic parts pass null,
        // so the counter keeps growing across them.
        if (!TextUtils.isEmpty(reason)) {
            extraEventData.put("stop_reason", reason);
            resetUninterruptedPlayback();
        }
        lastStartPosition = -1;
        EventManager.getInstance().reportEvent(new MediaEvent(mediaId, mediaContentType, "consume_part", extraEventData));
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    private void resetUninterruptedPlayback() {
        uninterruptedPlayback = 0;
    }

    /**
     * A part is sent each time the running uninterrupted total crosses a multiple of the
     * configured interval. For example, with an interval of 60000, a total of 59500 plus a delta
     * of 1000 gives 60500, which moves from 0 to 1 and sends a part. An interval of zero or less
     * disables the check.
     */
    private void checkToSendPeriodicConsumePartEvent(long delta, long currentPosition) {
        long configMilliseconds = Configuration.getUninterruptedPlayIntervalMs();
        if (configMilliseconds > 0) {
            double previousSent = Math.floor(uninterruptedPlayback / configMilliseconds);
            long totalAfterDelta = uninterruptedPlayback + delta;
            uninterruptedPlayback = totalAfterDelta;
            double nowSent = Math.floor(totalAfterDelta / configMilliseconds);
            if (nowSent > previousSent) {
                if (TEST_ENABLE_DEBUG_OUTPUT) {
                    Logger.log(getLogHeader(), "checkToSendPeriodicConsumePartEvent: " + previousSent + "->" + nowSent + "; configMilliseconds=" + configMilliseconds + "; uninterruptedPlayback=" + uninterruptedPlayback + "; currentPosition=" + currentPosition);
                }
                sendConsumePart(currentPosition, null);
            }
        }

    }

    private void checkToSendPlayStartEvent(long delta) {
        // play_start is sent once per start, when the played duration including this delta reaches
        // 1000 ms.
        if (!hasSentPlayStart && duration + delta >= 1000) {
            hasSentPlayStart = true;
            EventManager.getInstance().reportEvent(new MediaEvent(mediaId, mediaContentType, "play_start", extraData));
        }
    }

    public long getLastUpdatePosition() {
        return lastUpdatePosition;
    }

}
