package util.sorting

open class ComparisonUtils {
    companion object {
        /**
         * Compares two nullable [Comparable] instances.
         *
         * Null values are considered less than non-null values.
         *
         */
        fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int = when {
            // The identity check comes first, so two nulls compare equal before the null branches
            // are reached.
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }

        /**
         * Compares two nullable objects using multiple selector functions.
         *
         * The comparison is performed in order of the provided selectors.
         * The first non-zero comparison result is returned.
         *
         */
        private fun <T> compareBySelectorArray(
            a: T,
            b: T,
            selectors: Array<out (T) -> Comparable<*>?>
        ): Int {
            selectors.forEach { selector ->
                val selectorA = selector(a) as Comparable<Any>?
                val selectorB = selector(b) as Comparable<Any>?
                val result = compareNullable(selectorA, selectorB)
                // Later selectors only break ties; e.g. with selectors (age, name), names are
                // compared only when ages are equal.
                if (result != 0) return result
            }
            return 0
        }


        fun <T> compareBySelectors(
            a: T,
            b: T,
            vararg selectors: (T) -> Comparable<*>?
        ): Int {
            // At least one selector is required; an empty vararg throws IllegalArgumentException.
            require(selectors.isNotEmpty())
            return compareBySelectorArray(a, b, selectors)
        }


        /**
         * Returns a comparator that compares [Comparable] objects using their natural ordering.
         *
         */
        fun naturalOrderComparator(): Comparator<Comparable<Any>> = naturalOrder()

        fun reverseOrderComparator(): Comparator<Comparable<Any>> = reverseOrder()

    }


}
