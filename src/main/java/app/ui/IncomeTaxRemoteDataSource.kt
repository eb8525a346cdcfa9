package app.ui

/**
 * The income-tax report calls, signed per endpoint: the periods on offer and the report request.
 */
interface IncomeTaxRemoteDataSource {
    suspend fun fetchReport(): WalletStatusApiResponse
    suspend fun fetchReportBody(requestReportsBody: ConsentRequest): ApiResponse
}
