/*
 * Returns the configured signup minimum age as retryCount, read on each access.
 */
package app.ui

class MinimumAgeProvider(private val settings: FeatureConfig) : RetryPolicy {
    override val retryCount: Int get() = settings.features.signupMinimumAge
}
