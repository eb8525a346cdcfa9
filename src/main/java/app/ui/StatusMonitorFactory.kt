package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * StatusSource resolves to a StatusMonitor over SignupRegistrationRepository, and p2 is unused.
 */
object StatusMonitorFactory : Function2<Scope, ParametersHolder, app.ui.StatusSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.StatusSource = app.ui.StatusMonitor(p1.get(app.ui.SignupRegistrationRepository::class, null, null))
}
