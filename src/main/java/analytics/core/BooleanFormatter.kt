/*
 * Maps only true to "yes"; false and null both give "no".
 */
package analytics.core

fun booleanToYesNo(value: Boolean?): String {
    return if (value == true) "yes" else "no"
}
