package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToggleListener3Creator : Function2<Scope, ParametersHolder, ToggleListener3> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): ToggleListener3 {
        // Registered under ToggleListener3, so asking for StateDelegate itself finds no definition.
        return StateDelegate(scope.get<LoginDataSource>())
   }
}
