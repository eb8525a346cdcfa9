package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import br.com.evlavan.core.session.NetworkSession

/**
 * Wraps the unqualified NetworkSession in a RequestSigner2; parameters go unused.
 */
internal object NetworkSessionFactory : (Scope, ParametersHolder) -> RequestSigner2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestSigner2 {
        val session = scope.get<NetworkSession>(qualifier = null, parameters = null)
        return RequestSigner2(session)
    }
}
