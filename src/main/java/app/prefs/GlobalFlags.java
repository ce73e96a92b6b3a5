package app.prefs;

/** A container of global flag variables */
public abstract class GlobalFlags {

  /** A global enable/disable flag. */
  private static boolean enabled = true;

  public static boolean getEnabled() {
    return enabled;
  }

  /**
   * Shared by every caller with no locking; the flag starts true until set otherwise.
   */
  public static void setEnabled(boolean enabled) {
    GlobalFlags.enabled = enabled;
  }
}
