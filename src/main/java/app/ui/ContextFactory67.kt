package app.ui

import org.koin.core.scope.Scope

/**
 * DismissedStore is built over the Android context resolved from scope.
 */
internal object ContextFactory67 : (Scope, ParametersHolder2) -> DismissedStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): DismissedStore {
        return DismissedStore(androidContextOf(scope))
    }
}
