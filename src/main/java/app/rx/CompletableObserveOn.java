package app.rx;

import io.reactivex.c_2;
import io.reactivex.d_2;
import io.reactivex.s_2;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableObserveOn extends io.reactivex.b_2 {
    final d_2 source;
    final s_2 scheduler;

    /**
     * This wrapper is handed downstream in place of the upstream value and is the runnable passed
     * to scheduler.d.
     */
    static final class ObserveOnObserver extends AtomicReference<F9.b_2> implements c_2, F9.b_2, Runnable {
        private static final long serialVersionUID = 8571289934935992137L;

        final c_2 downstream;

        final s_2 scheduler;

        Throwable error;

        ObserveOnObserver(c_2 downstream, s_2 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            H9.c_2.dispose(this);
        }

        @Override
        public void onComplete() {
            H9.c_2.replace(this, scheduler.d(this));
        }

        @Override
        public void onError(Throwable e) {
            // Stored before scheduling so that run() signals onError instead of onComplete.
            error = e;
            H9.c_2.replace(this, scheduler.d(this));
        }

        @Override
        public void onSubscribe(F9.b_2 d) {
            // Downstream receives onSubscribe only when setOnce returns true.
            if (H9.c_2.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            // Read into a local and cleared before delivery, so the field no longer holds the
            // throwable.
            Throwable ex = error;
            if (ex != null) {
                error = null;
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }

    public CompletableObserveOn(d_2 source, s_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void e(c_2 observer) {
        // Subscribes to source through the wrapper, so terminal signals reach observer only via
        // scheduler.d.
        source.a(new ObserveOnObserver(observer, scheduler));
    }
}
