/*
 * Koin definition that resolves three unqualified dependencies from the scope and wires them into
 * a FirebaseTokenUpdater, returned as AsyncStringHandler.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [AsyncStringHandler] bean.
 */
internal object AsyncStringHandlerFactory : (Scope, ParametersHolder) -> AsyncStringHandler {
    /**
     * A cast throws if a bound value has another type; parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AsyncStringHandler =
        FirebaseTokenUpdater(
            session = scope.get(UserSession::class, null, null) as UserSession,
            tokenRepository = scope.get(VerificationSource::class, null, null) as VerificationSource,
            tokenListener = scope.get(StringCallback::class, null, null) as StringCallback,
        )
}
