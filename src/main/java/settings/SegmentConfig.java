package settings;

import androidx.annotation.Keep;

/**
 * The "segment_config" block of the partner SDK config; SdkConfigManager holds it, nothing reads its keys.
 */
@Keep
public class SegmentConfig {
}
