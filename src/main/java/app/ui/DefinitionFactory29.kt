package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefinitionFactory29 : (Scope, ParametersHolder) -> PlaceUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlaceUseCase = UserInfoInteractor(scope.get())
}
