package app.ui

import br.com.evlavan.network.authorization.manager.AuthorizationError

/**
 * Requests authorization tokens on demand.
 */
public interface AuthTokenRequester {

  /**
   * Requests the default token.
   */
  public suspend fun requestToken(): CallResult<AuthorizationError, String>

  /**
   * Requests a token for the given client id.
   */
  public suspend fun requestToken(clientId: String): CallResult<AuthorizationError, String>
}
