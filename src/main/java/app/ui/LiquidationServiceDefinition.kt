package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * The named Retrofit's base URL and converters govern every LiquidationService call.
 */
object LiquidationServiceDefinition : (Scope, ParametersHolder) -> LiquidationService {
    override fun invoke(scope: Scope, params: ParametersHolder): LiquidationService =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(LiquidationService::class.java)
}
