package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeeLevelSourceImplFactory : (Scope, ParametersHolder) -> FeeLevelFetcher {
    /**
     * Fee levels are derived from UserRemoteDataSource, the same binding several other definitions
     * share.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FeeLevelFetcher =
        FeeLevelSourceImpl(
            scope.get<UserRemoteDataSource>(),
        )
}
