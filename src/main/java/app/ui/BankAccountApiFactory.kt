/*
 * Internal Koin factory that builds BankAccountApi from a service, requester and executor resolved
 * from the scope, ignoring the passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BankAccountApiFactory : Function2<Scope, ParametersHolder, BankAccountApi> {
    override fun invoke(
        scope: Scope, parametersHolder: ParametersHolder
    ): BankAccountApi {
        return BankAccountApi(
            service = scope.get(),
            requester = scope.get(),
            executor = scope.get()
        )
    }
}
