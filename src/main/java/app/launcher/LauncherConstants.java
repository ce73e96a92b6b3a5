/*
 * Holds the version threshold that launch passes to AppVersionChecker.
 */
package app.launcher;

public abstract class LauncherConstants {

  /**
   * An installed code equal to this value still counts as outdated.
   */
  public static final Integer MIN_VERSION = 534;
}
