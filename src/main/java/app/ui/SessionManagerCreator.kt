/*
 * Creates a SessionManager from the FeatureConfig resolved out of the requesting scope, a new one
 * per request.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionManagerCreator : Function2<Scope, ParametersHolder, SessionManager> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): SessionManager {
      return SessionManager(scope.get<FeatureConfig>())
   }
}
