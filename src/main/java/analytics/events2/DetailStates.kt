package analytics.events2

/** What the details play button does for the content. */
enum class PlaybackState { STATE_PLAY, STATE_RESUME, STATE_REPLAY, STATE_BLOCKED_PLAYBACK }

/** What the details trailer button does. */
enum class PlaybackState2 { PLAY_TRAILER, PAUSE_TRAILER, RESUME_TRAILER, REPLAY_TRAILER }

/** Whether the details page shows its trailer or rests on the poster. */
enum class TrailerState { STATE_REST, STATE_TRAILER }
