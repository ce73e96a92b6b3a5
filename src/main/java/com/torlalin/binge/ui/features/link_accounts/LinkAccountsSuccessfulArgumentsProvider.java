package com.torlalin.binge.ui.features.link_accounts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import unnamed.ActionCallback;
import unnamed.Lambda;

public final class LinkAccountsSuccessfulArgumentsProvider extends Lambda implements ActionCallback {
    final Fragment fragment;

    public LinkAccountsSuccessfulArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // unnamed.ActionCallback
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
