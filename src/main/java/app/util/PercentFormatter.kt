/*
 * Formats a value/total ratio as a percent string and tests list membership.
 */
package app.util

object PercentFormatter {
    fun formatPercentage(
        value: Long?,
        total: Long?,
        decimalFormat: String = "%.2f"
    ): String {
        val partitionValue = value ?: 0L
        val partitionTotal = total ?: 0L
        // Both numbers are integer-divided by 1000 first, so 2500 of 5000 becomes 2/5, which is
        // 40.00%, and any total under 1000 yields 0%.
        val percentValue =
            if (partitionTotal / 1000 == 0L) 0f else
            (((partitionValue / 1000).toFloat() / (partitionTotal / 1000).toFloat()) * 100)
        return String.format(decimalFormat, percentValue) + "%"
    }

    fun isBitrateProvider(provider: String?, bitrateProviderList: List<String>): Boolean =
        provider in bitrateProviderList
}
