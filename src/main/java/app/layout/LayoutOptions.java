/*
 * A read-only view of an int limit and two flags, implemented by LayoutOptionsImpl.
 */
package app.layout;

public interface LayoutOptions {
    int getLimit();
    boolean isEnabled();
    boolean isPrefetch();
}
