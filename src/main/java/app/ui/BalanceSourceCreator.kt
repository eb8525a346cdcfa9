/*
 * Provides BalanceSource as an AccountBalanceFetcher wrapping the AccountApi resolved from the
 * requesting scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BalanceSourceCreator : Function2<Scope, ParametersHolder, BalanceSource> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): BalanceSource {
      return AccountBalanceFetcher(scope.get<AccountApi>())
   }
}
