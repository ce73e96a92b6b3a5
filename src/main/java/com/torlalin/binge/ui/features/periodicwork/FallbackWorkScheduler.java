package com.torlalin.binge.ui.features.periodicwork;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import unnamed.CommonUseCase;
import unnamed.SessionStore;
import unnamed.c12;
import unnamed.e20;
import unnamed.sq3;
import unnamed.vt0;
import unnamed.zi5;

public final class FallbackWorkScheduler {

    /**
     * Shared by schedule and cancel, so cancel reaches only work enqueued under this name.
     */
    private static final String UNIQUE_WORKER_NAME = "FallbackWorker";

    public static final FallbackWorkScheduler INSTANCE = new FallbackWorkScheduler();

    private FallbackWorkScheduler() {
    }

    /**
     * Schedule the periodic work using WorkManager.
     * @param context Application context
     */
    public final void schedule(Context context, CommonUseCase commonUseCase, SessionStore prefsRepo,
                               long delayInMinutes) {
        c12.h(context, "context");
        c12.h(commonUseCase, "commonUseCase");
        c12.h(prefsRepo, "prefsRepo");

        e20 constraints = new e20.a()
                .c(true)
                .a();

        sq3 workRequest =
                (sq3) ((sq3.a) new sq3.a(FallbackWorker.class, delayInMinutes, TimeUnit.MINUTES, 1L, TimeUnit.MINUTES)
                        .i(constraints))
                        .b();

        // Dependencies are handed over before the work is enqueued, so they are in place before
        // any run starts.
        FallbackWorker.Companion.setDependencies(commonUseCase, prefsRepo); // Pass commonUseCase and prefsRepo to companion object

        zi5.j(context).g(UNIQUE_WORKER_NAME, vt0.REPLACE, workRequest);
    }

    /**
     * Cancels the scheduled work
     *
     * @param context application context
     */
    public final void cancel(Context context) {
        // Takes only a context, so it can run from the boot receiver without the dependencies
        // schedule needs.
        c12.h(context, "context");
        zi5.j(context).d(UNIQUE_WORKER_NAME);
    }
}
