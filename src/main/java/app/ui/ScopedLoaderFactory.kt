package app.ui

/**
 * CodeVerifier2 gets a ScopedLoader, with SignupRepository2 resolved before TimestampProvider.
 */
object ScopedLoaderFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.CodeVerifier2> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.CodeVerifier2 = app.ui.ScopedLoader(p1.get(app.ui.SignupRepository2::class, null, null), p1.get(app.ui.TimestampProvider::class, null, null))
}
