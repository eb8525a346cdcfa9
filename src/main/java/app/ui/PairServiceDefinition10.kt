package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairServiceDefinition10 : (Scope, ParametersHolder) -> BankApi2 {
    /**
     * Injection-time parameters are ignored; both dependencies are resolved from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankApi2 =
        BankRepository2(
            scope.get<BankApi>(),
            scope.get<RequestSigner2>(),
        )
}
