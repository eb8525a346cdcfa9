/*
 * Constructs a FeaturesProvider over the scope's FeatureConfig and exposes it only as
 * FeaturesProvider2.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object FeaturesProviderFactory : Lambda<FeaturesProvider2>(2), Function2<Scope, ParametersHolder, FeaturesProvider2> {
    /**
     * Each call fetches FeatureConfig from the scope again and does not read the holder.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): FeaturesProvider2 =
        FeaturesProvider(scope.get(FeatureConfig::class, null, null))
}
