package playerstate;

/**
 * Player state holder the component provides to the player screens; it keeps no state.
 */
public final class PlayerStateManager {
}
