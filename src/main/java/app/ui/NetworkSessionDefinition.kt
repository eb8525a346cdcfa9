/*
 * Koin definition function that supplies a RequestInterceptor by wrapping KnockApi and
 * NetworkSession, both resolved from the scope, in HordorAuthInterceptor.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import br.com.evlavan.core.session.NetworkSession

object NetworkSessionDefinition : (Scope, ParametersHolder) -> RequestInterceptor {
    override fun invoke(scope: Scope, params: ParametersHolder): RequestInterceptor =
        HordorAuthInterceptor(
            scope.get(KnockApi::class),
            scope.get(NetworkSession::class)
        )
}
