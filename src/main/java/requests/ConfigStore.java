/*
 * An interface that declares no methods, so any class can implement it.
 */
package requests;

public interface ConfigStore {
}
