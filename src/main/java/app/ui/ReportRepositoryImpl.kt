/*
 * Both methods switch to the dispatcher, make one remote call and wrap its outcome, so callers
 * branch on a result value instead of catching.
 */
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

    override suspend fun fetchQuote(): CallResult<out Exception, WalletStatusApiResponse> = withContext(dispatcher) {
        try {
            CallResultFactory.success(remoteDataSource.fetchReport())
        } catch (e: Exception) {
            CallResultFactory.failure(e)
        }
    }

    override suspend fun fetchQuoteFor(consentRequired: ConsentRequest): CallResult<out Exception, ApiResponse> =
        withContext(dispatcher) {
            try {
                CallResultFactory.success(remoteDataSource.fetchReportBody(consentRequired))
            } catch (e: Exception) {
                CallResultFactory.failure(e)
            }
        }
}
