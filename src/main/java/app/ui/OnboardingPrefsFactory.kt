package app.ui

import org.koin.core.scope.Scope

/**
 * OnboardingPrefs is built over the Android context resolved from scope.
 */
internal object OnboardingPrefsFactory : (Scope, ParametersHolder2) -> OnboardingPrefs {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): OnboardingPrefs {
        return OnboardingPrefs(androidContextOf(scope))
    }
}
