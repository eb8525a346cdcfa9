package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call creates a new PendingLinkReader around the resolved UserApi2.
 */
object PendingLinkReaderFactory : Function2<Scope, ParametersHolder, app.ui.PendingLinkReader> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.PendingLinkReader = app.ui.PendingLinkReader(p1.get(app.ui.UserApi2::class, null, null))
}
