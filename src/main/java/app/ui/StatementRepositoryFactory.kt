package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatementRepositoryFactory : (Scope, ParametersHolder) -> StatementApi2 {
    /**
     * Arguments are positional and must follow StatementRepositoryImpl's constructor order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StatementApi2 =
        StatementRepositoryImpl(
            scope.get<StatementApiService>(),
            scope.get<RequestSigner2>(),
        )
}
