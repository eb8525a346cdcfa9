package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankAccountRepositoryFactory : (Scope, ParametersHolder) -> BankAccountRepository {
    /**
     * An unbound BankAccountApi makes resolving this BankAccountRepository definition throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankAccountRepository =
        BankAccountRepositoryImpl(
            scope.get<BankAccountApi>(),
        )
}
