/*
 * Koin factory that builds StatementRepositoryImpl from the unqualified StatementApiService and
 * LegacyRequestSigner bindings, ignoring the parameters holder.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatementRepositoryFactory : (Scope, ParametersHolder) -> StatementRepository {
    /**
     * Arguments are positional and must follow StatementRepositoryImpl's constructor order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StatementRepository =
        StatementRepositoryImpl(
            scope.get<StatementApiService>(),
            scope.get<LegacyRequestSigner>(),
        )
}
