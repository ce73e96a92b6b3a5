/*
 * Reports a value outside its allowed set, listing the accepted values in the message.
 */
package analytics.core

class InvalidValueException(
    prefix: String?,
    key: String?,
    expectedValues: String,
    actualValue: String
) : Exception(
    "Invalid value in data for ${prefix} for $key, " +
            "expected one of the following \"$expectedValues\" " +
            "but found \"$actualValue\""
)
