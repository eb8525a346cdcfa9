package app.ui

/**
 * Both calls suspend, and failures come back as CallResult's exception side.
 */
interface QuoteSource {
    suspend fun fetchQuote(): CallResult<out Exception, WalletStatusApiResponse>
    suspend fun fetchQuoteFor(consentRequired: ConsentRequest): CallResult<out Exception, ApiResponse>
}
