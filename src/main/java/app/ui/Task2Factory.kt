package app.ui

import br.com.evlavan.core.session.UserSession
import app.ui.aoY
import app.ui.ape

/**
 * Creates the [AttemptsCleaner] bean.
 */
internal object Task2Factory : (ape, aoY) -> AttemptsCleaner {
    /**
     * Each call builds a new PinAttemptsCleaner; the cast throws unless the value is a
     * UserSession.
     */
    override fun invoke(scope: ape, parameters: aoY): AttemptsCleaner = PinAttemptsCleaner(
        session = scope.get(UserSession::class, null, null) as UserSession,
    )
}
