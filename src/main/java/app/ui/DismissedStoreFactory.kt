/*
 * Koin factory function that builds a DismissedStore from androidContextOf for the calling scope
 * and ignores the supplied parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DismissedStoreFactory : (Scope, ParametersHolder) -> DismissedStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DismissedStore {
        return DismissedStore(androidContextOf(scope))
    }
}
