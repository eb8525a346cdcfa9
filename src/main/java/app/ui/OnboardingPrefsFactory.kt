/*
 * Koin factory function that builds OnboardingPrefs from androidContextOf for the calling scope;
 * the parameters argument goes unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingPrefsFactory : (Scope, ParametersHolder) -> OnboardingPrefs {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingPrefs {
        return OnboardingPrefs(androidContextOf(scope))
    }
}
