/*
 * Koin definition that feeds the scope's UserSession and FeatureConfig into a new
 * UnlockTimeoutChecker, returned as ExpiryCheck.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [ExpiryCheck] bean.
 */
internal object ExpiryCheckFactory : (Scope, ParametersHolder) -> ExpiryCheck {
    /**
     * Both lookups are unqualified; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExpiryCheck =
        UnlockTimeoutChecker(
            session = scope.get(UserSession::class, null, null) as UserSession,
            settings = scope.get(FeatureConfig::class, null, null) as FeatureConfig,
        )
}
