/*
 * Koin definition that builds a ForbiddenNavigationChecker from the scope's UserSession and
 * returns it as BlsService.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import app.ui.BlsService as SessionBoundService
import app.ui.ForbiddenNavigationChecker as SessionBoundServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [SessionBoundService] bean.
 */
internal object SessionBoundServiceFactory : (Scope, ParametersHolder) -> SessionBoundService {
    /**
     * SessionBoundService and SessionBoundServiceImpl are import aliases for BlsService and
     * ForbiddenNavigationChecker.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionBoundService = SessionBoundServiceImpl(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
