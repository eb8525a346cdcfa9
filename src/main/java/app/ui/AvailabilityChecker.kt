package app.ui

class AvailabilityChecker(private val source: FeatureConfig) : ExpiryCheck2 {

    override fun isExpired(j: Long): Boolean {
        val limit = source.limit
        val isEnabled = source.isEnabled
        val isExcluded = source.excludedValues.contains(j)
        // A value equal to limit is not expired; the comparison is strict.
        return j < limit && isEnabled && !isExcluded
    }
}
