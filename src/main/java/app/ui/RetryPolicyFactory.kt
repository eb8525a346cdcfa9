/*
 * Koin definition that builds a MinimumAgeProvider from the scope's FeatureConfig and returns it
 * as RetryPolicy.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [RetryPolicy] bean.
 */
internal object RetryPolicyFactory : (Scope, ParametersHolder) -> RetryPolicy {
    /**
     * Parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RetryPolicy =
        MinimumAgeProvider(
            settings = scope.get(FeatureConfig::class, null, null) as FeatureConfig,
        )
}
