/*
 * A Koin factory that builds Preferences, resolving its In1888Service dependency by type and
 * ignoring parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesDefinition : (Scope, ParametersHolder) -> Preferences {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Preferences = Preferences(scope.get())
}
