/*
 * Builds a CpfPixKeyViewModel for Koin from the scope's RemoteDataSource and UserApi2. CoreModule
 * registers it as a factory, so these lookups run again on each request.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object CpfPixKeyViewModelDefinition : Lambda<CpfPixKeyViewModel>(2), Function2<Scope, ParametersHolder, CpfPixKeyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CpfPixKeyViewModel {
        return CpfPixKeyViewModel(
            scope.get(RemoteDataSource::class, null, null),
            scope.get(UserApi2::class, null, null)
        )
    }
}
