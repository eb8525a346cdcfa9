package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TradeOrderApiFactory : (Scope, ParametersHolder) -> TradeRepository {
    /**
     * All six dependencies must be bound in the scope; any missing one makes resolution throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TradeRepository =
        TradeOrderApi(
            scope.get<AsyncRunner>(),
            scope.get<MarketApi>(),
            scope.get<PrivateTradeService>(),
            scope.get<LegacyRequestSigner>(),
            scope.get<UserSessionPrefs>(),
            scope.get<UserRemoteDataSource>(),
        )
}
