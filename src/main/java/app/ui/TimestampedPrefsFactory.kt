/*
 * Koin factory function that builds TimestampedPrefs from androidContextOf for the calling scope
 * and ignores the supplied parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimestampedPrefsFactory : (Scope, ParametersHolder) -> TimestampedPrefs {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimestampedPrefs {
        return TimestampedPrefs(androidContextOf(scope))
    }
}
