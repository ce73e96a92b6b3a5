/*
 * Eagerly created singleton holding one mutable string, with no synchronisation around reads or
 * writes.
 */
package app.config3;

public class SharedState {

    public String value;

    public static SharedState instance = new SharedState();

    public static SharedState getInstance() {
        return instance;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
