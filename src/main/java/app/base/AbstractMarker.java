/*
 * Declares an empty abstract class with no members, usable only as a base type.
 */
package app.base;

public abstract class AbstractMarker
{
}
