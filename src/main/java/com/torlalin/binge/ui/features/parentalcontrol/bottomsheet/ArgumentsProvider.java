/*
 * Supplies a fragment's arguments Bundle as a Kotlin zero-argument function, in the form
 * NavArgsLazy accepts. It throws rather than ever returning null arguments.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
   final Fragment fragment;

   @Override
   public final Bundle invoke() {
      Bundle args = this.fragment.getArguments();
      if (args == null) {
         throw new IllegalStateException("Fragment " + String.valueOf(this.fragment) + " has null arguments");
      } else {
         return args;
      }
   }

   public ArgumentsProvider(Fragment fragment) {
      // Arity 0 matches the Function0 interface this lambda implements.
      super(0);
      this.fragment = fragment;
   }
}
