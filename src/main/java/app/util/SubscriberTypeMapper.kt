/*
 * Turns subscriber type labels into TP, NON-TP or GUEST codes.
 */
package app.util

object SubscriberTypeMapper {

    fun mapSubscriberType(subscriberType: String?): String {
        // Matching is exact and case-sensitive; null or any unlisted label maps to "GUEST".
        return when (subscriberType) {
            "DTH Without Binge",
            "DTH With Binge Old Stack",
            "DTH With Binge New Stack" ->
                "TP"

            "Non DTH User" ->
                "NON-TP"

            else ->
                "GUEST"
        }
    }


    /**
     * Unlike the mapping above, these checks ignore case.
     */
    fun String.isNotNonDth() = "Non DTH User".equals(this, true).not()
    fun String.isDthOldStack() =
        "DTH With Binge Old Stack".equals(this, true)


}
