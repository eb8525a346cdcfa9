package app.ui

/**
 * Each call creates a new NotificationHelper2 around the resolved UserApi2.
 */
object ServiceBinding124 : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.NotificationHelper2> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.NotificationHelper2 = app.ui.NotificationHelper2(p1.get(app.ui.UserApi2::class, null, null) as app.ui.UserApi2)
}
