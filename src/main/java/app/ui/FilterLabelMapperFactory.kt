/*
 * Creates a FilterLabelMapper from FeatureConfig, the same input FeaturesProviderFactory uses,
 * with one new instance per invoke.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object FilterLabelMapperFactory : Lambda<FilterLabelMapper>(2), Function2<Scope, ParametersHolder, FilterLabelMapper> {
    /**
     * Nothing in the holder is read.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): FilterLabelMapper =
        FilterLabelMapper(scope.get(FeatureConfig::class, null, null))
}
