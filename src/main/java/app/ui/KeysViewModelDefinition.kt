/*
 * Gives Koin a function of Scope and ParametersHolder that returns a new KeysViewModel on each
 * invocation.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Uses the unqualified RemoteDataSource binding; creation parameters are ignored.
 */
object KeysViewModelDefinition : Lambda<KeysViewModel>(2), Function2<Scope, ParametersHolder, KeysViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeysViewModel {
        // scope.get throws when no unqualified RemoteDataSource is declared, so the view model
        // cannot be created without that binding.
        return KeysViewModel(scope.get(RemoteDataSource::class, null, null))
    }
}
