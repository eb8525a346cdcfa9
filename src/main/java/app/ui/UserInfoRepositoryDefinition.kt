/*
 * Koin definition building UserInfoRepository as UserInfoSource2 from the scope's AsyncRunner and
 * UserRemoteDataSource; UserRepositoryImplDefinition resolves this binding.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserInfoRepositoryDefinition : (Scope, ParametersHolder) -> UserInfoSource2 {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserInfoSource2 =
        UserInfoRepository(
            scope.get<AsyncRunner>(),
            scope.get<UserRemoteDataSource>(),
        )
}
