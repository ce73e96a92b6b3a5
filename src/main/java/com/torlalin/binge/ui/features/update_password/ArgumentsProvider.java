/*
 * Supplies a fragment's arguments Bundle as a zero-argument Kotlin function, which
 * UpdatePasswordFragment hands to its shared view-model delegate. Each invoke reads getArguments()
 * afresh and, when it is null, throws IllegalStateException naming the fragment.
 */
package com.torlalin.binge.ui.features.update_password;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Bundle invoke() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments != null) {
         return arguments;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Fragment ");
         message.append(this.fragment);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      }
   }
}
