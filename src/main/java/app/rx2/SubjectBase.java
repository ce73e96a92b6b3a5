/*
 * Base type that is both Observable and Observer; toSerialized wraps it in a SerializedObserver
 * unless it already is one.
 */
package app.rx2;

import io.reactivex.Observable;
import io.reactivex.Observer;

abstract public class SubjectBase extends Observable implements Observer {

    public final SubjectBase toSerialized() {
        if (this instanceof SerializedObserver)
            return this;

        return new SerializedObserver(this);
    }
}
