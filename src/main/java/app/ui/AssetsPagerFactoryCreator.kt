/*
 * Builds an AssetsPagerFactory from the scope's UserSession, AssetApi and FeatureConfig; the
 * parameters holder is ignored, so injection-time parameters have no effect.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetsPagerFactoryCreator : Function2<Scope, ParametersHolder, AssetsPagerFactory> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): AssetsPagerFactory {
      return AssetsPagerFactory(scope.get<UserSession>(), scope.get<AssetApi>(), scope.get<FeatureConfig>())
   }
}
