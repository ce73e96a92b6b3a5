package util

/**
 * A frequency in seconds as milliseconds; a missing one gives -1, a gap that never passes.
 */
fun Int?.toSeconds(): Long = if (this == null) -1L else this * 1000L
