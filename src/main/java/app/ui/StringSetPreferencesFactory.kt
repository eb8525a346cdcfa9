package app.ui

import org.koin.core.scope.Scope

/**
 * StringSetPreferences is built over the Android context resolved from scope.
 */
internal object StringSetPreferencesFactory : (Scope, ParametersHolder2) -> StringSetPreferences {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): StringSetPreferences {
        return StringSetPreferences(androidContextOf(scope))
    }
}
