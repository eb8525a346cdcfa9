package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * [QuoteSource] over [IncomeTaxRemoteDataSource], run on [dispatcher]; a thrown exception comes back
 * as the failure side.
 */
class ReportRepositoryImpl(
    private val remoteDataSource: IncomeTaxRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) : QuoteSource {

    override suspend fun fetchQuote(): Result2<out Exception, ApiResponse2> = withContext(dispatcher) {
        try {
            ResultFactory3.success(remoteDataSource.fetchReport())
        } catch (e: Exception) {
            ResultFactory3.failure(e)
        }
    }

    override suspend fun fetchQuoteFor(consentRequired: ConsentRequest): Result2<out Exception, ApiResponse> =
        withContext(dispatcher) {
            try {
                ResultFactory3.success(remoteDataSource.fetchReportBody(consentRequired))
            } catch (e: Exception) {
                ResultFactory3.failure(e)
            }
        }
}
