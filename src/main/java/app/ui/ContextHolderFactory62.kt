/*
 * Koin factory function that creates a PreferenceStore2 from androidContextOf for the calling
 * scope; parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextHolderFactory62 : (Scope, ParametersHolder) -> PreferenceStore2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceStore2 {
        return PreferenceStore2(androidContextOf(scope))
    }
}
