package app.ui

class OrderAvailabilityCheck(private val balanceSource: ConnectionController) :
    ResultSource {

    override suspend fun fetch(): Result2<ConstantsBase3, WalletFlags> {
        // Connection is checked before busy state; fetchState runs only when connected and not
        // busy.
        return when {
            !balanceSource.isConnected() -> error(ConnectionErrors.NOT_CONNECTED)
            balanceSource.isBusy() -> error(NoneState28.NONE)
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
