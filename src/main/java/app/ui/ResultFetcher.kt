package app.ui

interface ResultFetcher {
    /**
     * Suspends; the outcome comes back as a CallResult over Exception and FilteredList instead of
     * being thrown.
     */
    suspend fun fetchResult(query: String, filter: WalletTransferType): CallResult<Exception, FilteredList>

    companion object
}
