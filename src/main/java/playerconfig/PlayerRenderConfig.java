package playerconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The "player_render_cfg" block of the partner player config; PlayerConfigDTO holds it, nothing reads its keys.
 */
@Keep
public class PlayerRenderConfig implements Serializable {
}
