/*
 * Re-delivers the completion or error of a source Completable on a given Scheduler. Subscribing
 * wraps the downstream observer in ObserveOnObserver, which passes itself downstream as the
 * disposable; when the source ends it stores any error and schedules itself, and run emits the
 * terminal event on the scheduler. Its AtomicReference holds first the upstream disposable and
 * then the scheduled task, so dispose cancels whichever is current.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableObserveOn extends io.reactivex.Completable {
    final CompletableSource source;
    final Scheduler scheduler;

    static final class ObserveOnObserver extends AtomicReference<io.reactivex.disposables.Disposable> implements CompletableObserver, io.reactivex.disposables.Disposable, Runnable {
        private static final long serialVersionUID = 8571289934935992137L;

        final CompletableObserver downstream;

        final Scheduler scheduler;

        /**
         * Set by onError before the task is scheduled so run can tell error from completion;
         * cleared once delivered.
         */
        Throwable error;

        ObserveOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            io.reactivex.internal.disposables.DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return io.reactivex.internal.disposables.DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // If the observer was already disposed, replace disposes the new task at once, so
            // nothing is delivered downstream.
            io.reactivex.internal.disposables.DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            io.reactivex.internal.disposables.DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // setOnce rejects a second upstream, so downstream receives onSubscribe at most once.
            if (io.reactivex.internal.disposables.DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            Throwable ex = error;
            if (ex != null) {
                error = null;
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }

    public CompletableObserveOn(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ObserveOnObserver(observer, scheduler));
    }
}
