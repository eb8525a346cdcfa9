/*
 * Builds a DelegatingAction around the SyncRepository that the requesting scope resolves;
 * parameters passed at injection are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DelegatingActionCreator : Function2<Scope, ParametersHolder, DelegatingAction> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): DelegatingAction {
      return DelegatingAction(scope.get<SyncRepository>())
   }
}
