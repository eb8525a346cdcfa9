package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object ServiceFactory6 : Lambda<UserFeeLevelRepositoryContract>(2), Function2<ape, aoY, UserFeeLevelRepositoryContract> {
    /**
     * Callers see only UserFeeLevelRepositoryContract; each invoke builds a separate
     * UserFeeLevelRepository.
     */
    public override fun invoke(scope: ape, holder: aoY): UserFeeLevelRepositoryContract =
        UserFeeLevelRepository(scope.get(FeeLevelFetcher::class, null, null))
}
