package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every dependency comes from scope by type, none from parameters.
 */
object BankAccountApiFactory : Function2<Scope, ParametersHolder, BankAccountApi> {
    override fun invoke(
        scope: Scope, parametersHolder: ParametersHolder
    ): BankAccountApi {
        return BankAccountApi(
            userProfile = scope.get(),
            signer = scope.get(),
            asyncRunner = scope.get()
        )
    }
}
