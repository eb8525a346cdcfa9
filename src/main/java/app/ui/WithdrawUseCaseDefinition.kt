/*
 * Koin definition: the withdrawal use case is an ItemRepositoryFlow whose argument the scope
 * resolves by type.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WithdrawUseCaseDefinition : (Scope, ParametersHolder) -> WithdrawUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WithdrawUseCase = ItemRepositoryFlow(scope.get())
}
