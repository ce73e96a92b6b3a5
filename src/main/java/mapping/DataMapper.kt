/*
 * Declares an empty mapper type with no members or state.
 */
package mapping

class DataMapper
