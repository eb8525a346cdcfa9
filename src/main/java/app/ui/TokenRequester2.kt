package app.ui

import br.com.evlavan.network.authorization.manager.AuthorizationError

/**
 * Requests authorization tokens on demand.
 */
public interface TokenRequester {

  /**
   * Requests the default token.
   */
  public suspend fun requestToken(): Result<AuthorizationError, String>

  /**
   * Requests a token for the given client id.
   */
  public suspend fun requestToken(clientId: String): Result<AuthorizationError, String>
}
