/*
 * Calls AuthService on the injected dispatcher, which is IO by default, and turns its raw
 * responses into CallResult values. Each method checks the response type and its required fields.
 * Complete data is wrapped as success, and anything else becomes a fixed failure object, so
 * neither method passes a partial response on.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TermsService(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val service: AuthService
) : RemoteService {
    override suspend fun requestPayloadById(termsId: String): CallResult<BaseHolder, RequestStatus> =
        withContext(dispatcher) {
            when (val termsResponse = service.requestToken(termsId)) {
                is ServerTimeResponse -> {
                    // Only a ServerTimeResponse with a non-null statusCode succeeds. A null status
                    // or any other response type yields TermsStatusFailure.
                    if (termsResponse.statusCode != null) {
                        CallResultFactory.success(
                            RequestStatus(
                                requestStatus = termsResponse.statusCode
                            )
                        )
                    } else {
                        CallResultFactory.failure(TermsStatusFailure)
                    }
                }
                else -> CallResultFactory.failure(TermsStatusFailure)
            }
        }

    override suspend fun requestPayload(
        type: String,
        token: String,
        category: String
    ): CallResult<BaseState, FailureInfo> = withContext(dispatcher) {
        when (val termsResponse = service.requestAuthorization(type, token, category)) {
            is TermsDto -> {
                // All three fields must be present. If any one is null, or the response is not a
                // TermsDto, the result is EmptyState29, so FailureInfo always holds non-null
                // values.
                if (termsResponse.termsId != null
                    && termsResponse.termsUrl != null
                    && termsResponse.accepted != null
                ) {
                    CallResultFactory.success(
                        FailureInfo(
                            id = termsResponse.termsId,
                            termUrl = termsResponse.termsUrl,
                            status = termsResponse.accepted
                        )
                    )
                } else CallResultFactory.failure(EmptyState29)
            }
            else -> CallResultFactory.failure(EmptyState29)
        }
    }
}
