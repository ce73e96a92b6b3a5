/*
 * A zero-argument function that returns the fragment's arguments Bundle, or throws
 * IllegalStateException naming the fragment when that Bundle is null.
 * LinkAccountsSuccessfulFragment uses it as the argument source for its NavArgsLazy.
 */
package com.torlalin.binge.ui.features.link_accounts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkAccountsSuccessfulArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public LinkAccountsSuccessfulArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
