package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToggleListener3Creator : Function2<Scope, ParametersHolder, ToggleListener> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): ToggleListener {
        // Registered under ToggleListener, so asking for StateDelegate itself finds no definition.
        return StateDelegate(scope.get<LoginApi>())
   }
}
