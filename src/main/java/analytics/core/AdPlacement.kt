/*
 * Names whether ads sit within the content or separately.
 */
package analytics.core

enum class AdPlacement { CONTENT, SEPARATE }
