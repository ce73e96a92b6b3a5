/*
 * Adapts player callbacks (state changes, seeks, position updates, stop, repeat and errors) into
 * calls on one InternalConsumptionEvent per playback. The creating integration is held weakly, and
 * every public callback first checks that the caller is that creator, or that the creator is gone,
 * and otherwise ignores the call. finish reports an interrupt or end, stops the event and replaces
 * it with a fresh unstarted one with the same media duration, then clears the creator. After that,
 * any caller passes the check and canBeReleased returns true.
 */
package com.elveto.cmsdkCore.integrations;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.util.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PlayerContextHolder{

    public final static int STATE_IDLE = 1;
    public final static int STATE_BUFFERING = 2;
    public final static int STATE_READY = 3;
    public final static int STATE_ENDED = 4;

    private final static String TAG = "PlayerContextHolder";

    /**
     * A weak reference lets the integration be collected. canBeReleased treats a collected or
     * cleared creator as releasable.
     */
    private WeakReference<BaseIntegration> creator = null;

    private InternalConsumptionEvent event;

    private String mediaId;
    private CMSDKTypes.ContentType mediaKind;

    private HashMap<String, String> extraData;

    private BaseIntegration.PlayerIntegrationConfiguration configuration;

    private String consumptionType;

    private String getLogHeader(){
        return "PCH [" + mediaId + '/' + mediaKind + "]";
    }

    PlayerContextHolder(BaseIntegration creator, String mediaId, CMSDKTypes.ContentType kind, HashMap<String,String> extraData,long duration, BaseIntegration.PlayerIntegrationConfiguration integrationConfiguration, String integrationUsedByDebug){
        this.creator = new WeakReference<>(creator);
        this.mediaId = mediaId;
        this.mediaKind = kind;
        this.extraData = extraData;
        this.configuration = integrationConfiguration;
        this.consumptionType = integrationUsedByDebug;
        this.event = createEvent(duration);
        if(BaseIntegration.TEST_ENABLE_DEBUG_OUTPUT){
            Logger.log(getLogHeader(), "Creating new instance of playerContextHolder");
        }
    }

    private InternalConsumptionEvent createEvent(long mediaDuration){
        // With a null configuration, both the read interval and the lifetime are 0.
        return new InternalConsumptionEvent(
                this.mediaId,
                this.mediaKind,
                this.extraData,
                mediaDuration,
                this.configuration != null ? this.configuration.getRecordForReadIntervalSeconds() : 0,
                this.configuration != null ? this.configuration.getLifeTimeDays() : 0,
                consumptionType
        );
    }

    boolean isSameMedia(String mediaId, CMSDKTypes.ContentType kind) {
        return this.mediaId.equals(mediaId) && this.mediaKind == kind;
    }

    /**
     * Returns false only when the creator is still alive and is a different instance than the
     * caller. Instances are compared by identity.
     */
    private boolean checkCreator(BaseIntegration _creator){
        if(creator != null){
            BaseIntegration currentCreator =  creator.get();
            if(currentCreator != null && _creator != currentCreator){
                if(BaseIntegration.TEST_ENABLE_DEBUG_OUTPUT){
                    Logger.log(getLogHeader(), "checkCreator: wrong creator!");
                }
                return false;
            }
        }
        return true;
    }

    public void finish(BaseIntegration _creator, long position, boolean completed){
        if (!checkCreator(_creator)) {
            return;
        }
        if(BaseIntegration.TEST_ENABLE_DEBUG_OUTPUT){
            Logger.log(getLogHeader(), "finish pos=" + position + "; cP=" + completed);
        }
        // A position of -1 makes the event fall back to its last updated position. An unstarted
        // event is kept as is, but the creator is cleared in both cases.
        if (event.isStarted()) {
            if (!completed) {
                event.onInterrupt(position);
            } else {
                event.onEnd(position);
            }
            event.stop(position, completed);
            // The replacement event reuses the stopped event's media duration, so a later start on
            // this holder has a ready, unstarted event.
            event = createEvent(event.getMediaDuration());
        }
        creator.clear();
    }

    public boolean canBeReleased(){
        BaseIntegration currentCreator = null;
        if(creator != null){
            currentCreator =  creator.get();
        }
        return currentCreator == null;
    }

    public void onPlayerStateChanged(BaseIntegration _creator, boolean playWhenReady, int playbackState, long position){
        if (!checkCreator(_creator)) {
            return;
        }
        if(BaseIntegration.TEST_ENABLE_DEBUG_OUTPUT){
            Logger.log(getLogHeader(), "onPlayerStateChanged: pWR=" + playWhenReady + "; playbackState=" + playbackState + ";position=" + position);
        }

        // Playing and ready starts the event on first use, and after a pause it sends resume_play.
        if (playWhenReady && playbackState == STATE_READY) {
            if (!event.isStarted()) {
                event.start(position);
            }
            if (event.hasBeenPaused()) {
                event.onUnpause();
            }
        }
        // Repeated paused-and-ready callbacks call onPause again. The second consume part is
        // dropped while the position stays in the same second as the stored start.
        if (!playWhenReady && playbackState == STATE_READY && event.isStarted()) {
            if (BaseIntegration.TEST_ENABLE_DEBUG_OUTPUT) {
                Logger.log(getLogHeader(), "pause event?");
            }
            event.onPause(position);
        }

        // Reaching the end while playing finishes as completed, which also clears the creator.
        if (playWhenReady && playbackState == STATE_ENDED) {
            if (event.isStarted()) {
                if (BaseIntegration.TEST_ENABLE_DEBUG_OUTPUT) {
                    Logger.log(getLogHeader(), "complete event?");
                }
                finish(_creator, position, true);
            }

        }
    }

    public void onAboutToRepeatAgain(BaseIntegration _creator, long position) {
        if (!checkCreator(_creator)) {
            return;
        }
        if (event.isStarted()) {
            // The larger of the reported and recorded positions is used, so a lower reported
            // position does not shorten the final segment.
            finish(_creator, Math.max(position, event.getLastUpdatePosition()), true);
        }
        // finish leaves an unstarted event, so the repeat starts a new playback at position 0.
        if (!event.isStarted()) {
            event.start(0);
        }
    }

    public void onStop(BaseIntegration _creator, long position){
        if (!checkCreator(_creator)) {
            return;
        }
        finish(_creator, position, false);
    }

    public void onSeek(BaseIntegration _creator, long fromPosition, long toPosition){
        if (!checkCreator(_creator)) {
            return;
        }
        if (event.isStarted()) {
            Logger.log(getLogHeader(), "onSeek event? " + fromPosition + "->" + toPosition);
            // The scrub is reported at the old position, then the base moves to the new position
            // without counting the jump. For example, a seek from 30000 to 90000 adds no played
            // time, and a following update at 91000 adds 1000.
            event.onScrub(fromPosition);
            // update with "old" values here, then set it to the new value
            event.updateToPosition(fromPosition);
            event.fixLastPosition(toPosition);
        }
    }

    public void onSeekStartedUseLastUpdatePosition(BaseIntegration _creator){
        if (!checkCreator(_creator)) {
            return;
        }
        if (event.isStarted()) {
            Logger.log(getLogHeader(), "onSeekStartedUseLastUpdatePosition event");
            // The scrub is reported at the last known position. It stays marked as scrubbing until
            // the next update, and onSeekFinished then moves the base to the target.
            event.onScrubFromLastUpdatePosition();
        }
    }

    public void onSeekFinished(BaseIntegration _creator, long toPosition){
        if (!checkCreator(_creator)) {
            return;
        }
        if (event.isStarted()) {
            Logger.log(getLogHeader(), "onSeekFinished event: to=" + toPosition);
            event.fixLastPosition(toPosition);
        }
    }

    public void update(BaseIntegration _creator, long alwaysReportedCorrectPosition){
        // Passes a media duration of 0 to the three-argument update.
        update(_creator, alwaysReportedCorrectPosition, 0);
    }

    public void update(BaseIntegration _creator, long alwaysReportedCorrectPosition, long mediaDuration){
        if (!checkCreator(_creator)) {
            return;
        }
        // The duration is passed on every allowed call, even when the event is not started.
        // Positions are not counted while paused, until onUnpause clears the pause flag.
        event.setMediaDuration(mediaDuration);
        if(event.isStarted() && !event.hasBeenPaused()) {
            event.updateToPosition(alwaysReportedCorrectPosition);
        }
    }

    public void onError(BaseIntegration _creator){
        if (!checkCreator(_creator)) {
            return;
        }
        event.onError();
    }

    public String getMediaId(){
        return mediaId;
    }

    public CMSDKTypes.ContentType getMediaKind(){
        return mediaKind;
    }

    /**
     * Returns null once finish has cleared the reference or the integration has been collected.
     */
    protected BaseIntegration getCreator() {
        if (creator != null) {
            return creator.get();
        }
        return null;
    }
}
