/*
 * Treats a value as expired only when it is below source.longI, the config is enabled, and
 * longValuesH does not list it.
 */
package app.ui

class AvailabilityChecker(private val source: FeatureConfig) : ExpiryCheck2 {

    override fun isExpired(j: Long): Boolean {
        val limit = source.longI
        val isEnabled = source.isEnabled()
        val isExcluded = source.longValuesH.contains(j)
        return j < limit && isEnabled && !isExcluded
    }
}
