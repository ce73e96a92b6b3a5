package app.injection2;

import app.analytics2.EventTracker;
import app.devices.DeviceAnalytics;

public abstract class RepositoryFieldInjector {
  /**
   * A plain field write, so ProfileViewModel must keep deviceAnalytics reachable from this package.
   */
  public static void injectListener(ProfileViewModel instance, DeviceAnalytics listener) {
    instance.deviceAnalytics = listener;
  }

  /**
   * Writes miscAnalytics directly and performs no null check.
   */
  public static void injectConfig(ProfileViewModel instance, EventTracker config) {
    instance.miscAnalytics = config;
  }
}
