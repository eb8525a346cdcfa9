package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * TradeApi is implemented by a Retrofit proxy from the named Retrofit instance.
 */
object TradeApiDefinition : (Scope, ParametersHolder) -> TradeApi {
    override fun invoke(scope: Scope, params: ParametersHolder): TradeApi =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(TradeApi::class.java)
}
