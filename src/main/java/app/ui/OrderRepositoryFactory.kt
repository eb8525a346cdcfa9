package app.ui

import br.com.evlavan.core.session.UserSession
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OrderRepositoryFactory : (Scope, ParametersHolder) -> ProgressReporter {
    /**
     * Gson is looked up by a named qualifier, so an unqualified Gson binding cannot satisfy it and
     * resolution throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProgressReporter =
        OrderRepository(
            scope.get<AsyncRunner>(),
            scope.get<TradeApi>(),
            scope.get<LegacyRequestSigner>(),
            scope.get<UserSession>(),
            scope.get<Gson>(named(StringTable.decodeString(44850))),
        )
}
