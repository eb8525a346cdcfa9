package app.ui

interface ResultFetcher {
    /**
     * Suspends; the outcome comes back as a Result2 over Exception and FilteredList instead of
     * being thrown.
     */
    suspend fun fetchResult(query: String, filter: WalletTransferType): Result2<Exception, FilteredList>

    companion object
}
