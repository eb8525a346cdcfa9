package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * TimestampProviderImpl has no dependencies, and ScopedLoaderFactory, 141 and 144 request this type.
 */
object TimestampProviderImplFactory : Function2<Scope, ParametersHolder, app.ui.TimestampProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.TimestampProvider = app.ui.TimestampProviderImpl()
}
