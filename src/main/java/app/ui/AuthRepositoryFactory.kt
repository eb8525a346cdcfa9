/*
 * Koin factory building an AuthRepository from the scope's async runner and auth API; parameters
 * are ignored.
 */
package app.ui

object AuthRepositoryFactory : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AuthRepository {
        return AuthRepository(
            asyncRunner = scope.get(),
            authApi = scope.get()
        )
    }
}
