/*
 * Reports a value whose runtime type differs from the type expected for its key.
 */
package analytics.core

class InvalidDataTypeException(
    prefix: String?,
    key: String?,
    expectedTypeName: String,
    actualTypeName: String
) : Exception(
    "Invalid data type for ${prefix} for $key, " +
            "expected \"$expectedTypeName\" but found \"$actualTypeName\""
)
