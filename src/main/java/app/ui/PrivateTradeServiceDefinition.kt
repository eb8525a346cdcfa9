package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * PrivateTradeService calls go through whichever Retrofit the named qualifier selects.
 */
object PrivateTradeServiceDefinition : (Scope, ParametersHolder) -> PrivateTradeService {
    override fun invoke(scope: Scope, params: ParametersHolder): PrivateTradeService =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(PrivateTradeService::class.java)
}
