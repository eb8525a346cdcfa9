/*
 * A Koin factory that builds a UserInfoInteractor as the PlaceUseCase, resolving its one
 * dependency by type.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlaceUseCaseDefinition : (Scope, ParametersHolder) -> PlaceUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlaceUseCase = UserInfoInteractor(scope.get())
}
