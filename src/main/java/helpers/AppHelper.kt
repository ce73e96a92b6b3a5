package helpers

/** App-level helper the landing screen holds a reference to. */
class AppHelper
