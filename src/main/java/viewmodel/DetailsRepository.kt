/*
 * A class with no members; its instances carry no state.
 */
package viewmodel

class DetailsRepository
