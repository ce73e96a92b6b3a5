package app.events2;

import java.util.ArrayList;

/**
 * The private constructor makes getInstance the only way to reach the single shared bus.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();
    private ArrayList listeners = new ArrayList();

    private EventBus() {}

    public static EventBus getInstance() {
        return EventBus.instance;
    }

    /**
     * Receives every listener in registration order.
     */
    public void dispatch(Event2 event) {

        for (Object l : this.listeners) {
            // Fails with a NullPointerException as soon as a listener is registered.
            throw null;
        }

    }
}
