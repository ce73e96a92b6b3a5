/*
 * Package-private class with an empty public constructor and no other members.
 */
package app.io;

class NoInstanceHelper {

	public NoInstanceHelper() {
	}

}
