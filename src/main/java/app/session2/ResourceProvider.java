/*
 * Supplies a database Session to whatever code needs one.
 */
package app.session2;

import database.Session;

public interface ResourceProvider {
    Session getSession();
}
