/*
 * Koin factory that constructs DepositHistoryRepository from the service, API auth provider and
 * request executor found in the scope; the parameters holder is unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositHistoryRepositoryFactory : Function2<Scope, ParametersHolder, DepositHistoryRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DepositHistoryRepository {
        return DepositHistoryRepository(
            service = scope.get(),
            apiAuthProvider = scope.get(),
            requestExecutor = scope.get()
        )
    }
}
