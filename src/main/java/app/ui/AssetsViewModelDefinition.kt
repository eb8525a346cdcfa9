/*
 * Builds an AssetsViewModel for Koin from the scope's RemoteDataSource; if that type has no
 * definition, Koin's get throws and creation fails.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object AssetsViewModelDefinition : Lambda<AssetsViewModel>(2), Function2<Scope, ParametersHolder, AssetsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssetsViewModel {
        return AssetsViewModel(scope.get(RemoteDataSource::class, null, null))
    }
}
