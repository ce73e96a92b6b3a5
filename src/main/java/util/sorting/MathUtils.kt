package util.sorting

/**
 * Integer max and min over one or more values, plus a generic two-value minOf.
 */
open class MathUtils : ComparisonUtils() {

        companion object {
            fun max(a: Int, vararg others: Int): Int {
                var result = a
                // With no extra values, a is returned unchanged; for example, max(2, 9, 4) gives
                // 9.
                for (i in others) {
                    result = maxOf(result, i)
                }
                return result
            }


            fun min(a: Int, vararg others: Int): Int {
                var result = a
                for (i in others) {
                    // Inside the companion, this call resolves to the companion's own minOf.
                    result = minOf(result, i)
                }
                return result
            }

            fun <T : Comparable<T>> minOf(a: T, b: T): T {
                // On ties, a is returned.
                return if (a <= b) a else b
            }


        }


}
