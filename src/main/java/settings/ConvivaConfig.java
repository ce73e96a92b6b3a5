package settings;

import androidx.annotation.Keep;

/**
 * The "conviva" block of the partner SDK config; SdkConfigManager holds it, nothing reads its keys.
 */
@Keep
public class ConvivaConfig {
}
