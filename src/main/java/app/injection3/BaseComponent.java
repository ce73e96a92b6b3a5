/*
 * Empty abstract base with no members and no behaviour of its own.
 */
package app.injection3;

public abstract class BaseComponent
{
}
