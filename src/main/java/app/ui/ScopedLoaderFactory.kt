/*
 * Koin definition function that builds the CodeVerifier2 binding as a ScopedLoader from instances
 * resolved in the given scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * CodeVerifier2 gets a ScopedLoader, with SignupRegistrationRepository resolved before TimestampProvider.
 */
object ScopedLoaderFactory : Function2<Scope, ParametersHolder, app.ui.CodeVerifier2> {
    /**
     * Both dependencies are fetched from p1 with no qualifier or parameters, and p2 is never read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.CodeVerifier2 = app.ui.ScopedLoader(p1.get(app.ui.SignupRegistrationRepository::class, null, null), p1.get(app.ui.TimestampProvider::class, null, null))
}
