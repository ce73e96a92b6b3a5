/*
 * Converts between Kotlin KClass and Java Class objects through the Kotlin JVM runtime's internal
 * types, and maps primitive Java classes to their boxed wrapper classes so callers get a class
 * that can describe object instances.
 */
package app.dravodor

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Reads the backing Java class from the runtime's ClassBasedDeclarationContainer; for Int::class
 * this is the primitive int, not Integer.
 */
fun <T : Any> KClass<T>.getJavaClass(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>

// Primitive classes are replaced by their wrapper classes.
fun <T: Any> KClass<T>.getJavaObjectType(): Class<T> {
    val result = getJavaClass() as Class<*>
    if (!result.isPrimitive) {
        @Suppress("UNCHECKED_CAST")
        return result as Class<T>
    }
    val name = result.name
    // Matches on the primitive's Java name, e.g. Int::class gives "int" and so java.lang.Integer;
    // "void" maps to java.lang.Void.
    when (name) {
    "boolean" -> return java.lang.Boolean::class.javaObjectType as Class<T>
    "char" -> return java.lang.Character::class.javaObjectType as Class<T>
    "byte" -> return java.lang.Byte::class.javaObjectType as Class<T>
    "short" -> return java.lang.Short::class.javaObjectType as Class<T>
    "int" -> return java.lang.Integer::class.javaObjectType as Class<T>
    "float" -> return java.lang.Float::class.javaObjectType as Class<T>
    "long" -> return java.lang.Long::class.javaObjectType as Class<T>
    "double" -> return java.lang.Double::class.javaObjectType as Class<T>
    "void" -> return Void::class.java as Class<T>
    }
    @Suppress("UNCHECKED_CAST")
    return result as Class<T>
}


fun <T: Any> Class<T>.getKotlinClass(): KClass<T> = Reflection.getOrCreateKotlinClass(this) as KClass<T>
