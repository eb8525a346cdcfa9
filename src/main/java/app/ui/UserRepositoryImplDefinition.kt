package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRepositoryImplDefinition : (Scope, ParametersHolder) -> UserApi2 {
    /**
     * Depends on UserInfoSource2, which UserInfoRepositoryDefinition builds from UserRemoteDataSource, so
     * both bindings must exist.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserApi2 =
        UserRepositoryImpl(
            scope.get<UserRemoteDataSource>(),
            scope.get<UserSessionPrefs>(),
            scope.get<OnboardingPrefs>(),
            scope.get<FeatureConfig>(),
            scope.get<UserInfoSource2>(),
        )
}
