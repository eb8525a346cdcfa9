/*
 * Builds an AssetLabelRepository from a LabelProvider and a FeatureConfig, both resolved from the
 * scope each time Koin invokes it.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetLabelRepositoryCreator : Function2<Scope, ParametersHolder, AssetLabelRepository> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): AssetLabelRepository {
       return AssetLabelRepository(scope.get<LabelProvider>(), scope.get<FeatureConfig>())
   }
}
