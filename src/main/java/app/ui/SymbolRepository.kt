/*
 * Changes a symbol's status by calling fetchProduct on the given dispatcher and returning its
 * CallResult unchanged.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SymbolRepository(
  private val context: CoroutineDispatcher,
  private val service: CredentialProvider,
) : CardStatusApi {

  override suspend fun changeStatus(
    symbol: String,
    isLogged: Boolean,
  ): CallResult<String, TagMarker> = withContext(context) {
    service.fetchProduct(symbol, isLogged)
  }
}
