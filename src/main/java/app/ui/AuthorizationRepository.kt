/*
 * A suspending contract that returns either an AuthorizationError or a String result.
 */
package app.ui

import br.com.evlavan.network.authorization.manager.AuthorizationError

interface AuthorizationRepository {
    suspend fun requestAuthorization(forceRefresh: Boolean = false): CallResult<AuthorizationError, String>
}
