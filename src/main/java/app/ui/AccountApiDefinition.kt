package app.ui

import br.com.evlavan.core.session.NetworkSession
import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountApiDefinition : (Scope, ParametersHolder) -> AccountApi {
    /**
     * Exposes TradeSyncRepository as AccountApi, built from both sessions plus the trade API
     * service.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountApi =
        TradeSyncRepository(
            scope.get<UserSession>(),
            scope.get<NetworkSession>(),
            scope.get<TradeApiService>(),
        )
}
