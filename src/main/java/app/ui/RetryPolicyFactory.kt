package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [RetryPolicy] bean.
 */
internal object RetryPolicyFactory : (ape, aoY) -> RetryPolicy {
    /**
     * MinimumAgeProvider is exposed as RetryPolicy; the cast requires a FeatureConfig value.
     */
    override fun invoke(scope: ape, parameters: aoY): RetryPolicy =
        MinimumAgeProvider(
            settings = scope.get(FeatureConfig::class, null, null) as FeatureConfig,
        )
}
