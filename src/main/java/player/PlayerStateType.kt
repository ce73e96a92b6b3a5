package player

/**
 * State of an inline player (the details trailer) as its view reports it.
 */
enum class PlayerStateType {
    UNKNOWN,
    IDLE,
    LOADING,
    BUFFERING,
    READY,
    ENDED
}
