/*
 * Provides OrderApi as a TradeOrderRepository constructed with the ProgressReporter resolved from
 * the requesting scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderApiCreator : Function2<Scope, ParametersHolder, OrderApi> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): OrderApi {
      return TradeOrderRepository(scope.get<ProgressReporter>())
   }
}
