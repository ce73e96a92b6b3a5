/*
 * Wraps one mutable string whose toString returns it unchanged, including null.
 */
package app.models;

public class Label {
    public String value;

    public Label(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
