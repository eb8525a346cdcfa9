package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToggleListener3Creator : Function2<Scope, ParametersHolder, FingerprintToggleListener> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): FingerprintToggleListener {
        // Registered under FingerprintToggleListener, so asking for StateDelegate itself finds no definition.
        return StateDelegate(scope.get<LoginDataSource>())
   }
}
