/*
 * Builds a FeatureGate2 over the SessionStore resolved from the requesting scope, ignoring any
 * injection parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureGate2Creator : Function2<Scope, ParametersHolder, FeatureGate2> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): FeatureGate2 {
      return FeatureGate2(scope.get<SessionStore>())
   }
}
