/*
 * Supplies the LegacyRequestSigner that the asset and address factories in this package resolve by
 * type.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import br.com.evlavan.core.session.NetworkSession

/**
 * Wraps the unqualified NetworkSession in a LegacyRequestSigner; parameters go unused.
 */
internal object NetworkSessionFactory : (Scope, ParametersHolder) -> LegacyRequestSigner {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LegacyRequestSigner {
        // This lookup runs on every invocation and fails if the scope has no unqualified
        // NetworkSession.
        val session = scope.get<NetworkSession>(qualifier = null, parameters = null)
        return LegacyRequestSigner(session)
    }
}
