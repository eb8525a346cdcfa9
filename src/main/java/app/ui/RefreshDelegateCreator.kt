/*
 * Builds a RefreshDelegate over the SessionStore resolved from the scope, ignoring any parameters
 * passed at injection.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshDelegateCreator : Function2<Scope, ParametersHolder, RefreshDelegate> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): RefreshDelegate {
      return RefreshDelegate(scope.get<SessionStore>())
   }
}
