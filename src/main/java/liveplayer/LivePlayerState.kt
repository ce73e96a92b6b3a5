package liveplayer

/** State of the inline live player, as the landing screen last saw it. */
class LivePlayerState
