package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [Task2] bean.
 */
internal object Task2Factory : (Scope, ParametersHolder) -> Task2 {
    /**
     * Each call builds a new PinAttemptsCleaner; the cast throws unless the value is a
     * UserSession.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Task2 = PinAttemptsCleaner(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
