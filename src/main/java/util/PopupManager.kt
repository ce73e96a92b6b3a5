package util

/** Keeps the popups of the landing screen apart. */
class PopupManager
