/*
 * Koin definition that builds a SessionClock from the scope's UserSession and exposes it as
 * Clock4.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [Clock4] bean.
 */
internal object Clock4Factory : (Scope, ParametersHolder) -> Clock4 {
    /**
     * Parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Clock4 = SessionClock(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
