package playerconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The "playback_buffer_config" block of the partner player config; PlayerConfigDTO holds it, nothing reads its keys.
 */
@Keep
public class PlaybackBufferConfig implements Serializable {
}
