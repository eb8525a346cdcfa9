package app.ui

internal object ViewModelHolderFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.ViewModelHolder> {
    /**
     * Looks up UserApi2 with null qualifier and parameters; p2 is unused.
     */
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.ViewModelHolder = app.ui.ViewModelHolder(p1.get(app.ui.UserApi2::class, null, null))
}
