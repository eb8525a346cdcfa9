package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object UserFeeLevelRepositoryFactory : Lambda<FeeLevelFetcher2>(2), Function2<Scope, ParametersHolder, FeeLevelFetcher2> {
    /**
     * Callers see only FeeLevelFetcher2; each invoke builds a separate
     * UserFeeLevelRepository.
     */
    public override fun invoke(scope: Scope, holder: ParametersHolder): FeeLevelFetcher2 =
        UserFeeLevelRepository(scope.get(FeeLevelFetcher::class, null, null))
}
