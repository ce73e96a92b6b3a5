/*
 * Turns a content item's cue points into skip slots and end-credit timing, and seeks the player
 * past a segment when the skip button is pressed. setCreditData (or refreshCreditData) rebuilds
 * cuePoints as AdSlot entries, sizes each skippable slot from SdkConfigManager and the segment
 * length, and reports the end-credit start and length to the CuePointController. When no
 * end_credit slot is found, the data is missing or an error occurs, applyFallbackTime reports a
 * configured length from position 0 instead. The helper is the button's click listener, and a
 * click seeks only once setPlayer has supplied a player and skipLabel holds one of four skip
 * captions.
 */
package app.playback;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.zennezo.PlayerData;
import com.zennezo.R;
import com.zennezo.player.model.CuePointList;
import com.zennezo.player.model.CuePointsInfoList;

import app.config2.SdkConfigManager;
import app.models.AdSlot;
import app.playerfeature.config.LogMessageBuilder;
import app.session.ErrorLogger;
import app.session.ErrorMessageBuilder;
import callbacks.CuePointController;
import callbacks.PlayerController;
import playback.PlaybackController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

 public class SkipHelper implements View.OnClickListener {
    public static final String TAG = "SkipHelper";
    public PlaybackController player;
    public long seekPosition = 0;
    /**
     * Target position in seconds for the next skip; 0 means unset, in which case fallbackTime is
     * used, and performSkip resets it to 0.
     */
    public long skipTime = 0;
    /**
     * Written only by applyFallbackTime, so it is 0 until credit data has gone through the
     * fallback once.
     */
    public long fallbackTime;
    /**
     * Rebuilt by each setCreditData call; holds AdSlot entries although the list is untyped.
     */
    public List cuePoints = new ArrayList<>();
    /**
     * Must equal one of the captions in onClick exactly, case included, for a click to skip; the
     * empty default never does.
     */
    public String skipLabel = "";
    public boolean skipped = false;
    public Button skipButton; // Skip button UI
    public long lastSeekTime = 0;
    public boolean skipPending = false;
    public boolean isActive = false;
    public final CuePointController cuePointController;
    public PlayerController overlayController;
    public final Activity activity;

    public SkipHelper(Button skipButton, CuePointController cuePointController , PlayerController overlayController,Activity activity) {
        this.skipButton = skipButton;
        this.cuePointController = cuePointController;
        this.overlayController = overlayController;
        // Registering here means clicks reach onClick as soon as the helper exists, even before a
        // player or credit data is set.
        this.skipButton.setOnClickListener(this);
        this.activity = activity;
    }

    public void setSkipTime(long skipTime) {
        this.skipTime = skipTime;
    }

    /**
     * A skipTime of 0 means no explicit target: skipTime 0 with fallbackTime 11 yields 11, while
     * skipTime 95 yields 95.
     */
    public final long getEffectiveSkipTime() {
        return (this.skipTime == 0) ? fallbackTime : this.skipTime;
    }

    /**
     * Picks a configured length by slot id and uses it in place of the segment length only when it
     * is at least 1 and shorter. For a cue from 100 to 160 (length 60), a configured 10 gives 10,
     * while a configured 0 or 75 leaves 60. Unknown slot ids keep skipDuration 0 and so return the
     * full segment length.
     */
    public final int getSkipDuration(CuePointList cuePoint , boolean isEpisode) {
        int skipDuration = 0;
        if(cuePoint.getCustomSlotId().equalsIgnoreCase("start_credit")){
            skipDuration = SdkConfigManager.getSharedInstance().getMinSegmentCount();
        }else if(cuePoint.getCustomSlotId().equalsIgnoreCase("end_credit")){
            skipDuration = SdkConfigManager.getSharedInstance().getRetryCount();
            // For episodes the end-credit value grows by one before the comparison, so a
            // configured 5 becomes 6.
            if(isEpisode) skipDuration++;
        }else if(cuePoint.getCustomSlotId().equalsIgnoreCase("skip_song")){
            skipDuration = SdkConfigManager.getSharedInstance().getMaxVideosCount();
        }else if(cuePoint.getCustomSlotId().equalsIgnoreCase("start_recap")){
            skipDuration = SdkConfigManager.getSharedInstance().getMaxBitrate();
        }
        int videoDuration = cuePoint.getContentEndTimePosition() - cuePoint.getContentTimePosition();
        int skipTime = videoDuration;
        if (skipDuration >= 1 && videoDuration > skipDuration) {
            skipTime = skipDuration;
        }
        return skipTime;
    }

    /**
     * Clears cuePoints first, so every exit path keeps only slots built by this call. isEpisode
     * runs before the null check; for a null playdata its caught exception makes it return true.
     */
    public final void setCreditData(PlayerData playdata , boolean errorFound ) {
        boolean isEpisode = isEpisode(playdata);
        cuePoints.clear();
        try {
            boolean setEndCue = false;
            if(errorFound){
                applyFallbackTime(isEpisode);
                return;
            }
            // With no cue list there is no end-credit point to report, so the fallback length is
            // sent and no slots are built.
            if(playdata == null || playdata.getCuePointsInfoLists() == null || playdata.getCuePointsInfoLists().size() <= 0){
                applyFallbackTime(isEpisode);
                return;
            }
            for(CuePointsInfoList cuePointsInfo : playdata.getCuePointsInfoLists()){
                List cuePointsList = cuePointsInfo.getCuePointList();
                for(int i = 0 ; i < cuePointsList.size(); i++){
                    String customSlotId = ((CuePointList)cuePointsList.get(i)).getCustomSlotId();
                    // Entries with an empty slot id are dropped; an exception anywhere in the loop
                    // lands in the catch below, which keeps the slots already added and sends the
                    // fallback.
                    if(!customSlotId.equalsIgnoreCase("")) {
                        AdSlot temp = new AdSlot();
                        temp.customSlotId = ((CuePointList)cuePointsList.get(i)).getCustomSlotId();
                        temp.timePositionClass = ((CuePointList)cuePointsList.get(i)).getTimePositionClass();
                        temp.setContentEndTimePosition(((CuePointList)cuePointsList.get(i)).getContentEndTimePosition());
                        temp.adFormat = ((CuePointList)cuePointsList.get(i)).getAdFormat();
                        temp.setContentTimePosition(((CuePointList)cuePointsList.get(i)).getContentTimePosition());
                        // Only the four skippable ids get an active slot with a computed length;
                        // any other named cue is kept as an inactive slot with count 0.
                        if(isSkippableSlot(customSlotId)){
                            temp.isActive = true;
                            temp.slotCount = getSkipDuration((CuePointList)cuePointsList.get(i),isEpisode);
                        }else {
                            temp.isActive = false;
                            temp.slotCount = 0;
                        }
                        // Each end_credit cue reports its start position and computed skip length
                        // to the controller, so several such cues each report in list order.
                        if(customSlotId.equalsIgnoreCase("end_credit")){
                            setEndCue = true;
                            ContactProvider.log(0,"Player Position End cue point set "+getSkipDuration((CuePointList)cuePointsList.get(i), isEpisode));
                            cuePointController.onCreditsTimeUpdate(((CuePointList)cuePointsList.get(i)).getContentTimePosition(),getSkipDuration((CuePointList)cuePointsList.get(i),isEpisode));
                        }
                        cuePoints.add(temp);
                    }
                }
            }
            // Without an end_credit cue the controller would get no credits timing, so the
            // fallback fills that gap.
            if(!setEndCue){
                applyFallbackTime(isEpisode);
            }

        }catch (Exception ex){
            applyFallbackTime(isEpisode);
            ErrorLogger.log(ex, ErrorMessageBuilder.build(ex, new StringBuilder().append("*** Handled exception setCreditData error came "), " ,"), "SkipHelper");
        }
    }

    public final boolean isSkippableSlot(String customSlotId) {
        // we have to decide which slot is supporting skip or next button
        return customSlotId.equalsIgnoreCase("start_credit") || customSlotId.equalsIgnoreCase("end_credit") || customSlotId.equalsIgnoreCase("skip_song") || customSlotId.equalsIgnoreCase("start_recap");
    }

    public void setPlayer(PlaybackController player) {
        this.player = player;
    }

    /**
     * Starts at 11 and takes the configured next-episode overlay value only when the player config
     * exists and the value is positive. The episode increment applies only to that configured
     * value: a configured 8 gives 9 for an episode, while the default stays 11. The length is
     * reported with start position 0.
     */
    public final void applyFallbackTime(boolean isEpisode) {
        int fallbackTime = 11; // default
        if(SdkConfigManager.getSharedInstance().getPlayerConfig() != null)
            if(SdkConfigManager.getSharedInstance().getPlayerConfig().getShowNextEpisodeOverlay() > 0) {
                fallbackTime = SdkConfigManager.getSharedInstance().getPlayerConfig().getShowNextEpisodeOverlay();
                if(isEpisode) fallbackTime++;
            }
        this.fallbackTime = fallbackTime;
        ContactProvider.log(0,"End cue point fall back time set "+fallbackTime);
        cuePointController.onCreditsTimeUpdate(0L, fallbackTime);
    }

    /**
     * Returns true for a subtype equal to EPISODE in any case, and also whenever reading the
     * subtype throws, as with null data or a null subtype.
     */
    public boolean isEpisode(PlayerData playerData){
        try{
            if (playerData.getObjectSubtype().equalsIgnoreCase("EPISODE"))
                return true;
        }catch (Exception e){
            e.printStackTrace();
            return true;
        }
        return false;
    }

    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public void refreshCreditData(PlayerData playdata , boolean errorFound ){
        setCreditData(playdata,errorFound);
    }

    /**
     * Converts the effective skip time from seconds to milliseconds and narrows it to int: a
     * target of 90 seconds seeks to 90000. Nothing happens without a player. The overlay is told
     * false only when a skip button exists, and clearing skipTime makes the next skip use
     * fallbackTime unless a new time is set.
     */
    public final void performSkip() {
        try {
            if (player != null) {
                player.seekTo((int) TimeUnit.SECONDS.toMillis(getEffectiveSkipTime()));

                // Hide the skip button
                if (skipButton != null) {
                    skipButton.setVisibility(View.GONE);
                    overlayController.onPlayerStateChanged(false);
                }

                // Reset states
                skipped = true;
                skipPending = false;
                seekPosition = 0;
                skipTime = 0;

                // Requested after the state reset, so playback resumes from the new position.
                player.onPlayRequested();
            }
        }catch (Exception e){
            ErrorLogger.log(e, ErrorMessageBuilder.build(e, LogMessageBuilder.create("*** Handled exception onSkipIntroClick error came "), " ,"), "SkipHelper");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            final int BTN_SKIP_INTRO = R.id.btnSkipIntro;
            // Only clicks from the skip button view are handled; the switch then compares
            // skipLabel case-sensitively, and any other label makes the click do nothing.
            if (v.getId() == BTN_SKIP_INTRO) {
                switch (skipLabel) {
                    case "Skip Intro":
                    case "Skip Credits":
                    case "Skip Song":
                    case "Skip Recap":
                        performSkip();
                        break;
                }
            }
        }catch (Exception e){
            ErrorLogger.log(e, ErrorMessageBuilder.build(e, LogMessageBuilder.create("*** Handled exception onClick error came "), " ,"), "SkipHelper");
        }
    }

}
