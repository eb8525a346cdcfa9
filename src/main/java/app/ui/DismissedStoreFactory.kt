package app.ui

import org.koin.core.scope.Scope

/**
 * DismissedStore is built over the Android context resolved from scope.
 */
internal object DismissedStoreFactory : (Scope, ParametersHolder2) -> DismissedStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): DismissedStore {
        return DismissedStore(androidContextOf(scope))
    }
}
