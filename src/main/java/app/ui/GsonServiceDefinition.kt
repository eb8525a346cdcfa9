/*
 * Koin definition function that builds TradeRepositoryImpl as CryptoTradeService, passing it the
 * Gson binding that GsonRepositoryDefinition also requests through the identical namedKey
 * argument.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.google.gson.Gson

object GsonServiceDefinition : (Scope, ParametersHolder) -> CryptoTradeService {
    override fun invoke(scope: Scope, params: ParametersHolder): CryptoTradeService =
        TradeRepositoryImpl(
            scope.get(MarketplaceCryptoApi::class),
            scope.get(LegacyRequestSigner::class),
            scope.get<Gson>(namedKey(EncodedStrings.decode(44850)))
        )
}
