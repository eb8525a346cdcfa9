package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an EventLogger from the scope's UserApi2; p2 is never read.
 */
object EventLoggerFactory : Function2<Scope, ParametersHolder, app.ui.EventLogger> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.EventLogger = app.ui.EventLogger(p1.get(app.ui.UserApi2::class, null, null))
}
