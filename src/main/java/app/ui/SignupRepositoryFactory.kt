/*
 * Koin factory returning a SignupService built from an API caller and signup API, both resolved
 * from the scope; parameters are ignored.
 */
package app.ui

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SignupRepositoryFactory : Function2<Scope, ParametersHolder, SignupService> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SignupService {
        return SignupService(
            apiCaller = scope.get(),
            signupApi = scope.get()
        )
    }
}
