package playerdata;

/**
 * Player data source the component provides to the player screens; it keeps no state.
 */
public final class PlayerRepository {
}
