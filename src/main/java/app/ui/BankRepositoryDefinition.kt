/*
 * Koin definition that builds a BankRepository around the BankDataSource it resolves from the
 * scope, ignoring the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankRepositoryDefinition : (Scope, ParametersHolder) -> BankRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankRepository = BankRepository(scope.get())
}
