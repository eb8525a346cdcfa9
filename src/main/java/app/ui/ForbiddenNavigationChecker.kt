package app.ui

import br.com.evlavan.core.session.UserSession

/**
 * [ForbiddenNavigationChecker] is a basic implementation of [BlsService]
 * to block navigation based on [UserSession]
 */
internal class ForbiddenNavigationChecker(
    private val session: UserSession,
) : BlsService {
    /**
     * Reads the session flag on every call rather than caching it.
     */
    override fun isBlocked(): Boolean = session.isForbiddenNavigation()
}
