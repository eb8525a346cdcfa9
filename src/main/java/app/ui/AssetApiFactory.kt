package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import br.com.evlavan.core.session.Storage

/**
 * Requests for AssetApi receive AssetRepositoryImpl.
 */
object AssetApiFactory : Function2<Scope, ParametersHolder, AssetApi> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AssetApi {
        return AssetRepositoryImpl(
            walletInOutRepository = scope.get(),
            marketRepository = scope.get(),
            userSessionStorage = scope.get<Storage>(),
            marketRegionProvider = scope.get(),
            walletService = scope.get(),
            stakingWithdrawRepository = scope.get(),
            marketplaceRepository = scope.get()
        )
    }
}
