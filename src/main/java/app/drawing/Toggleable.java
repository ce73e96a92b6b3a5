/*
 * Contract for an object that can be enabled, disabled and given a list of listeners.
 */
package app.drawing;

import java.util.List;

public interface Toggleable {
    void setListeners(List list);

    void disable();

    void enable();
}
