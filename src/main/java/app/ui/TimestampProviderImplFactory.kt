package app.ui

/**
 * TimestampProviderImpl has no dependencies, and ScopedLoaderFactory, 141 and 144 request this type.
 */
object TimestampProviderImplFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.TimestampProvider> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.TimestampProvider = app.ui.TimestampProviderImpl()
}
