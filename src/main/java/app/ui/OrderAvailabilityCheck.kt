/*
 * Fetches state from a connection controller only when it is connected and not busy. Otherwise it
 * returns the matching error, and disconnection is checked first. The class registers itself with
 * the string table when it is loaded.
 */
package app.ui

class OrderAvailabilityCheck(private val balanceSource: ConnectionController) :
    ResultSource {

    override suspend fun fetch(): CallResult<SizeDefaults, WalletFlags> {
        return when {
            !balanceSource.isConnected() -> ResultFactory.error(BalanceSourceDisconnected)
            balanceSource.isBusy() -> ResultFactory.error(BalanceSourceBusy)
            else -> balanceSource.fetchState()
        }
    }

    companion object {
        init {
            // Registers this class with the string table
            StringTable.load(OrderAvailabilityCheck::class.java, 1375)
        }
    }
}
