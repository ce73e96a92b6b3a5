/*
 * Empty abstract class that declares no members of its own.
 */
package app.util2;

public abstract class Marker {
}
