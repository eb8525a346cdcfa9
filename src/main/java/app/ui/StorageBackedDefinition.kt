/*
 * Koin definition function that builds a TokenViewState over the scope's Storage and exposes it as
 * Lifecycle2.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import br.com.evlavan.core.session.Storage

object StorageBackedDefinition : (Scope, ParametersHolder) -> Lifecycle2 {
    override fun invoke(scope: Scope, params: ParametersHolder): Lifecycle2 =
        TokenViewState(scope.get(Storage::class))
}
