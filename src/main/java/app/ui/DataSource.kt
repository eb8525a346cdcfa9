package app.ui

interface DataSource {
    /**
     * One flow per symbol, transfer type and network.
     */
    fun fetch(
        symbol: String,
        transactionTypeEnum: WalletTransferType,
        networkName: String?,
    ): ValueFlow<EventBase>
}
