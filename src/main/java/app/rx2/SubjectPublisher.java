/*
 * Multicasts each signal it receives as an Observer to every Observer currently subscribed, using
 * a copy-on-write array of PublishObserver wrappers held in an AtomicReference. Two zero-length
 * sentinel arrays, compared by identity, mark state: TERMINATED means no subscribers and is where
 * the field starts, while EMPTY means onError or onComplete has run. add and remove retry
 * compareAndSet until their new array is swapped in, so subscribing, disposing and emitting can
 * race without locks. A subscriber arriving after termination gets the stored error, or onComplete
 * if none was stored.
 */
package app.rx2;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SubjectPublisher extends SubjectBase {
    /**
     * Once the field holds this, add refuses new wrappers and later terminal calls deliver
     * nothing.
     */
    static final PublishObserver[] EMPTY = new PublishObserver[0];
    /**
     * Distinct from EMPTY; the field returns to it when the last wrapper is removed.
     */
    static final PublishObserver[] TERMINATED = new PublishObserver[0];
    /**
     * Stored before the array is swapped to EMPTY, so a later subscriber can be given the same
     * error.
     */
    Throwable error;
    final AtomicReference subscribers = new AtomicReference(TERMINATED);

    /**
     * The boolean is true once disposed. Signals after that are dropped, except errors, which go
     * to RxJavaPlugins.onError.
     */
    static final class PublishObserver extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;
        final Observer downstream;
        final SubjectPublisher parent;

        PublishObserver(Observer observer, SubjectPublisher publishSubject) {
            this.downstream = observer;
            this.parent = publishSubject;
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        public void complete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        public void error(Throwable e) {
            if (get()) {
                RxJavaPlugins.onError(e);
            } else {
                this.downstream.onError(e);
            }
        }

        public void next(Object value) {
            if (!get()) {
                this.downstream.onNext(value);
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose call remove the wrapper from the parent.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }
    }

    SubjectPublisher() {
    }

    public static SubjectPublisher create() {
        return new SubjectPublisher();
    }


    /**
     * Copies the current array with the new wrapper appended, so 2 elements become 3 with the
     * wrapper at index 2, retrying if another thread swapped the array first; returns false once
     * terminated.
     */
    boolean add(PublishObserver publishObserver) {
        PublishObserver[] publishObserverArr;
        PublishObserver[] publishObserverArr2;
        do {
            publishObserverArr = (PublishObserver[]) this.subscribers.get();
            if (publishObserverArr == EMPTY) {
                return false;
            }
            int length = publishObserverArr.length;
            publishObserverArr2 = new PublishObserver[(length + 1)];
            System.arraycopy(publishObserverArr, 0, publishObserverArr2, 0, length);
            publishObserverArr2[length] = publishObserver;
        } while (!this.subscribers.compareAndSet(publishObserverArr, publishObserverArr2));
        return true;
    }

    /**
     * Finds the wrapper by identity and swaps in a copy without it, retrying on contention;
     * nothing changes after termination, with no subscribers, or when the wrapper is absent.
     */
    void remove(PublishObserver publishObserver) {
        PublishObserver[] publishObserverArr;
        PublishObserver[] publishObserverArr2;
        do {
            publishObserverArr = (PublishObserver[]) this.subscribers.get();
            if (publishObserverArr != EMPTY) {
                if (publishObserverArr == TERMINATED) {
                    return;
                }
                int length = publishObserverArr.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    } else if (publishObserverArr[index] == publishObserver) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (index < 0) {
                    return;
                }
                if (length == 1) {
                    // The last subscriber leaving restores the TERMINATED sentinel instead of
                    // allocating an empty array.
                    publishObserverArr2 = TERMINATED;
                } else {
                    PublishObserver[] publishObserverArr3 = new PublishObserver[(length - 1)];
                    System.arraycopy(publishObserverArr, 0, publishObserverArr3, 0, index);
                    // Example: removing b from [a, b, c] at index 1 copies one element before it
                    // and length - index - 1 = 1 element after it, giving [a, c].
                    System.arraycopy(publishObserverArr, index + 1, publishObserverArr3, index, (length - index) - 1);
                    publishObserverArr2 = publishObserverArr3;
                }
            } else {
                return;
            }
        } while (!this.subscribers.compareAndSet(publishObserverArr, publishObserverArr2));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // After termination the upstream disposable is disposed; otherwise it is ignored.
        if (this.subscribers.get() == EMPTY) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        ObjectHelper.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates a snapshot, so a wrapper added during the loop misses this value and disposed
        // wrappers skip it.
        for (PublishObserver next : (PublishObserver[]) this.subscribers.get()) {
            next.next(value);
        }
    }


    @Override
    public void onError(Throwable th) {
        ObjectHelper.requireNonNull(th, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // A second error after finishing goes to RxJavaPlugins.onError and is not dropped.
        if (this.subscribers.get() == EMPTY) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.error = th;
        // getAndSet hands the subscriber array to one caller only; a racing call receives EMPTY,
        // whose zero length delivers nothing.
        for (PublishObserver error : (PublishObserver[]) this.subscribers.getAndSet(EMPTY)) {
            error.error(th);
        }
    }

    @Override
    public void onComplete() {
        if (this.subscribers.get() != EMPTY) {
            // Same getAndSet hand-off as onError, so each subscriber completes at most once; no
            // error is stored, so later subscribers get onComplete.
            for (PublishObserver complete : (PublishObserver[]) this.subscribers.getAndSet(EMPTY)) {
                complete.complete();
            }
        }
    }

    @Override
    protected void subscribeActual(Observer observer) {
        PublishObserver publishObserver = new PublishObserver(observer, this);
        // onSubscribe runs before add so the observer can dispose at once; its remove then finds
        // nothing, hence the second remove after adding.
        observer.onSubscribe(publishObserver);
        if (add(publishObserver)) {
            if (publishObserver.isDisposed()) {
                remove(publishObserver);
            }
        } else {
            // add failed because the subject has terminated, so the stored error is replayed, or
            // onComplete when it completed.
            Throwable th = this.error;
            if (th != null) {
                observer.onError(th);
            } else {
                observer.onComplete();
            }
        }
    }
}
