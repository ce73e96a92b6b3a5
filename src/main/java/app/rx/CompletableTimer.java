/*
 * Completes a subscriber after a delay on a given Scheduler, without any upstream source. Each
 * subscription gets a TimerDisposable that is handed downstream first and then stores the
 * scheduled task, so disposing it cancels the pending timer.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableTimer extends io.reactivex.Completable {
    /**
     * Counted in unit and passed straight to scheduleDirect.
     */
    final long delay;
    final Scheduler scheduler;
    final TimeUnit unit;

    static final class TimerDisposable extends AtomicReference<io.reactivex.disposables.Disposable> implements io.reactivex.disposables.Disposable, Runnable {
        private static final long serialVersionUID = 3167244060586201109L;

        final CompletableObserver downstream;

        TimerDisposable(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        void setResource(io.reactivex.disposables.Disposable resource) {
            io.reactivex.internal.disposables.DisposableHelper.replace(this, resource);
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
        public void run() {
            downstream.onComplete();
        }
    }

    public CompletableTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        TimerDisposable mad = new TimerDisposable(observer);
        observer.onSubscribe(mad);
        // onSubscribe comes before scheduling so the observer holds a disposable before the timer
        // can fire; if it disposes during onSubscribe, replace disposes the new task at once.
        mad.setResource(scheduler.scheduleDirect(mad, delay, unit));
    }
}
