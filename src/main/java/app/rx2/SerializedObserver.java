/*
 * Wraps a SubjectBase so that calls to onSubscribe, onNext, onError and onComplete from several
 * threads reach it one at a time. The emitting flag, guarded by synchronized(this), marks that one
 * thread is delivering; any other caller packs its signal with NotificationLite into the queue and
 * returns. The delivering thread passes its own signal on directly and then runs drainLoop, which
 * detaches the queue under the lock and replays it outside the lock until none is left.
 * Subscribers go straight to the wrapped subject.
 */
package app.rx2;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;

final class SerializedObserver extends SubjectBase implements AppendOnlyLinkedArrayList.NonThrowingPredicate {
    /**
     * True while one thread is delivering; read and written only inside synchronized(this).
     */
    boolean emitting;
    /**
     * Created lazily with segments of 4 slots; null means nothing is waiting.
     */
    AppendOnlyLinkedArrayList queue;
    /**
     * Volatile so the unlocked check at the start of each signal method sees termination without
     * taking the lock; each check is repeated under the lock.
     */
    volatile boolean done;
    final SubjectBase downstream;

    SerializedObserver(SubjectBase subjectBase) {
        this.downstream = subjectBase;
    }

    // Replays queued notifications until the queue is empty.
    void drainLoop() {
        // Example: thread A is delivering onNext(1) when thread B calls onNext(2), which is
        // queued; A then takes the queue, replays 2, and on the next pass finds none and clears
        // emitting.
        while (true) {
            AppendOnlyLinkedArrayList q;
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                // Detached before replay so signals arriving meanwhile go into a new queue and are
                // picked up on the next pass.
                this.queue = null;
            }
            // Runs outside the lock; forEachWhile stops as soon as test returns true.
            q.forEachWhile(this);
        }
    }

    @Override
    public boolean test(Object obj) {
        // acceptFull calls the matching downstream method for the packed notification, including
        // onSubscribe for a queued disposable, and returns true for onError or onComplete so
        // replay stops after a terminal signal.
        return NotificationLite.acceptFull(obj, this.downstream);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Starts true so a disposable arriving after termination is disposed instead of passed on.
        boolean cancel = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList q = this.queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList(4);
                            this.queue = q;
                        }
                        // The queued disposable reaches downstream.onSubscribe later, when
                        // drainLoop replays it.
                        q.add(NotificationLite.disposable(disposable));
                        return;
                    }
                    this.emitting = true;
                    cancel = false;
                }
            }
        }
        if (cancel) {
            disposable.dispose();
        } else {
            this.downstream.onSubscribe(disposable);
            // Delivers signals other threads queued while this one was calling downstream.
            drainLoop();
        }
    }

    @Override
    public void onNext(Object obj) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList q = this.queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList(4);
                    this.queue = q;
                }
                // Another thread is delivering, so the value waits in the queue behind earlier
                // queued signals.
                q.add(NotificationLite.next(obj));
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(obj);
        drainLoop();
    }

    @Override
    public void onError(Throwable th) {
        // Errors after termination go to RxJavaPlugins.onError and are not dropped.
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        // Becomes false when another thread terminated between the unlocked check and the lock;
        // the error then goes to RxJavaPlugins.onError.
        boolean deliver = true;
        synchronized (this) {
            if (this.done) {
                deliver = false;
            } else {
                this.done = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList(4);
                        this.queue = q;
                    }
                    // setFirst writes the error into the queue's first slot, so drainLoop meets it
                    // first and, as a terminal notification, stops there; no other queued signal
                    // is delivered after it.
                    q.setFirst(NotificationLite.error(th));
                    return;
                }
                this.emitting = true;
            }
        }
        if (deliver) {
            this.downstream.onError(th);
        } else {
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // Set before delivery so racing signals see termination and stop.
            this.done = true;
            if (this.emitting) {
                AppendOnlyLinkedArrayList q = this.queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList(4);
                    this.queue = q;
                }
                // Appended at the end so values queued earlier still arrive before completion.
                q.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        // No drainLoop is needed: emitting was false, so no queue was pending, and done now stops
        // anything new from being queued.
        this.downstream.onComplete();
    }


    @Override
    protected void subscribeActual(Observer observer) {
        // Observers subscribe to the wrapped subject itself; only signals sent into this wrapper
        // are serialized.
        this.downstream.subscribe(observer);
    }
}
