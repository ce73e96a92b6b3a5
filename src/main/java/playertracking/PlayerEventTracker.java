package playertracking;

/**
 * Player event tracker the component provides to the player screens; it keeps no state.
 */
public final class PlayerEventTracker {
}
