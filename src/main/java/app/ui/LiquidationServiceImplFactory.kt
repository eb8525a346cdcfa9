package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LiquidationServiceImplFactory : (Scope, ParametersHolder) -> LiquidationService2 {
    /**
     * Also needs the LiquidationService binding, so that must be registered in this scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LiquidationService2 =
        LiquidationServiceImpl(
            scope.get<AsyncRunner>(),
            scope.get<LegacyRequestSigner>(),
            scope.get<LiquidationService>(),
        )
}
