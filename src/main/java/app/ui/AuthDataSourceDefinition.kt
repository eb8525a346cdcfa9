/*
 * Builds the LoginDataSource for a Koin definition: each call resolves AuthRepository2,
 * UserSession and NetworkSession from the given scope and passes them, in that order, to
 * AuthDataSource.
 */
package app.ui

import br.com.evlavan.core.session.NetworkSession
import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthDataSourceDefinition : (Scope, ParametersHolder) -> LoginDataSource {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginDataSource =
        AuthDataSource(
            scope.get<AuthRepository2>(),
            scope.get<UserSession>(),
            scope.get<NetworkSession>(),
        )
}
