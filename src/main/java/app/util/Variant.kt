/*
 * Closed set of four singletons; a when over them needs no else.
 */
package app.util

sealed class Variant {
    object FirstVariant : Variant()
    object SecondVariant : Variant()
    object ThirdVariant : Variant()
    object FourthVariant : Variant()
}
