/*
 * Supplies the confirmation sheet's argument bundle to NavArgsLazy when its arguments are first
 * read. It returns the bundle unchanged, and if the fragment has no arguments it throws an
 * IllegalStateException that names the fragment.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancellationConfirmationBottomSheet$ArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public CancellationConfirmationBottomSheet$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
