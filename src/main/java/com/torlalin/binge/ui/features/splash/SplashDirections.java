/*
 * Provides the single splash-screen direction to the content language screen through the shared
 * Companion. The direction carries one boolean argument, fromSplashScreen, in its Bundle. equals
 * compares only that flag, and hashCode maps true to 1 and false to 0. Two directions built with
 * the same flag are therefore equal, and the action id never affects their comparison.
 */
package com.torlalin.binge.ui.features.splash;

import android.os.Bundle;

import com.torlalin.binge.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class SplashDirections {
  /**
   * The only entry point callers use to build the splash direction.
   */
  public static final Companion2 Companion = new Companion2(null);

  private static final class ActionAppSplashToContentLanguage implements NavDirections {
    private final boolean fromSplashScreen;
    private final int actionId;

    public ActionAppSplashToContentLanguage(boolean fromSplashScreen) {
      this.fromSplashScreen = fromSplashScreen;
      actionId = R.id.action_appSplashFragment_to_contentLanguageFragment;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("fromSplashScreen", this.fromSplashScreen);
      return bundle;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof ActionAppSplashToContentLanguage)) return false;
      ActionAppSplashToContentLanguage that = (ActionAppSplashToContentLanguage) object;
      return fromSplashScreen == that.fromSplashScreen;
    }

    @Override
    public int hashCode() {
      int result = fromSplashScreen ? 1 : 0;
      return result;
    }

    @Override
    public String toString() {
      return "ActionAppSplashFragmentToContentLanguageFragment(" +
        "fromSplashScreen=" + fromSplashScreen +
        ")";
    }
  }

  public static final class Companion2 {
    private Companion2() {
    }

    /**
     * The marker constructor lets the outer class create Companion2 while the no-argument
     * constructor stays private.
     */
    public Companion2(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final NavDirections actionToContentLanguage(boolean fromSplashScreen) {
      // Each call returns a new object, but directions built with the same flag are equal.
      return new ActionAppSplashToContentLanguage(fromSplashScreen);
    }
  }
}
