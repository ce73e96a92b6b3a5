package app.util

/** Orientation helper slot of the details screen's player. */
class PlayerConstants
