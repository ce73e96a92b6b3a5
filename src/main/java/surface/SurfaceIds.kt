package surface

import android.view.View

/**
 * Helpers that derive a kind value from a surface id.
 */
object SurfaceIds {

    /**
     * Sentinel for "no parent"; only resolveKind compares against it.
     */
    const val NO_SURFACE_ID = -1

    /**
     * Even ids give 2, odd ids give 1.
     */
    @JvmStatic
    fun kindForParity(id: Int): Int {
        // Kotlin % keeps the sign of the id, so -2 gives 2 and -3 gives 1.
        return if (id % 2 == 0) {
            2
        } else {
            1
        }
    }

    /**
     * Without a parent id the base kind is 1, otherwise 2.
     * A base kind of 1 becomes 2 for even ids that are not special.
     */
    @JvmStatic
    fun resolveKind(id: Int, parentId: Int): Int {
        // Example: resolveKind(4, -1) starts at 1 and returns 2; resolveKind(7, -1) returns 1.
        val baseKind = if (parentId == NO_SURFACE_ID) {
            1
        } else {
            2
        }

        if (baseKind == 1 && !isSpecialId(id) && id % 2 == 0) {
            return 2
        }

        return baseKind
    }

    /**
     * Resolve from a view using the same parity-only rule.
     */
    @JvmStatic
    fun kindOfView(view: View): Int {
        // A view without an id has View.NO_ID (-1), which is odd and gives 1.
        return kindForParity(view.id)
    }

    /**
     * Ids with id % 10 == 1 are special and never get the kind correction.
     */
    @JvmStatic
    fun isSpecialId(id: Int): Boolean {
        // Negative ids never match because their remainder is zero or negative.
        return (id % 10) == 1  //1%10 = 1, 11%10 = 1 , 21%10 = 1
    }
}
