/*
 * Abstract subclass of SupportBase that adds only a public no-argument constructor.
 */
package app.io;

public abstract class BaseHelper extends SupportBase {

	public BaseHelper(){}

}
