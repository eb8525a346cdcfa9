package app.ui

import br.com.evlavan.core.session.UserSession
import app.ui.aoY
import app.ui.ape

/**
 * Creates the [ExpiryCheck] bean.
 */
internal object ExpiryCheckFactory : (ape, aoY) -> ExpiryCheck {
    /**
     * Arguments are evaluated in order, so if the UserSession cast throws, the FeatureConfig call
     * never runs.
     */
    override fun invoke(scope: ape, parameters: aoY): ExpiryCheck =
        UnlockTimeoutChecker(
            session = scope.get(UserSession::class, null, null) as UserSession,
            settings = scope.get(FeatureConfig::class, null, null) as FeatureConfig,
        )
}
