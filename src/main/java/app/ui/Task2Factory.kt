package app.ui

import br.com.evlavan.core.session.UserSession
import app.ui.aoY
import app.ui.ape

/**
 * Creates the [Task2] bean.
 */
internal object Task2Factory : (ape, aoY) -> Task2 {
    /**
     * Each call builds a new PinAttemptsCleaner; the cast throws unless the value is a
     * UserSession.
     */
    override fun invoke(scope: ape, parameters: aoY): Task2 = PinAttemptsCleaner(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
