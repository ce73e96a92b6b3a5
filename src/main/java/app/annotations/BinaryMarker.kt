package app.annotations

/**
 * Marker annotation for types; it is kept in class files but not at runtime.
 */
@Retention(
    AnnotationRetention.BINARY,
)
/**
 * Only classes may carry it, and reflection cannot see it at runtime.
 */
@Target(
    AnnotationTarget.CLASS,
)
annotation class BinaryMarker
