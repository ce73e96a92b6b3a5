package playerconfig;

/**
 * Player configuration the component provides to the player screens; it keeps no state.
 */
public final class PlayerConfig {
}
