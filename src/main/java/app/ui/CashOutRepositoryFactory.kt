/*
 * Koin definition exposing CashOutRepositoryImpl under the CashOutApi type, built from CashOutApi2
 * and LegacyRequestSigner resolved from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashOutRepositoryFactory : (Scope, ParametersHolder) -> CashOutApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CashOutApi =
        CashOutRepositoryImpl(
            scope.get<CashOutApi2>(),
            scope.get<LegacyRequestSigner>(),
        )
}
