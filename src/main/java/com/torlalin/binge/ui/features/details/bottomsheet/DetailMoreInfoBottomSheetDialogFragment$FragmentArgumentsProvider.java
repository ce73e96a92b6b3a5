/*
 * Wraps a fragment in a no-argument function that reads its arguments Bundle at call time, not at
 * construction, and throws IllegalStateException naming the fragment when that Bundle is null.
 */
package com.torlalin.binge.ui.features.details.bottomsheet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the arguments of the given fragment, failing if it has none.
 */
public final class DetailMoreInfoBottomSheetDialogFragment$FragmentArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public DetailMoreInfoBottomSheetDialogFragment$FragmentArgumentsProvider(Fragment fragment) {
        // The arity passed to Lambda is 0, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
