/*
 * Schedules and cancels a single named periodic WorkManager job that runs FallbackWorker. schedule
 * first passes its two dependencies to the worker's static companion, then enqueues the job,
 * replacing any earlier one. cancel stops it by the same unique name, so both methods must share
 * UNIQUE_WORKER_NAME.
 */
package com.torlalin.binge.ui.features.periodicwork;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.account.SessionStore;
import app.remote.CommonRemoteDataSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

public final class FallbackWorkScheduler {

    private static final String UNIQUE_WORKER_NAME = "FallbackWorker";

    public static final FallbackWorkScheduler INSTANCE = new FallbackWorkScheduler();

    private FallbackWorkScheduler() {
    }

    /**
     * Schedule the periodic work using WorkManager.
     * @param context Application context
     */
    public final void schedule(Context context, CommonRemoteDataSource commonUseCase, SessionStore prefsRepo,
                               long delayInMinutes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commonUseCase, "commonUseCase");
        Intrinsics.checkNotNullParameter(prefsRepo, "prefsRepo");

        // The job is deferred while the battery is low.
        Constraints constraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build();

        // Repeats every delayInMinutes with a one-minute flex window; WorkManager raises any
        // period below its 15-minute minimum to that minimum.
        PeriodicWorkRequest workRequest =
                (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(FallbackWorker.class, delayInMinutes, TimeUnit.MINUTES, 1L, TimeUnit.MINUTES)
                        .setConstraints(constraints))
                        .build();

        // Done before enqueueing so the dependencies are set before the worker can be started.
        FallbackWorker.Companion.initialize(commonUseCase, prefsRepo); // Pass commonUseCase and prefsRepo to companion object

        // REPLACE cancels any job already queued under this name, so calling again restarts the
        // schedule with the new interval.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(UNIQUE_WORKER_NAME, ExistingPeriodicWorkPolicy.REPLACE, workRequest);
    }

    /**
     * Cancels the scheduled work
     *
     * @param context application context
     */
    public final void cancel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Cancels by unique name; if nothing is queued, the call has no effect.
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORKER_NAME);
    }
}
