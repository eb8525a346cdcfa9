package app.ui

import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds MarketplaceCryptoApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object MarketplaceCryptoApiFactory : (Scope, ParametersHolder2) -> MarketplaceCryptoApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): MarketplaceCryptoApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6067)),
            parameters = null
        ).create(MarketplaceCryptoApi::class.java)
    }
}
