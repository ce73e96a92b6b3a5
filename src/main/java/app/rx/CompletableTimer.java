package app.rx;

import io.reactivex.c_2;
import io.reactivex.s_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableTimer extends io.reactivex.b_2 {
    final long delay;
    final s_2 scheduler;
    final TimeUnit unit;

    static final class TimerDisposable extends AtomicReference<F9.b_2> implements F9.b_2, Runnable {
        private static final long serialVersionUID = 3167244060586201109L;

        final c_2 downstream;

        TimerDisposable(c_2 downstream) {
            this.downstream = downstream;
        }

        void setResource(F9.b_2 resource) {
            H9.c_2.replace(this, resource);
        }

        @Override
        public void dispose() {
            H9.c_2.dispose(this);
        }

        @Override
        public void run() {
            // Only onComplete is signalled, once the scheduled delay in unit has passed.
            downstream.onComplete();
        }
    }

    public CompletableTimer(long delay, TimeUnit unit, s_2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void e(c_2 observer) {
        // Downstream gets this wrapper through onSubscribe before scheduling. The value from
        // scheduler.e is stored in it afterwards.
        TimerDisposable mad = new TimerDisposable(observer);
        observer.onSubscribe(mad);
        mad.setResource(scheduler.e(mad, delay, unit));
    }
}
