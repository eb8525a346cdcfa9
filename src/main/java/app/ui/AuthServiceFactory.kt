/*
 * Koin factory exposing AuthService as an AuthWrapper around the auth repository resolved from the
 * scope.
 */
package app.ui

object AuthServiceFactory : Function2<Scope, ParametersHolder, AuthService> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AuthService {
        return AuthWrapper(
            authRepository = scope.get()
        )
    }
}
