package app.ui

/**
 * Both requests suspend and report success or failure through CallResult.
 */
interface RemoteService {

    suspend fun requestPayload(
        type: String,
        token: String,
        category: String
    ): CallResult<BaseState, FailureInfo>

    suspend fun requestPayloadById(termsId: String): CallResult<BaseHolder, RequestStatus>
}
