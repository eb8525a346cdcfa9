/*
 * Answers connection queries and disconnects by delegating to the injected guard and connection,
 * and fetchState runs the fetcher on the given dispatcher to build WalletFlags.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TlsConnectionMonitor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val fetcher: AsyncDataSource,
    private val guard: SessionService,
    private val connection: SheetCallbacks
) : ConnectionController {
    override fun isConnected(): Boolean = guard.isEnabled()
    override fun isBusy(): Boolean = connection.isDismissed()
    override fun disconnect() = connection.dismiss()
    override suspend fun fetchState(): CallResult<out WalletFlagsFailure, WalletFlags> = withContext(dispatcher) {
        val response = fetcher.fetchData()

        // A null response becomes a NO_DATA error instead of a success.
        if (response == null) return@withContext ResultFactory.error(FetchFailure.NO_DATA)

        // A null payload or a missing flag counts as false, so an empty payload still succeeds
        // with both flags false.
        val flags = response.responseData
        val deposit = flags?.hasDeposit ?: false
        val purchase = flags?.hasPurchase ?: false

        return@withContext ResultFactory.success(WalletFlags(deposit, purchase))
    }
}
