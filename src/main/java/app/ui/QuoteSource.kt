package app.ui

/**
 * Both calls suspend, and failures come back as Result2's exception side.
 */
interface QuoteSource {
    suspend fun fetchQuote(): Result2<out Exception, ApiResponse2>
    suspend fun fetchQuoteFor(consentRequired: ConsentRequest): Result2<out Exception, ApiResponse>
}
