/*
 * Koin definition that wraps the scope's UserSession in a SessionTokenInterceptor and exposes it
 * as a RequestInterceptor.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserSessionServiceDefinition : (Scope, ParametersHolder) -> RequestInterceptor {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestInterceptor {
        // If UserSession is unbound, this get throws and the interceptor is not built.
        val userSession = scope.get<UserSession>()
        return SessionTokenInterceptor(userSession)
    }
}
