package settings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The "sprite_configuration" block of the partner SDK config (scrub-preview sprites).
 */
@Keep
public class SpriteInfo {

    @SerializedName("settings")
    private Settings settings;

    public Settings getSettings() {
        return settings;
    }

    @Keep
    public static class Settings {

        /**
         * 0 when the key is absent; callers then use their own default.
         */
        @SerializedName("active_drop_window_length")
        private int activeDropWindowLength;

        public int getActiveDropWindowLength() {
            return activeDropWindowLength;
        }
    }
}
