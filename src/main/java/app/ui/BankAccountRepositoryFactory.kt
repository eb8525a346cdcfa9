package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankAccountRepositoryFactory : (Scope, ParametersHolder) -> BankAccountApi2 {
    /**
     * An unbound BankAccountApi makes resolving this BankAccountApi2 definition throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankAccountApi2 =
        BankAccountRepositoryImpl(
            scope.get<BankAccountApi>(),
        )
}
