package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Private trade service, signer and async runner all come from unqualified default bindings in
 * this scope.
 */
internal object TradeApiServiceFactory : (Scope, ParametersHolder) -> TradeApiService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradeApiService {
        return TradeApiService(
            api = scope.get<PrivateTradeService>(qualifier = null, parameters = null),
            requestBuilder = scope.get<LegacyRequestSigner>(qualifier = null, parameters = null),
            executor = scope.get<AsyncRunner>(qualifier = null, parameters = null)
        )
    }
}
