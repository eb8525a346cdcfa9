/*
 * Koin factory function that constructs StringSetPreferences from androidContextOf for the calling
 * scope; the supplied parameters are never read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StringSetPreferencesFactory : (Scope, ParametersHolder) -> StringSetPreferences {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StringSetPreferences {
        return StringSetPreferences(androidContextOf(scope))
    }
}
