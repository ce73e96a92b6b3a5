/*
 * Declares an empty player options type with no fields or methods.
 */
package options;

public class PlayerOptions {
}
