package settings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The "continue_Watching" block of the partner SDK config. Numbers are 0 when their keys are
 * absent; callers then use their own defaults.
 */
@Keep
public class ContinueWatchingConfig {

    @SerializedName("thresholds")
    private Thresholds thresholds;
    /** Seconds between two continue-watching updates during playback. */
    @SerializedName("update_interval")
    private int updateInterval;
    /** Seconds taken off the position that is saved. */
    @SerializedName("offset_seconds")
    private int offsetSeconds;

    public Thresholds getThresholds() {
        return thresholds;
    }

    public int getUpdateInterval() {
        return updateInterval;
    }

    public int getOffsetSeconds() {
        return offsetSeconds;
    }

    /**
     * Watched percentages: from startPercent a content is in progress, from completePercent it is
     * watched.
     */
    @Keep
    public static class Thresholds {

        @SerializedName("start_percent")
        private int startPercent;
        @SerializedName("complete_percent")
        private int completePercent;

        public int getStartPercent() {
            return startPercent;
        }

        public int getCompletePercent() {
            return completePercent;
        }
    }
}
