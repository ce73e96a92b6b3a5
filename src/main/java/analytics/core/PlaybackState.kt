/*
 * Player states the analytics code tells apart: unknown, playing, buffering.
 */
package analytics.core

enum class PlaybackState { UNKNOWN, PLAYING, BUFFERING }
