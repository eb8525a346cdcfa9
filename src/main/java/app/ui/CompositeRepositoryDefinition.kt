/*
 * Koin definition function returning SyncRepositoryImpl as SyncRepository; each call resolves its
 * five dependencies from the given scope, so a missing binding fails at creation time.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeRepositoryDefinition : (Scope, ParametersHolder) -> SyncRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): SyncRepository =
        SyncRepositoryImpl(
            scope.get(LegacyRequestSigner::class),
            scope.get(TimestampedPrefs::class),
            scope.get(AuthApi::class),
            scope.get(FeatureConfig::class),
            scope.get(AsyncRunner::class)
        )
}
