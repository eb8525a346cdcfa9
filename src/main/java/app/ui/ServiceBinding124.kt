package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call creates a new NotificationHelper2 around the resolved UserApi2.
 */
object ServiceBinding124 : Function2<Scope, ParametersHolder, app.ui.NotificationHelper2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.NotificationHelper2 = app.ui.NotificationHelper2(p1.get(app.ui.UserApi2::class, null, null) as app.ui.UserApi2)
}
