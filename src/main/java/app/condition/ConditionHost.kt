/*
 * Defines a nested Condition interface whose isMet answers one boolean check.
 */
package app.condition

interface ConditionHost {
    interface Condition {
        fun isMet(): Boolean
    }
}
