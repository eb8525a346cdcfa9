package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds MarketRepository on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object MarketRepositoryFactory : (Scope, ParametersHolder) -> MarketRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarketRepository {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(MarketRepository::class.java)
    }
}
