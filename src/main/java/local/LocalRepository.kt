/*
 * Declares an empty repository type with no members or state.
 */
package local

class LocalRepository
