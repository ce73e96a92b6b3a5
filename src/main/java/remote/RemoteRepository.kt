/*
 * A class with no constructor parameters, fields or methods.
 */
package remote

class RemoteRepository
