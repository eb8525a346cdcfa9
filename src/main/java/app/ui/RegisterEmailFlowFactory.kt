package app.ui

object RegisterEmailFlowFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.RegisterEmailFlow> {
    /**
     * Fails at runtime if get returns anything but a SignupRepository2.
     */
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.RegisterEmailFlow = app.ui.RegisterEmailFlow(p1.get(app.ui.SignupRepository2::class, null, null) as app.ui.SignupRepository2)
}
