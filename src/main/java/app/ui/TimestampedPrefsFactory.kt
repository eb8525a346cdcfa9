package app.ui

import org.koin.core.scope.Scope

/**
 * TimestampedPrefs is built over the Android context resolved from scope.
 */
internal object TimestampedPrefsFactory : (Scope, ParametersHolder2) -> TimestampedPrefs {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): TimestampedPrefs {
        return TimestampedPrefs(androidContextOf(scope))
    }
}
