package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an AuthHeaderInterceptor over the CookieStore resolved from this scope.
 */
object UserAccessDefinition : (Scope, ParametersHolder) -> RequestInterceptor {
    override fun invoke(scope: Scope, params: ParametersHolder): RequestInterceptor =
        AuthHeaderInterceptor(scope.get(CookieStore::class))
}
