package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object UserFeeLevelRepositoryFactory : Lambda<FeeLevelFetcher2>(2), Function2<ape, aoY, FeeLevelFetcher2> {
    /**
     * Callers see only FeeLevelFetcher2; each invoke builds a separate
     * UserFeeLevelRepository.
     */
    public override fun invoke(scope: ape, holder: aoY): FeeLevelFetcher2 =
        UserFeeLevelRepository(scope.get(FeeLevelFetcher::class, null, null))
}
