/*
 * Koin factory that builds the AssetApi as an AssetRepositoryImpl, resolving each of its seven
 * dependencies from the current scope; the parameters holder is ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import br.com.evlavan.core.session.Storage

object AssetApiFactory : Function2<Scope, ParametersHolder, AssetApi> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AssetApi {
        return AssetRepositoryImpl(
            remoteDataSource = scope.get(),
            assetApi = scope.get(),
            storage = scope.get<Storage>(),
            favorites = scope.get(),
            localStore = scope.get(),
            stakingApi = scope.get(),
            stakingSource = scope.get()
        )
    }
}
