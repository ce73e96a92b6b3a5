/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument function, so a lazy argument
 * holder can read it later; a fragment without arguments makes invoke throw IllegalStateException
 * instead of returning null.
 */
package com.torlalin.binge.ui.features.prime.phase2.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(
                    "Fragment " + fragment + " has null arguments"
            );
        } else {
            return arguments;
        }
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
