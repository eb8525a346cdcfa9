package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds MarketplaceApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object MarketplaceApiFactory : (Scope, ParametersHolder) -> MarketplaceApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarketplaceApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6067)),
            parameters = null
        ).create(MarketplaceApi::class.java)
    }
}
