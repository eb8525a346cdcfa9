package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds MarketplaceCryptoApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object MarketplaceCryptoApiFactory : (Scope, ParametersHolder) -> MarketplaceCryptoApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarketplaceCryptoApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6067)),
            parameters = null
        ).create(MarketplaceCryptoApi::class.java)
    }
}
