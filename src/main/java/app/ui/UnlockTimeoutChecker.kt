/*
 * Checks the session's unlock time against a timestamp and a configured limit, then writes the
 * result back to the session.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import kotlin.math.abs

class UnlockTimeoutChecker(
    private val session: UserSession,
    private val settings: FeatureConfig
) : ExpiryCheck {
    override fun isExpired(timestamp: Long): Boolean {
        val timeSinceLastUnlock = session.getTimeSinceLastUnlock()
        val elapsedTime = timeSinceLastUnlock - timestamp
        val timeoutLimit = settings.longT
        // Example: unlock 10000, timestamp 4000, longT 5000 gives 6000 > 5000, so the result is
        // false.
        val isExpired = abs(elapsedTime) <= timeoutLimit
        if (isExpired) {
            // On true, the stored unlock time restarts from now.
            session.setTimeSinceLastUnlock(System.currentTimeMillis())
        }
        session.setIsTimeSkipActive(isExpired)
        return isExpired
    }
}
