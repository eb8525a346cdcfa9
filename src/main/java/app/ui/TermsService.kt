package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TermsService(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val service: AuthService
) : RemoteService {
    override suspend fun requestPayloadById(termsId: String): Result2<BaseHolder, RequestStatus> =
        withContext(dispatcher) {
            when (val termsResponse = service.requestToken(termsId)) {
                is ServerTimeResponse -> {
                    // Success needs a non-null statusCode; other response types and a null code
                    // both yield TermsStatusFailure.
                    if (termsResponse.statusCode != null) {
                        ResultFactory3.success(
                            RequestStatus(
                                requestStatus = termsResponse.statusCode
                            )
                        )
                    } else {
                        ResultFactory3.failure(TermsStatusFailure)
                    }
                }
                else -> ResultFactory3.failure(TermsStatusFailure)
            }
        }

    override suspend fun requestPayload(
        type: String,
        token: String,
        category: String
    ): Result2<BaseState, FailureInfo> = withContext(dispatcher) {
        when (val termsResponse = service.requestAuthorization(type, token, category)) {
            is TermsDto -> {
                // All three fields must be non-null, which also smart-casts them for FailureInfo;
                // a partial TermsDto fails like any other response.
                if (termsResponse.termsId != null
                    && termsResponse.termsUrl != null
                    && termsResponse.accepted != null
                ) {
                    ResultFactory3.success(
                        FailureInfo(
                            id = termsResponse.termsId,
                            termUrl = termsResponse.termsUrl,
                            status = termsResponse.accepted
                        )
                    )
                } else ResultFactory3.failure(EmptyState29)
            }
            else -> ResultFactory3.failure(EmptyState29)
        }
    }
}
