package settings;

import androidx.annotation.Keep;

/**
 * The "timeline_marker" block of the partner SDK config; SdkConfigManager holds it, nothing reads its keys.
 */
@Keep
public class TimelineMarkerConfig {
}
