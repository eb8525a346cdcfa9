package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Retrofit.create returns a proxy implementing MarketApi from the named Retrofit's configuration.
 */
object MarketApiDefinition : (Scope, ParametersHolder) -> MarketApi {
    override fun invoke(scope: Scope, params: ParametersHolder): MarketApi =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(MarketApi::class.java)
}
